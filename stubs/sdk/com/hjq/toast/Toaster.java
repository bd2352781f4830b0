// Stand-in for the toast library's front (com.hjq.toast.Toaster): shows the text as a short Android
// toast on the main thread, from the running application (nothing initialises the library here).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {}

    public static void show(CharSequence text) {
        MAIN.post(() -> Toast.makeText(application(), text, Toast.LENGTH_SHORT).show());
    }

    public static void show(int id) {
        show(application().getText(id));
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
