/*
 * Adapts BaseActivity static actions to a Kotlin no-argument function. The kind fixed at
 * construction chooses which action runs on the stored activity, and that action's result is
 * returned.
 */
package com.lorvoza.lang.movie.base;

import kotlin.jvm.functions.Function0;

public final class BaseActivityInvoker implements Function0 {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityInvoker(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                return BaseActivity.showInviteRewardDialog(baseActivity);
            case 1:
                return BaseActivity.showPendingSocialBatchReward(baseActivity);
            // Every kind other than 0 and 1 falls through to the logout dialog handler.
            default:
                return BaseActivity.handleUserLogoutDialog(baseActivity);
        }
    }
}
