/*
 * Three constants with no data, so only name and ordinal tell them apart. getEntries lists them in
 * declaration order with NOT_SET last.
 */
package com.lorvoza.lang.movie.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RechargeClickType {
    BOTTOM_LOWEST,
    BOTTOM_NOT_LOWEST,
    NOT_SET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
