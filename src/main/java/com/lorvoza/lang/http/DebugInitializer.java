/*
 * Contract for setting up debug tools from a Context and supplying a non-null test-user tag.
 */
package com.lorvoza.lang.http;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface DebugInitializer {

    void initDebugTools(@NotNull Context context);


    @NotNull
    String testUserTag();

}
