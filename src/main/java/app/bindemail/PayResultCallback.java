/*
 * Callback for RechargeLockDialog with two roles chosen by mode. Mode 0 receives a
 * PayMethodTypeBean from the pay-method list; any other mode receives a Boolean after an ad.
 * Picking a new pay method stores it on the dialog, uploads an analytics event and refreshes the
 * items, while picking the current one does nothing. After an ad, the dialog either closes through
 * resultCallback or rebuilds its unlock title with today's progress.
 */
package app.bindemail;

import android.widget.TextView;

import app.ui2.ResourceUtils;
import api.ResultCallback;
import app.attribution.ReportManager;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.base.UserConfigs;
import com.lorvoza.lang.movie.bean.AnalyticsBeans;
import com.lorvoza.lang.movie.bean.PayMethodTypeBean;
import com.lorvoza.lang.movie.bean.UnlockConfigEntity;
import com.lorvoza.lang.movie.databinding.DialogRechargeLockEpBinding;

public final class PayResultCallback implements ResultCallback {
    public final RechargeLockDialog host;
    public final int mode;

    public PayResultCallback(RechargeLockDialog host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onResult(Object result) {
        switch (mode) {
            case 0: {
                PayMethodTypeBean item = (PayMethodTypeBean) result;
                // Reporting and refreshing happen only when the method changes, so repeated taps
                // on the same method send no events.
                if (item.getPayMethod() != host.payMethod) {
                    host.payMethod = item.getPayMethod();
                    ReportManager.uploadAnalytics(AnalyticsBeans.paymentMethodClickBean(host.payMethod));
                    host.refreshItems();
                }
                return;
            }
            default: {
                Boolean success = (Boolean) result;
                // When addTodayUnlockTime returns true, resultCallback, if set, receives
                // "payment_ad_watch_success" and the dialog closes. Otherwise the title is updated
                // with today's count.
                if (UserConfigs.INSTANCE.addTodayUnlockTime(host.compilationsId)) {
                    if (host.getResultCallback() != null) {
                        host.getResultCallback().onResult("payment_ad_watch_success");
                    }
                    host.dismiss();
                } else {
                    // Worked example: with watchAdNum 3, unlockEpisodicDramaNum 1 and 2 ads
                    // counted today, the title is unlock_ad formatted with 3 and 1, followed by
                    // "(2/3)".
                    int numAd = UserConfigs.INSTANCE.getTodayUnlockTime(host.compilationsId);
                    // A null binding or title view skips the update.
                    DialogRechargeLockEpBinding binding = host.binding;
                    if (binding != null) {
                        TextView tvUnlockTitle = binding.tvUnlockTitle;
                        if (tvUnlockTitle != null) {
                            StringBuilder sb = new StringBuilder();
                            int resId = R.string.unlock_ad;

                            // The config is read again for each value. When it is null, the format
                            // arguments are null and StringBuilder appends the text "null" as the
                            // denominator.
                            UnlockConfigEntity value = UserConfigs.INSTANCE.getUnlockConfigEntity().getValue();
                            Integer valueOf = null;
                            Integer valueOf2 = value != null ? value.getWatchAdNum() : null;
                            UnlockConfigEntity value2 = UserConfigs.INSTANCE.getUnlockConfigEntity().getValue();
                            if (value2 != null) {
                                valueOf = value2.getUnlockEpisodicDramaNum();
                            }
                            String stringFormat = ResourceUtils.formatString(resId, valueOf2, valueOf);
                            sb.append(stringFormat);
                            sb.append('(');
                            sb.append(numAd);
                            sb.append('/');
                            UnlockConfigEntity value3 = UserConfigs.INSTANCE.getUnlockConfigEntity().getValue();
                            sb.append(value3 != null ? value3.getWatchAdNum() : null);
                            sb.append(')');
                            tvUnlockTitle.setText(sb.toString());
                        }
                    }
                }
            }
        }
    }
}
