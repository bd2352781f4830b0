/*
 * Adapts BaseActivity static callbacks to a Kotlin one-argument function. The kind fixed at
 * construction chooses which reward-dialog check receives the stored activity and the unboxed
 * Boolean argument.
 */
package com.lorvoza.lang.movie.base;

import kotlin.jvm.functions.Function1;

public final class BaseActivityBooleanInvoker implements Function1 {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityBooleanInvoker(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        // Casts and unboxes before dispatch, so a null or non-Boolean argument throws here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (kind) {
            case 0:
                return BaseActivity.checkInviteRewardDialog(baseActivity, booleanValue);
            // Any kind other than 0, not only 1, goes to the social batch check.
            default:
                return BaseActivity.checkSocialBatchRewardDialog(baseActivity, booleanValue);
        }
    }
}
