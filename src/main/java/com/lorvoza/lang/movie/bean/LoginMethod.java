/*
 * Login methods with integer codes. Codes do not follow declaration order (GOOGLE 1, DEVICE_LOGIN
 * 4, FACEBOOK 3), so ordinal() cannot stand in for getNumber.
 */
package com.lorvoza.lang.movie.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoginMethod {
    GOOGLE(1),
    DEVICE_LOGIN(4),
    FACEBOOK(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int number;

    LoginMethod(int number) {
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
