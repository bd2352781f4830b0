/*
 * Adds a guess-you-like list to the video detail model, fetched by compilation id through makeCall
 * and posted to recommendListLiveData.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import api.MovieApiProvider
import com.lorvoza.lang.movie.bean.ContentList
import java.util.HashMap

class CompilationDetailModel : VideoDetailModel() {
    var recommendListLiveData = MutableLiveData<List<ContentList>>()

    fun getRecommend(compilationId: String) {
        makeCall {
            onRequest {
                val params = HashMap<String, String>()
                params["compilationsId"] = compilationId
                MovieApiProvider.getMovieApi().getGuessYouLikeList(params)
            }

            onSuccess {
                recommendListLiveData.postValue(it)
            }

            onError {
                // A failed request still reaches observers, as an empty list rather than no
                // update.
                recommendListLiveData.postValue(emptyList())
            }
        }
    }
}
