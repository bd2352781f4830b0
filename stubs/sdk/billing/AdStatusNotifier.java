// Stand-in for an internal of the Facebook SDK's in-app purchase logging (a newer facebook-core than the served one;
// obfuscated name in package billing), called only from app.imageload.DispatchRunnable.
// Invokes a billing client method found by reflection.
package billing;

import java.lang.reflect.Method;

public class AdStatusNotifier {
    public static Object invokeMethod(Method method, Class<?> owner, Object receiver, Object... args)
            throws ReflectiveOperationException {
        return method.invoke(receiver, args);
    }
}
