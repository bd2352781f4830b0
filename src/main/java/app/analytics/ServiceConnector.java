package app.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.fensatix.CrashGuard;

import com.facebook.internal.s_2;
import com.facebook.q_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import remote.ReceiverService;
import remote.ReceiverServiceProxy;
import remote.ReceiverServiceStub;

public final class ServiceConnector {

    public static final ServiceConnector INSTANCE = new ServiceConnector();

    public static Boolean cachedAvailable = null;

    /**
     * The katana package is tried before wakizashi. A package is used only if it resolves the
     * service and passes s_2.a. Returns null if neither qualifies, if pm is null, or after any
     * reported throwable.
     */
    public final Intent findServiceIntent(Context context) {
        if (CrashGuard.isIgnored(this)) return null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) return null;

            Intent katanaIntent = new Intent("ReceiverService");
            katanaIntent.setPackage("com.facebook.katana");
            if (pm.resolveService(katanaIntent, 0) != null &&
                    s_2.a(context, "com.facebook.katana")) {
                return katanaIntent;
            }

            Intent wakizashiIntent = new Intent("ReceiverService");
            wakizashiIntent.setPackage("com.facebook.wakizashi");
            if (pm.resolveService(wakizashiIntent, 0) != null &&
                    s_2.a(context, "com.facebook.wakizashi")) {
                return wakizashiIntent;
            }

        } catch (Throwable t) {
            CrashGuard.report(this, t);
        }
        return null;
    }

    // Returns 1 on success, 2 when no service or binder is available,
    // 3 when binding or the remote call fails, 0 when disabled or on error.
    public final int invokeRemote(EventType eventBuilderRef, String method, List gpsList) {
        if (CrashGuard.isIgnored(this)) return 0;
        try {
            Context context = q_2.a();
            Intent serviceIntent = findServiceIntent(context);
            // The starting value of 2 covers the case where no service intent is found.
            int result = 2;
            if (serviceIntent != null) {
                CallbackFunction connection = new CallbackFunction();
                // If bindService returns false, nothing is unbound and the result becomes 3.
                if (context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        // The wait is capped at 5 seconds. If no binder arrives, result stays 2
                        // rather than 3.
                        connection.latch.await(5, TimeUnit.SECONDS);
                        IBinder binder = connection.binder;
                        if (binder != null) {
                            ReceiverService service = ReceiverServiceStub.asInterface(binder);
                            Bundle bundle = EventBundleBuilder.createEventBundle(eventBuilderRef, method, gpsList);
                            // A null bundle skips the send but still counts as success.
                            if (bundle != null) {
                                ((ReceiverServiceProxy) service).sendEvents(bundle);
                                bundle.toString();
                            }
                            result = 1;
                        }
                    } catch (InterruptedException | RemoteException e) {
                        // An interrupt or a remote failure unbinds before returning 3.
                        q_2 ignored = q_2.a;
                        context.unbindService(connection);
                        return 3;
                    } catch (Throwable t) {
                        // Any other throwable is unbound and then rethrown to the outer catch,
                        // which reports it and returns 0.
                        context.unbindService(connection);
                        q_2 ignored = q_2.a;
                        throw t;
                    }
                    // Every path after a successful bind unbinds, so the connection does not
                    // outlive this call.
                    context.unbindService(connection);
                    return result;
                }
                result = 3;
            }
            return result;
        } catch (Throwable t) {
            CrashGuard.report(this, t);
            return 0;
        }
    }


}
