/*
 * Enumerates tracked user and video actions. Each constant carries an integer code that getNumber
 * exposes. Codes are not unique across constants.
 */
package com.lorvoza.lang.movie.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActionType {
    ACTIVE_0(0),
    ATTRIBUTION_101(101),
    APP_EXIT_111(111),
    APP_OPEN_112(112),
    RECHARGE_DESTROY_124(124),
    RECHARGE_DIALOG_110(110),
    RECHARGE_CLICK_114(114),
    LOGIN_113(113),
    PAGEVIEW_116(116),
    GOOGLE_RECHARGE_SUCCESS_120(120),
    VIDEO_BAOGUANG_2(2),
    VIDEO_PLAYING_3(3),
    VIDEO_PAUSE_DURATION_152(152),
    /**
     * VIDEO_PAUSE_4 and VIDEO_PLAY_COMPLETE_4 both carry code 4, so a lookup by number cannot tell
     * them apart.
     */
    VIDEO_PAUSE_4(4),
    VIDEO_ZAN_102(102),
    VIDEO_ZHUIJU_103(103),
    VIDEO_PLAY_COMPLETE_4(4),
    BANNER_BAOGUANG_122(122),
    BANNER_CLICK_123(123),
    SHOUYE_DUANJU_BAOGUANG_104(104),
    SHOUYE_DUANJU_CLICK_109(109),
    VIDEO_LOCK_BAOGUANG_105(105),
    VIDEO_LOCK_CLICK_106(106),
    VIDEO_LOCK_VIDEO_BYCOIN_107(107),
    TYPE_BUTTON_CLICK(303),
    VIDEO_EXPOSE_202(202),
    VIDEO_PLAY_203(203),
    VIDEO_PLAY_FINISH_204(204),
    VIDEO_PAUSE_208(208),
    VIDEO_LIST_CLICK_301(301),
    DIALOG_SHOW_304(304),
    SEARCH_CLICK_117(117),
    SEARCH_RESULT_119(119),
    SOURCE_CLICK_901(901),
    SOURCE_SHOW_900(900),
    CLIPBOARD_SHOW_902(902);

    /**
     * Read-only list of all constants in declaration order. It is built once when the class
     * initializes, and getEntries returns this same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Reported code, set only through the constructor and distinct from ordinal().
     */
    private final int number;

    ActionType(int number) {
        this.number = number;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getNumber() {
        return this.number;
    }
}
