/*
 * Network result codes held as strings: "200" marks success, and the six-digit 9000xx values mark
 * failure kinds such as timeout, unreachable host or bad JSON.
 */
package com.lorvoza.lang.http;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum NetWorkCode {
    /**
     * 成功
     */
    SUCCESS_CODE("200"),

    /**
     * 未知错误
     */
    ERROR_CODE_Unknown("900000"),

    /**
     * 连接超时
     */
    ERROR_CODE_Timeout("900001"),

    /**
     * 无法连接到服务器
     */
    ERROR_CODE_NotHost("900002"),

    /**
     * JSON解析异常
     */
    ERROR_CODE_NotJson("900003"),

    /**
     * 数据异常
     */
    ERROR_CODE_DataErr("900004");

    /**
     * Created once when the class loads from values(), keeping declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String code;

    NetWorkCode(String code) {
        this.code = code;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Codes are strings, so compare them with equals rather than ==.
     */
    @NotNull
    public final String getCode() { return code; }
}
