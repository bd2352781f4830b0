/*
 * Routes an inbox list outcome to InBoxViewModel: variant 0 passes a successful ArrayList to
 * applyInboxListResult, and any other variant passes a BaseResponse to onInboxListFailure.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class InBoxResultHandler implements Function1 {
    // Selects which view model call this function forwards to.
    public final int variant;
    public final InBoxViewModel viewModel;

    public InBoxResultHandler(InBoxViewModel inBoxViewModel, int i) {
        this.variant = i;
        this.viewModel = inBoxViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return InBoxViewModel.applyInboxListResult(this.viewModel, (ArrayList) obj);
            // A non-zero variant must be given a BaseResponse, or the cast throws.
            default:
                return InBoxViewModel.onInboxListFailure(this.viewModel, (BaseResponse) obj);
        }
    }
}
