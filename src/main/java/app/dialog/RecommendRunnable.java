/*
 * Queues a RetainDialog that offers a single goods item built from a
 * PayAmountSettingButtonExpandVO, then asks DialogQueue to show the next dialog. All kinds run the
 * same steps and differ only in the number given to AdLazyFactory: 19 for kind 0, 17 for kind 1
 * and 18 otherwise. Combined with RecommendResultListener's remap, listener kind 0 ends up with
 * 17, kind 1 with 19, and any other kind with 18.
 */
package app.dialog;

import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO;
import com.lorvoza.lang.movie.bean.RecommendBean;
import com.lorvoza.lang.movie.bean.RetainGoodsBean;
import com.lorvoza.lang.movie.bean.RetrieveDataBean;
import com.lorvoza.lang.movie.ui.MainActivity;

import ad.manager.AdLazyFactory;
import ad.manager.IntCallback;

public final class RecommendRunnable implements Runnable{
    public final PayAmountSettingButtonExpandVO vo;
    public final MainActivity activity;
    public final RecommendBean recommend;
    public final int kind;
    
    public RecommendRunnable(PayAmountSettingButtonExpandVO vo, MainActivity activity, RecommendBean recommend, int kind) {
        this.kind = kind;
        this.vo = vo;
        this.activity = activity;
        this.recommend = recommend;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                PayAmountSettingButtonExpandVO vo = this.vo;
                RecommendBean recommend = this.recommend;
                // A null vo skips everything, so no dialog is queued; with a non-null vo the
                // recommend bean must be set because its id is read.
                if (vo != null) {
                    // The goods list holds exactly one RetainGoodsBean built from 1, an empty
                    // string and vo.
                    RetrieveDataBean temp = new RetrieveDataBean(kotlin.collections.CollectionsKt.mutableListOf(new RetainGoodsBean[]{new RetainGoodsBean(1, "", vo)}));
                    
                    IntCallback callback = new IntCallback(11);
                    // The AdLazyFactory is double cast through Function0<?> so it can be passed
                    // where a Function0<Unit> is expected; every other argument is the same in
                    // each kind.
                    DialogQueue.INSTANCE.enqueue(new RetainDialog(activity, temp, recommend.getId(), false, false, callback, 2, (kotlin.jvm.functions.Function0<kotlin.Unit>) (kotlin.jvm.functions.Function0<?>) new AdLazyFactory(19), null));
                    // showNext is called only after enqueue, so the new dialog is already in the
                    // queue when the queue is asked to show.
                    DialogQueue.INSTANCE.showNext();
                }
            }
            case 1 -> {
                PayAmountSettingButtonExpandVO vo = this.vo;
                RecommendBean recommend = this.recommend;
                if (vo != null) {
                    RetrieveDataBean temp = new RetrieveDataBean(kotlin.collections.CollectionsKt.mutableListOf(new RetainGoodsBean[]{new RetainGoodsBean(1, "", vo)}));
                    
                    IntCallback callback = new IntCallback(11);
                    DialogQueue.INSTANCE.enqueue(new RetainDialog(activity, temp, recommend.getId(), false, false, callback, 2, (kotlin.jvm.functions.Function0<kotlin.Unit>) (kotlin.jvm.functions.Function0<?>) new AdLazyFactory(17), null));
                    DialogQueue.INSTANCE.showNext();
                }
            }
            default -> {
                PayAmountSettingButtonExpandVO vo = this.vo;
                RecommendBean recommend = this.recommend;
                if (vo != null) {
                    RetrieveDataBean temp = new RetrieveDataBean(kotlin.collections.CollectionsKt.mutableListOf(new RetainGoodsBean[]{new RetainGoodsBean(1, "", vo)}));
                    
                    IntCallback callback = new IntCallback(11);
                    DialogQueue.INSTANCE.enqueue(new RetainDialog(activity, temp, recommend.getId(), false, false, callback, 2, (kotlin.jvm.functions.Function0<kotlin.Unit>) (kotlin.jvm.functions.Function0<?>) new AdLazyFactory(18), null));
                    DialogQueue.INSTANCE.showNext();
                }
            }
        }
    }
}
