// Stand-in for an internal of the Facebook SDK's in-app purchase logging (a newer facebook-core than the served one;
// obfuscated name in package billing), called only from app.imageload.DispatchRunnable.
// The step run after a purchase query: nothing is logged here.
package billing;

import android.content.Context;

public class FontFileHelper implements Runnable {
    public FontFileHelper(BillingVersion version, Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
