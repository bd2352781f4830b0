/*
 * Click listener that passes its fixed position to RecommendDialog.onRecommendClicked with false;
 * both mode branches do the same.
 */
package app.bindemail;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final int mode;

    public final RecommendDialog host;

    public final int position;

    public PositionClickListener(RecommendDialog host, int position, int mode) {
        this.mode = mode;
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int i = position;
        switch (mode) {
            case 0: {
                host.onRecommendClicked(i, false);
                break;
            }
            default: {
                host.onRecommendClicked(i, false);
                break;
            }
        }
    }
}
