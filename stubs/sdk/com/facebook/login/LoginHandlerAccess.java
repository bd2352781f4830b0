// Reaches the protected steps of the served Facebook login handlers (facebook-common 16.3.0) from the app's
// code, which calls them as the obfuscated public members i, o and n of an older build of the SDK.
package com.facebook.login;

import android.os.Bundle;

public class LoginHandlerAccess {
    public static Bundle i(LoginMethodHandler handler, LoginClient.Request request, Bundle values) {
        return handler.processCodeExchange(request, values);
    }

    public static void o(NativeAppLoginMethodHandler handler, LoginClient.Request request, Bundle values) {
        handler.handleResultOk(request, values);
    }

    public static void n(NativeAppLoginMethodHandler handler, LoginClient.Request request, String error,
            String errorMessage, String errorCode) {
        handler.handleResultError(request, error, errorMessage, errorCode);
    }
}
