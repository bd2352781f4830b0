// Stand-in for an internal of the Facebook SDK's in-app purchase logging (a newer facebook-core than the served one;
// obfuscated name in package billing), called only from app.imageload.DispatchRunnable.
// The product type of a purchase query.
package billing;

public enum RecordAdapter {
    INAPP("inapp"),
    SUBS("subs");

    public final String value;

    RecordAdapter(String value) {
        this.value = value;
    }
}
