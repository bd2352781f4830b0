/*
 * When the sign-in request fails, it ignores the response passed in and clears the model's sign-in
 * LiveData to null.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.SignInfoBean

internal class SignInfoErrorHandler(private val model: RewardsModel) : (BaseResponse<SignInfoBean>?) -> Unit {

    override fun invoke(it: BaseResponse<SignInfoBean>?) {
        model.signInfoBeanLiveData.value = null
    }
}
