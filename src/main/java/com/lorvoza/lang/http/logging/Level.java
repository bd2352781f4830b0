package com.lorvoza.lang.http.logging;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum Level {
    /**
     * No logs.
     */
    NONE,
    /**
     * Logs request and response lines.
     */
    BASIC,
    /**
     * Logs request and response lines and their respective headers.
     */
    HEADERS,
    /**
     * Logs request and response lines and their respective headers and bodies (if present).
     */
    BODY;
    /**
     * Computed once from values(), so entries stay in order NONE, BASIC, HEADERS, BODY.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
