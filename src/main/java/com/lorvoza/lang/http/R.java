package com.lorvoza.lang.http;

public final class R {
    private R() {

    }
}
