/*
 * Click handler that passes the RetainGoodsBean captured at construction to the RetainDialog's
 * onRecallClick on every click.
 */
package app.dialog;

import android.view.View;

import com.lorvoza.lang.movie.bean.RetainGoodsBean;

public final class RetainGoodsClickListener implements View.OnClickListener {
    public final int kind;
    public final RetainDialog dialog;
    /**
     * Fixed at construction, so the same goods item is sent on each click.
     */
    public final RetainGoodsBean goods;

    public RetainGoodsClickListener(RetainDialog dialog, RetainGoodsBean goods, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        dialog.onRecallClick(goods);
    }
}
