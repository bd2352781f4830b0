// Part of the ad SDK stand-ins (no counterpart in the SDKs): the life of one ad, shared by the ThinkUp
// and AnyThink ad stand-ins. Ad services are not rebuilt: an ad loads at once (its load listener is
// called on the main thread) and showing a loaded ad runs its show events in order on the main thread
// (shown, then reward for a reward ad, then closed); a shown ad is used up and must load again.
package com.thinkup.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public abstract class PlainAd {
    /** The EU and EEA countries and the United Kingdom, whose traffic needs consent before personal ads. */
    private static final Set<String> EU_TRAFFIC = new HashSet<>(Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ",
            "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK",
            "SI", "ES", "SE", "IS", "LI", "NO", "GB"));
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String placementId;
    private boolean ready;

    protected PlainAd(String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdReady() {
        return ready;
    }

    protected void load(Runnable loaded) {
        MAIN.post(() -> {
            ready = true;
            loaded.run();
        });
    }

    /** Runs the show events in order, if the ad is loaded; returns whether it was. */
    protected boolean show(Runnable... events) {
        if (!ready) return false;
        ready = false;
        for (Runnable event : events) MAIN.post(event);
        return true;
    }

    /** Whether the device's country is one of EU_TRAFFIC (its locale's country). */
    public static boolean isEuTraffic(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return EU_TRAFFIC.contains(locale.getCountry().toUpperCase(Locale.ROOT));
    }
}
