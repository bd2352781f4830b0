/*
 * Function0 whose result depends on kind. Kind 0 opens the permission settings screen for
 * POST_NOTIFICATIONS through XXPermissions and returns Unit; any other kind returns a new
 * ImageView built on the stored context.
 */
package app.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.hjq.permissions.XXPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionOrViewProvider implements Function0 {
    public final int kind;
    public final Context context;

    public PermissionOrViewProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                XXPermissions.startPermissionActivity(context, "android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
            }
            default -> {
                // Each call creates a fresh ImageView; nothing is cached.
                return new ImageView(context);
            }
        }
    }
}
