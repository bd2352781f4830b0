package host;

import input.TextEventListener;

/**
 * Ties a code box to its owner: CustomNumberLayout installs one per box (kind 16) so that a paste
 * into the box can fill the whole layout.
 */
public final class MyListHost implements TextEventListener {
    public final Object target;
    public final int kind;

    public MyListHost(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
