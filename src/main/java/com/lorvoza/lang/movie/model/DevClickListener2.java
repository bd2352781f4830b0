/*
 * Routes a view click to one of three static DevModel handlers, chosen by the type code fixed at
 * construction. The clicked view and the stored model are passed along unchanged.
 */
package com.lorvoza.lang.movie.model;

import android.view.View;

public final class DevClickListener2 implements View.OnClickListener {
    public final int type;
    public final DevModel model;

    public DevClickListener2(DevModel devModel, int i) {
        this.type = i;
        this.model = devModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        switch (this.type) {
            case 0:
                DevModel.invokeFeedBack(this.model, p0);
                return;
            case 1:
                DevModel.showRecallCoinDialog(this.model, p0);
                return;
            // Only 0 and 1 have their own branches. Any other value, not just 2, ends up here.
            default:
                DevModel.showFreeVipRecallDialog(this.model, p0);
                return;
        }
    }
}
