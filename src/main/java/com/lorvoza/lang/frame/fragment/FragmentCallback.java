/*
 * One-argument function bound to an AbsVMFragment that routes its argument to one of two static
 * AbsVMFragment handlers by index.
 */
package com.lorvoza.lang.frame.fragment;

import kotlin.jvm.functions.Function1;

public final class FragmentCallback implements Function1 {
    public final int which;
    public final AbsVMFragment fragment;

    public FragmentCallback(AbsVMFragment absVMFragment, int which) {
        this.which = which;
        this.fragment = absVMFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects an Integer result code, any other index a String message; an argument of
        // the wrong type throws ClassCastException.
        switch (this.which) {
            case 0:
                return AbsVMFragment.popOnResultCode(this.fragment, (Integer) obj);
            default:
                return AbsVMFragment.handleLogoutMessage(this.fragment, (String) obj);
        }
    }
}
