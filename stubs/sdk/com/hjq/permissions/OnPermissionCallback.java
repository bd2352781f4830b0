// Stand-in for the permission library's answer (com.hjq.permissions), given to XXPermissions.request:
// the permissions granted (and whether that is all of them), then any denied (and whether Android
// will no longer ask for them).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
