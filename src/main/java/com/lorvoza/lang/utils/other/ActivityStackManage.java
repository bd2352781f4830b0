package com.lorvoza.lang.utils.other;

import android.app.Activity;

import androidx.datastore.preferences.protobuf.q0_2;

import java.util.HashSet;

/**
 * The live activities (by class name) and the one in front, as the activity lifecycle callbacks
 * report them. It keeps them where q0_2 does, so both trackers answer alike.
 */
public final class ActivityStackManage {
    private ActivityStackManage() {
    }

    public static void addActivity(String className) {
        if (q0_2.d == null) {
            q0_2.d = new HashSet<>();
        }
        q0_2.d.add(className);
    }

    public static void removeActivity(String className) {
        if (q0_2.d != null) {
            q0_2.d.remove(className);
        }
    }

    public static boolean contains(String className) {
        return q0_2.d != null && q0_2.d.contains(className);
    }

    public static void setCurrentActivity(Activity activity) {
        q0_2.c = activity;
    }

    public static Activity currentActivity() {
        return q0_2.h();
    }
}
