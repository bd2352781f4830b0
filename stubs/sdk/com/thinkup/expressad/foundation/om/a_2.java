// Stand-in for a bucket of small shared helpers that R8 put into an ad SDK class (obfuscated name
// com.thinkup.expressad.foundation.om.a_2), with the helpers that the app's code calls: d a linear
// interpolation, g a LayoutInflater after the null checks of a Kotlin inflate call, h an element
// counted from the end of a list.
package com.thinkup.expressad.foundation.om;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;
import java.util.Objects;

public final class a_2 {
    private a_2() {}

    /** (to - from) * fraction + base. */
    public static float d(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }

    /** Checks that first and second are not null (naming them as given), then inflates from context. */
    public static LayoutInflater g(Object first, String firstName, Object second, String secondName, Context context) {
        Objects.requireNonNull(first, firstName);
        Objects.requireNonNull(second, secondName);
        return LayoutInflater.from(context);
    }

    /** The element fromEnd places from the end of list (1: the last one). */
    public static Object h(List<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }
}
