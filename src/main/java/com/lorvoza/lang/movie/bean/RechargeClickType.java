package com.lorvoza.lang.movie.bean;

import enums.EnumEntryList;
import util.ViewUtils;

import org.jetbrains.annotations.NotNull;

/**
 * No explicit codes, so only name or ordinal identifies a constant. Reordering changes ordinal()
 * values.
 */
public enum RechargeClickType {
    BOTTOM_LOWEST,
    BOTTOM_NOT_LOWEST,
    NOT_SET;

    private static final EnumEntryList $ENTRIES = ViewUtils.entriesOf(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
