/*
 * Names clickable buttons. Each constant pairs with a fixed Chinese label that getValue returns.
 * The entries list keeps declaration order.
 */
package com.lorvoza.lang.movie.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonName {
    BUTTON_SHOUYE("剧场"),
    BUTTON_FORYOU("发现"),
    BUTTON_REWARD("奖励"),
    BUTTON_MINE("我的"),
    BUTTON_RECHARGE("充值"),
    BUTTON_JIAOYIMINGXI("交易明细"),
    BUTTON_RECHARGE_RECORD("充值记录"),
    BUTTON_LOGIN("登录"),
    BUTTON_EMAIL("收件箱"),
    /**
     * BUTTON_MINE_ZHUIJU and BUTTON_MYLIST_ZHUIJU carry the same label, so mapping a label back to
     * a constant is ambiguous.
     */
    BUTTON_MINE_ZHUIJU("我的追剧"),
    BUTTON_MINE_LIKE("我的点赞"),
    BUTTON_SETTINGS("设置"),
    BUTTON_FEEDBACK("反馈"),
    BUTTON_LANGUAGE("语言"),
    BUTTON_OPEN_AUTOLOCK("开启自动解锁"),
    BUTTON_CLOSE_AUTOLOCK("关闭自动解锁"),
    BUTTON_MYLIST_ZHUIJU("我的追剧"),
    BUTTON_MYLIST_HISTROY("观看记录");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ButtonName(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
