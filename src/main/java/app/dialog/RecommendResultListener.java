/*
 * Takes a PayAmountSettingButtonExpandVO result and posts, through AppUtils.postOnMain, a
 * RecommendRunnable that carries the result along with the stored activity and RecommendBean.
 */
package app.dialog;

import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO;
import com.lorvoza.lang.movie.bean.RecommendBean;
import com.lorvoza.lang.movie.ui.MainActivity;

import api.ResultCallback;
import app.context.AppUtils;

public final class RecommendResultListener implements ResultCallback {
    public final int kind;
    public final MainActivity activity;
    public final RecommendBean bean;

    public RecommendResultListener(int kind, RecommendBean bean, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResult(Object obj) {
        RecommendBean bean = this.bean;
        MainActivity activity = this.activity;
        // The result must be a PayAmountSettingButtonExpandVO or null; any other type fails the
        // cast.
        PayAmountSettingButtonExpandVO data = (PayAmountSettingButtonExpandVO) obj;
        // The kind is remapped on the way: 0 becomes runnable kind 1, 1 becomes 0, and any other
        // value becomes 2.
        switch (kind) {
            case 0 -> AppUtils.postOnMain(new RecommendRunnable(data, activity, bean,1));
            case 1 -> AppUtils.postOnMain(new RecommendRunnable(data, activity, bean,0));
            default -> AppUtils.postOnMain(new RecommendRunnable(data, activity, bean,2));
        }
    }
}
