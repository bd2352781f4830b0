// Stand-in for the video SDK's error value (com.ss.ttvideoengine.utils.Error): a domain, a code and a
// description, handed to the player and download listeners.
package com.ss.ttvideoengine.utils;

public class Error {
    public final String domain;
    public final int code;
    public final String description;

    public Error(String domain, int code, String description) {
        this.domain = domain;
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return domain + " " + code + ": " + description;
    }
}
