/*
 * Click listener that passes its movie to FinishRecommendDialog.onFinishPlayClick with the fixed
 * argument 12; both mode branches do the same.
 */
package app.bindemail;

import android.view.View;

import com.lorvoza.lang.movie.bean.MoviesBean;

public final class MovieItemClickListener implements View.OnClickListener {
    public final int mode;
    public final FinishRecommendDialog host;
    public final MoviesBean movie;

    public MovieItemClickListener(FinishRecommendDialog host, MoviesBean movie, int mode) {
        this.mode = mode;
        this.host = host;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                host.onFinishPlayClick(movie, 12);
                return;
            default:
                host.onFinishPlayClick(movie, 12);
                return;
        }
    }
}
