/*
 * Page names, each paired with a label that getValue returns. DEFAULT uses the literal unknown,
 * and every other constant uses a Chinese label.
 */
package com.lorvoza.lang.movie.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PageName {
    DEFAULT("unknown"),
    TAB_HOME("首页"),
    HOME_COLUMN("栏目页"),
    TAB_MINE("个人中心页"),
    TAB_MY_LIST("我的追剧页"),
    MY_INBOX("收件箱"),
    MY_SETTING("设置页"),
    MY_TRANSACTION_RECORD("交易记录页"),
    /**
     * MY_ICON_RECORD and MY_AWARD_RECORD share one label, so a label does not identify a single
     * constant.
     */
    MY_ICON_RECORD("交易明细页"),
    MY_AWARD_RECORD("交易明细页"),
    MY_LANGUAGE("语言设置页"),
    VIDEO_PLAY("播放页面"),
    RECHARGE_PAGE("充值页面"),
    VIP_RECHARGE_PAGE("VIP页"),
    RECHARGE_DIALOG("充值弹窗"),
    TAB_FOR_YOU("精选页"),
    SEARCH_PAGE("搜索页"),
    REWARDS_PAGE("福利中心页");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    PageName(String value) {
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
