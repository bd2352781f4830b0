// Stand-in for the permission library's front (com.hjq.permissions.XXPermissions): asks Android for
// runtime permissions through the activity (its activity-result registry) and answers what Android
// answers; permissions already held are answered at once. startPermissionActivity opens the system
// settings page where the user grants them (the app's notification settings for POST_NOTIFICATIONS,
// else the app's details page).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This stub asks Android only through the activity-result registry of a ComponentActivity. The
 * library itself sends special permissions, such as SYSTEM_ALERT_WINDOW or
 * MANAGE_EXTERNAL_STORAGE, to their settings pages. Here those go into the same runtime request as
 * the rest, where Android does not grant them, so they come back in onDenied.
 */
public final class XXPermissions {
    private static final AtomicInteger requests = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || !(context instanceof ComponentActivity)) {
            answer(callback, permission -> !missing.contains(permission));
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    answer(callback, permission -> !missing.contains(permission) || Boolean.TRUE.equals(result.get(permission)));
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private interface Granted {
        boolean test(String permission);
    }

    private void answer(OnPermissionCallback callback, Granted granted) {
        List<String> yes = new ArrayList<>();
        List<String> no = new ArrayList<>();
        for (String permission : permissions) (granted.test(permission) ? yes : no).add(permission);
        if (!yes.isEmpty()) callback.onGranted(yes, no.isEmpty());
        if (!no.isEmpty()) {
            boolean doNotAskAgain = false;
            if (context instanceof Activity) {
                for (String permission : no) {
                    doNotAskAgain |= !((Activity) context).shouldShowRequestPermissionRationale(permission);
                }
            }
            callback.onDenied(no, doNotAskAgain);
        }
    }

    public static void startPermissionActivity(Context context, String permission) {
        startPermissionActivity(context, new String[] {permission});
    }

    public static void startPermissionActivity(Context context, String[] permissions) {
        Intent intent;
        if (Arrays.asList(permissions).contains("android.permission.POST_NOTIFICATIONS")) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
