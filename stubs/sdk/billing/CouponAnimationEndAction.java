// Stand-in for an internal of the Facebook SDK's in-app purchase logging (a newer facebook-core than the served one;
// obfuscated name in package billing), called only from app.imageload.DispatchRunnable.
// The listener of a purchase query: nothing is logged here.
package billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class CouponAnimationEndAction implements InvocationHandler {
    public CouponAnimationEndAction(CouponGuide guide, RecordAdapter productType, Runnable completion) {
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
