/*
 * Dialog dismiss listener that dispatches to one of two static handlers chosen by an index,
 * casting the stored target to the type that handler expects.
 */
package com.lorvoza.lang.frame.dialog;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final int which;
    public final Object target;

    public DismissCallback(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Index 0 treats target as a BaseDialogFragment and any other value as a
        // NativeAdPresenter, so a mismatched target throws ClassCastException.
        switch (this.which) {
            case 0:
                BaseDialogFragment.dispatchDismiss((BaseDialogFragment) this.target, dialogInterface);
                return;
            default:
                NativeAdPresenter.b((NativeAdPresenter) this.target, dialogInterface);
                return;
        }
    }
}
