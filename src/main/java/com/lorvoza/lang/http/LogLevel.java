/*
 * Log priorities, each pairing a display name with a number that rises from 2 for VERBOSE to 7 for
 * ASSERT, the same values as the android.util.Log priority constants.
 */
package com.lorvoza.lang.http;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * 日志优先级
 *
 */
public enum LogLevel {

    /**
     * 详细信息
     *
     */
    VERBOSE("VERBOSE", 2),

    /**
     * 调试信息
     *
     */
    DEBUG("DEBUG", 3),

    /**
     * 提示信息
     *
     */
    INFO("INFO", 4),

    /**
     * 警告信息
     *
     */
    WARNING("WARNING", 5),

    /**
     * 程序异常
     *
     */
    ERROR("ERROR", 6),

    /**
     * 应该停止
     */
    ASSERT("ASSERT", 7),;

    /**
     * Built once when the class loads from values(), so getEntries returns the same list, in
     * declaration order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * 优先级描述
     */
    @NotNull
    private final String desc;

    /**
     * 级别
     */
    private final int priority;


    /**
     * @param desc     描述
     * @param priority 优先级
     */
    LogLevel(String desc, int priority) {
        this.desc = desc;
        this.priority = priority;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * 优先级描述
     *
     * @return 优先级描述
     */
    @NotNull
    public final String description() {
        return desc;
    }

    /**
     * 级别
     *
     * @return 优先级
     */
    public final int getPriority() {
        // Higher values are more severe, so ERROR (6) outranks WARNING (5).
        return priority;
    }

}
