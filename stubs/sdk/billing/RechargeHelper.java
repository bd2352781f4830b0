// Stand-in for an internal of the Facebook SDK's in-app purchase logging (a newer facebook-core than the served one;
// obfuscated name in package billing), called only from app.imageload.DispatchRunnable.
// The billing client wrapper: no purchases are queried here.
package billing;

public class RechargeHelper {
    public void queryPurchases(RecordAdapter productType, Runnable completion) {
    }
}
