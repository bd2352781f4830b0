/*
 * Zero-argument function that forwards its stored flag to one of two BaseViewModel static
 * handlers, chosen by an index fixed at construction.
 */
package com.lorvoza.lang.frame;

import kotlin.jvm.functions.Function0;

public final class ViewModelInvoker implements Function0 {
    public final int which;
    public final boolean flag;

    public ViewModelInvoker(boolean flag, int which) {
        this.which = which;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects the completion handler; every other value, negatives included, falls
        // through to the start handler.
        switch (this.which) {
            case 0:
                return BaseViewModel.onRequestComplete(this.flag);
            default:
                return BaseViewModel.onRequestStart(this.flag);
        }
    }
}
