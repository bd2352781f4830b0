// Stand-in for an internal of the Facebook SDK's in-app purchase logging (a newer facebook-core than the served one;
// obfuscated name in package billing), called only from app.imageload.DispatchRunnable.
// The reflected billing client, its purchase query and its query parameters builder.
package billing;

import java.lang.reflect.Method;

public class SubscriptionHelper {
    public Class<?> listenerClass;
    public Class<?> clientClass;
    public Method queryMethod;
    public Object client;
    public Class<?> paramsClass;
    public Class<?> paramsBuilderClass;
    public Method newBuilderMethod;
    public Method setProductTypeMethod;
    public Method buildMethod;
}
