/*
 * Static helpers built on one Application captured by init: resource lookups, dp/px conversion,
 * screen and system-bar measurements, posting work to threads, URL query parsing, time formatting,
 * and intents for the browser, SMS and clipboard. init must run first, because getContext and the
 * handlers read fields that only init assigns, and almost every resource or display helper goes
 * through getContext. Two handlers exist side by side. mainHandler is bound to the main looper,
 * while mHandler is bound to the looper of whichever thread called init. The thread id recorded in
 * init is what isRunOnUIThread compares against.
 */
package com.lorvoza.lang.utils.other;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommUtils {
    /**
     * Bound to the application's main looper; the delayed runOnUIThread posts here and
     * removeRunnable cancels from here.
     */
    private static Handler mainHandler;
    /**
     * Thread id of the caller of init, so isRunOnUIThread gives a meaningful answer only when init
     * ran on the main thread.
     */
    private static int g_mainTheadID;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * called init.
     */
    private static Handler mHandler;
    /**
     * Null until init runs; getContext dereferences it.
     */
    private static Application mApplication;
    /**
     * Created once when the class loads and never refreshed.
     */
    private static Calendar calendar = Calendar.getInstance();

    /**
     * A null date means now; each call returns a fresh Calendar, so callers may change it without
     * affecting other callers.
     */
    public static Calendar calendar(Date date) {
        if(date == null) {
            date = new Date();
        }

        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        return instance;
    }

    /**
     * Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing them gives midnight
     * at the start of that day in the default time zone.
     */
    public static Long dayBeginMillis(Date date) {
        Calendar dayCalendar = calendar(date);
        dayCalendar.set(11, 0);
        dayCalendar.set(12, 0);
        dayCalendar.set(13, 0);
        dayCalendar.set(14, 0);
        return Long.valueOf(dayCalendar.getTimeInMillis());
    }

    /**
     * Formats as mm:ss with both parts padded to two digits; minutes are not folded into hours, so
     * 125 gives "02:05" and 3725 gives "62:05".
     */
    public static String getMinuteStr(int seconds) {
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if(minutes < 10) {
            builder.append(0);
            builder.append(minutes);
        } else {
            builder.append(minutes);
        }

        builder.append(":");
        if(remainingSeconds < 10) {
            builder.append(0);
            builder.append(remainingSeconds);
        } else {
            builder.append(remainingSeconds);
        }

        return builder.toString();
    }

    // Keeps the first non-loopback IPv4 address of the last interface that has one.
    public static String getMobileIpAddress(Context context) {
        // The result stays an empty string when no interface has a non-loopback IPv4 address.
        try {
            String ipAddress = "";
            Enumeration interfaces = NetworkInterface.getNetworkInterfaces();

            while(true) {
                if(!interfaces.hasMoreElements()) {
                    return ipAddress;
                }

                NetworkInterface networkInterface = (NetworkInterface)interfaces.nextElement();
                Enumeration addresses = networkInterface.getInetAddresses();

                while(addresses.hasMoreElements()) {
                    InetAddress address = (InetAddress)addresses.nextElement();
                    if(!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ipAddress = address.getHostAddress();
                        // This break leaves only the address loop, so the outer loop goes on and a
                        // later interface can overwrite the value.
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            // Enumerating interfaces can throw SocketException; in that case this fixed fallback
            // is returned.
            return "0.0.0.0";
        }
    }

    /**
     * Looks up the platform dimen by name; identifier 0 means the resource was not found, so the
     * method returns 0.
     */
    public static int getNavBarHeight() {
        Resources res = getContext().getResources();
        int identifier = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return identifier > 0?res.getDimensionPixelSize(identifier):0;
    }

    public static int getStatusBarHeight() {
        Resources res = getContext().getResources();
        int identifier = res.getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0?res.getDimensionPixelSize(identifier):0;
    }

    /**
     * The contains check is a plain substring test on the whole URL, and the first exact key match
     * wins, so "p?a=1&b=2&a=3" with key "a" gives "1". With no '?', indexOf returns -1 and the
     * whole URL is parsed as the query; values come back undecoded.
     */
    public static String getUrlParma(String url, String key) {
        String value = "";
        if(url != null && key != null && url.contains(key)) {
            String query = url.substring(url.indexOf("?") + 1);
            if(query.contains("=")) {
                String[] pairs = query.split("&");
                int count = pairs.length;

                for(int i = 0; i < count; ++i) {
                    // Splitting on '=' keeps only the text up to the next '=', so "k=x=y" yields
                    // "x"; a pair without a value is skipped.
                    String[] pair = pairs[i].split("=");
                    if(pair != null && pair.length >= 2 && key.equals(pair[0])) {
                        value = pair[1];
                        break;
                    }
                }
            }
        }

        return value;
    }

    /**
     * Parses the query the same way as getUrlParma but keeps every pair; for a repeated key the
     * later put overwrites, so "a=1&a=3" maps "a" to "3".
     */
    public static HashMap<String, Object> getUrlParmas(String url) {
        HashMap params = new HashMap();
        if(url != null) {
            String query = url.substring(url.indexOf("?") + 1);
            if(query.contains("=")) {
                String[] pairs = query.split("&");
                int count = pairs.length;

                for(int i = 0; i < count; ++i) {
                    String[] pair = pairs[i].split("=");
                    if(pair.length >= 2) {
                        params.put(pair[0], pair[1]);
                    }
                }
            }
        }

        return params;
    }

    /**
     * Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, hence the +1, and
     * no part is padded, so month 3 day 5 appends "3" and then "5".
     */
    public static String getYearMonthDay() {
        Calendar calendar = Calendar.getInstance();
        StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(calendar.get(1));
        builder.append(calendar.get(2) + 1);
        builder.append(calendar.get(5));
        return builder.toString();
    }

    /**
     * Reads the framework bool config_showNavigationBar; the result is false when the resource
     * cannot be resolved.
     */
    private static boolean hasNavBar(Context context) {
        boolean hasNavBar = false;
        Resources res = context.getResources();
        int identifier = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if(identifier > 0) {
            hasNavBar = res.getBoolean(identifier);
        }

        return hasNavBar;
    }

    /**
     * Lowercases every capital letter and puts an underscore before each one except the first
     * found, so "ActivityMainBinding" becomes "activity_main_binding". The first capital gets no
     * underscore wherever it sits.
     */
    public static String humpToLineViewBinding(String text) {
        Pattern pattern = Pattern.compile("[A-Z]");
        Matcher matcher = pattern.matcher(text);
        StringBuffer buffer = new StringBuffer();
        byte wholeMatch = 0;
        int count = 0;

        while(matcher.find()) {
            if(count == 0) {
                // Group 0 is the whole match, which is a single letter.
                matcher.appendReplacement(buffer, matcher.group(wholeMatch).toLowerCase());
            } else {
                matcher.appendReplacement(buffer, "_" + matcher.group(wholeMatch).toLowerCase());
            }

            ++count;
        }

        matcher.appendTail(buffer);
        return buffer.toString();
    }

    public static View inflate(int layoutId) {
        // Inflates with the application context and no parent view, so the root's layout params
        // from XML are not applied.
        return View.inflate(getContext(), layoutId, (ViewGroup)null);
    }

    /**
     * Must be called before any helper that uses the context or the handlers, and from the main
     * thread if isRunOnUIThread is to answer correctly.
     */
    public static void init(Application application) {
        mApplication = application;
        mHandler = new Handler();
        mainHandler = new Handler(application.getMainLooper());
        g_mainTheadID = Process.myTid();
    }

    public static boolean isRunOnUIThread() {
        return Process.myTid() == getMainThreadId();
    }

    /**
     * Any failure, including no activity being able to handle the URI, is caught and only printed.
     */
    public static void openUrlToWeb(Activity activity, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addCategory("android.intent.category.BROWSABLE");
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels only callbacks that were posted through mainHandler, which is where the delayed
     * runOnUIThread posts.
     */
    public static void removeRunnable(Runnable runnable) {
        if(runnable != null) {
            mainHandler.removeCallbacks(runnable);
        }

    }

    /**
     * Always posts to mainHandler, even with zero delay, so the runnable never runs inline.
     */
    public static void runOnUIThread(long delayMillis, Runnable runnable) {
        if(delayMillis == 0L) {
            mainHandler.post(runnable);
        } else {
            mainHandler.postDelayed(runnable, delayMillis);
        }

    }

    /**
     * "smsto:" with no number opens a messaging activity with no recipient, and the text is
     * prefilled through the sms_body extra.
     */
    public static void sendMessage(Activity activity, String body) {
        try {
            Uri uri = Uri.parse("smsto:");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.putExtra("sms_body", body);
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("CommUtils", e.toString());
        }

    }

    /**
     * Adds 0.5 but keeps the float, so 10dp at density 2.75 returns 28.0 rather than a rounded
     * int.
     */
    public static float dip2px(float dpValue) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return dpValue * density + 0.5F;
    }

    /**
     * The plural form is chosen by the resources' locale, then the string is formatted in the
     * given locale with quantity as its only argument.
     */
    public static String getQuantityString(int id, int quantity, Locale locale) {
        Resources res = getContext().getResources();
        String quantityString = res.getQuantityString(id, quantity);
        return String.format(locale, quantityString, Integer.valueOf(quantity));
    }

    public static String getString(int strId, Object... formatArgs) {
        return getContext().getResources().getString(strId, formatArgs);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }

    public static int[] getIntArray(int arrayId) {
        return getContext().getResources().getIntArray(arrayId);
    }

    /**
     * Returns the status bar height plus the navigation bar height when the device config shows a
     * navigation bar, and 0 otherwise.
     */
    public static int getRealNavBarHeight() {
        if(!hasNavBar(getContext())) {
            return 0;
        } else {
            int statusBarHeight = getStatusBarHeight();
            return statusBarHeight + getNavBarHeight();
        }
    }

    /**
     * No rounding is applied, so 3px at density 2.0 gives 1.5.
     */
    public static float px2dip(float pxValue) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return pxValue / density;
    }

    public static float px2dip(int pxValue) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return pxValue / density;
    }

    /**
     * Runs the runnable inline when the current thread is the one that called init; otherwise
     * posts it to mHandler, not mainHandler.
     */
    public static void runOnUIThread(Runnable runnable) {
        if(isRunOnUIThread()) {
            runnable.run();
        } else {
            getHandler().post(runnable);
        }

    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel, so 3dp at
     * density 1.5 gives 4.5 + 0.5 = 5.
     */
    public static int dip2px(int dpValue) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Resolves the actionBarSize attribute against the application context's theme and returns 0
     * if it cannot be resolved.
     */
    public static int getActionBarHeight() {
        TypedValue value = new TypedValue();
        if(getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)){
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, getContext().getResources().getDisplayMetrics());
            return actionBarHeight;
        }else {
            return 0;
        }
    }

    /**
     * Real display height from getDpi minus the height the app can use; a 2400px real screen
     * reporting 2280px gives 120. If getDpi falls back to 0, the result is negative.
     */
    public static int getBottomStatusHeight() {
        int totalHeight = getDpi();

        int contentHeight = getScreenHeight();

        return totalHeight - contentHeight;
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * Throws NullPointerException if init has not yet set the application.
     */
    public static Context getContext() {
        return mApplication.getApplicationContext();
    }

    // Reads the resumed activity from ActivityThread's internal records via reflection.
    public static Activity getCurrentActivityFromStack() {
        // Picks the first record in the map whose paused flag is false, so iteration order decides
        // when several qualify; any reflection failure leaves the result null.
        Activity mCurrentActivity = null;
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    mCurrentActivity = (Activity) activityField.get(activityRecord);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCurrentActivity;
    }


    /**
     * Interpolates each ARGB channel linearly: percent 0 gives startColor and 1 gives endColor.
     * Red going from 0 to 200 at 0.25 becomes 50, and the cast truncates toward zero.
     */
    public static int getCurrentColor(float percent, int startColor, int endColor) {
        int startRed = Color.red(startColor);
        int startBlue = Color.blue(startColor);
        int startGreen = Color.green(startColor);
        int startAlpha = Color.alpha(startColor);
        int endRed = Color.red(endColor);
        int endBlue = Color.blue(endColor);
        int endGreen = Color.green(endColor);
        int endAlpha = Color.alpha(endColor);
        int red = (int) (startRed + (endRed - startRed) * percent);
        int blue = (int) (startBlue + (endBlue - startBlue) * percent);
        int green = (int) (startGreen + (endGreen - startGreen) * percent);
        int alpha = (int) (startAlpha + (endAlpha - startAlpha) * percent);
        return Color.argb(alpha, red, green, blue);
    }

    public static int getDimens(int dimId) {
        return getContext().getResources().getDimensionPixelSize(dimId);
    }

    // Real screen height in pixels, including system decorations.
    public static int getDpi() {
        // Calls Display.getRealMetrics through reflection; any exception is printed and 0 is
        // returned.
        int dpi = 0;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        @SuppressWarnings("rawtype")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            dpi = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }

    public static Handler getHandler() {
        return mHandler;
    }

    /**
     * Parses "width*height", so "1080*1920" gives Size(1080, 1920). A null input, a missing part
     * or a non-numeric part is swallowed and gives null; parts after the second are ignored.
     */
    public static Size getImageSize(String imageSize) {
        String[] czxtImageSize;
        Size yourSize = null;
        try {
            czxtImageSize = imageSize.split("\\*");
            int[] size = {Integer.parseInt(czxtImageSize[0]), Integer.parseInt(czxtImageSize[1])};
            yourSize = new Size(size[0], size[1]);
        } catch (Exception e) {
        }
        return yourSize;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static int getMainThreadId() {
        return g_mainTheadID;
    }

    /**
     * Passes quantity both to choose the plural form and as the only format argument.
     */
    public static String getQuantityString(int id, int quantity) {
        Resources res = getContext().getResources();
        return res.getQuantityString(id, quantity, quantity);
    }

    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static String getString(int strId) {
        Resources res = getContext().getResources();
        String string = res.getString(strId);
        return string;
    }

    /**
     * Formats with the given locale instead of the resources' locale.
     */
    public static String getString(int strId, Locale locale, Object... formatArgs) {
        Resources res = getContext().getResources();
        String string = res.getString(strId);
        string = String.format(locale, string, formatArgs);
        return string;

    }

    public static String[] getStringArray(int mKey) {
        return getContext().getResources().getStringArray(mKey);
    }


    public static ColorStateList getColorStateList(int id) {
        return ContextCompat.getColorStateList(getContext(),id);
    }

    /**
     * Replaces the primary clip with plain text under the fixed label "Label".
     */
    public static void copyText(String content) {
        ClipboardManager myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Label", content);
        myClipboard.setPrimaryClip(myClip);
    }


}
