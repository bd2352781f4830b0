// Stand-in for an internal of the ThinkUp ad SDK (com.thinkup, not served), called only from
// app.imageload.DispatchRunnable; ad services are not rebuilt, so it does nothing.
package com.thinkup.core.common.o0m.o;

import android.content.SharedPreferences;

public class o_2 {
    public static void b(o_2 owner, SharedPreferences.OnSharedPreferenceChangeListener listener, String key) {
    }
}
