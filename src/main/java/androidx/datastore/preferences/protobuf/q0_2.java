package androidx.datastore.preferences.protobuf;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;

/**
 * The app's activity bookkeeping and a few small helpers: the activity in front (set as each one
 * resumes) and the class names of the live activities (kept by the activity tracker).
 */
public final class q0_2 {
    /** The activity in front, or null before the first one resumes. */
    public static Activity c;

    /** Class names of the activities that are created and not yet destroyed. */
    public static HashSet<String> d;

    private q0_2() {
    }

    /** The activity in front. */
    public static Activity h() {
        return c;
    }

    public static Activity currentActivity() {
        return h();
    }

    /** Logs a caught throwable with its stack trace; null does nothing. */
    public static void k(Throwable throwable) {
        if (throwable != null) {
            Log.e("q0_2", Log.getStackTraceString(throwable));
        }
    }

    /** True for a null or empty text. */
    public static boolean p(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** Reads the stream to its end. */
    public static byte[] t(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = inputStream.read(buffer); n != -1; n = inputStream.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
