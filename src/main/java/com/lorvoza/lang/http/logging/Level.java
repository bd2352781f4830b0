package com.lorvoza.lang.http.logging;

import util.ViewUtils;
import d7.a_2;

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
    private static final a_2 $ENTRIES = ViewUtils.entriesOf(values());

    @NotNull
    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
