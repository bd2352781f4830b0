/*
 * Reports a share of the activity's compilation by fakeId through the movie API, and drops any
 * exception so the caller never sees a failure.
 */
package app.videodetail

import api.MovieApiProvider
import com.lorvoza.lang.movie.ui.VideoDetailActivity

internal suspend fun shareVideoCompilation(activity: VideoDetailActivity) {
    try {
        val timeSinceMovie2 = MovieApiProvider.getMovieApi()
        timeSinceMovie2.shareCompilation(activity.fakeId)
    } catch (error: Exception) {
        return
    }
}
