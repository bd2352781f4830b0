package api;

/**
 * The result arrives as a plain Object, so receivers must cast it.
 */
public interface ResultCallback {
    public abstract void onResult(Object obj);
}
