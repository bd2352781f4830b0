package app.dialog;

import android.view.View;

import adapter.BaseViewHolder;
import app.attribution.AttributionManager;
import app.attribution.DeepLinkHandler;
import app.attribution.ReportManager;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.bean.AnalyticsBean;
import com.lorvoza.lang.movie.bean.AnalyticsBeans;
import com.lorvoza.lang.movie.bean.DramaBean;
import com.lorvoza.lang.movie.bean.PageName;
import com.lorvoza.lang.movie.bean.RankListBean;
import com.lorvoza.lang.movie.databinding.DialogRecommendDramaBinding;

/**
 * Two click targets share this class. kind decides how the untyped fields are cast, so the
 * constructor arguments must match that kind, or onClick throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object source;
    public final int position;
    public final Object item;
    public final Object payload;

    public ItemClickListener(Object holder, Object source, int position, Object item, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
        this.position = position;
        this.item = item;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // 推荐弹窗条目：遮罩可见时切换到该页，否则跳转
            case 0 -> {
                // Here holder is a BaseViewHolder, source is the dialog binding, item is a
                // DramaBean and payload is the RecommendDialog.
                BaseViewHolder holder = (BaseViewHolder) this.holder;
                DialogRecommendDramaBinding binding = (DialogRecommendDramaBinding) source;
                int position = this.position;
                DramaBean item = (DramaBean) this.item;
                RecommendDialog dialog = (RecommendDialog) payload;

                View mask = holder.itemView.findViewById(R.id.recommend_mask);

                // While the mask is visible, the click only scrolls the pager to this position,
                // with no jump and no report.
                if (mask != null && mask.getVisibility() == View.VISIBLE) {
                    binding.dialogRecommendDramaBanner.setCurrentItem(position, true);
                } else if (item != null) {
                    String jumpUrl = item.getJumpUrl();
                    // Without a jump URL the click does nothing: nothing is reported and the
                    // dialog stays open.
                    if (jumpUrl != null) {
                        DeepLinkHandler.handle(24, jumpUrl);
                        Integer id = item.getCompilationId();
                        dialog.reportClick(id);
                        dialog.dismiss();
                    }
                }
            }
            // 排行榜条目：打开剧集并上报点击
            default -> {
                // Here holder and source are RankListBeans, item is the click method and payload
                // is the page name.
                Object holder = this.holder;
                Object source = this.source;
                int position = this.position;
                String clickMethod = (String) item;
                String pageName = (String) payload;
                String from = ((RankListBean) holder).getFakeId();
                // A null fake id becomes an empty string.
                if (from == null) from = "";
                AttributionManager.INSTANCE.jumpVideoDetail(from, 0, 0, 23, false, -1, false);
                // Rank is reported 1-based, so position 0 is sent as 1.
                AnalyticsBean report = AnalyticsBeans.seriesClickBean(
                        String.valueOf(((RankListBean) source).getCompilationsId()),
                        clickMethod, position + 1, pageName);
                ReportManager.uploadAnalytics(report);
            }
        }
    }
}
