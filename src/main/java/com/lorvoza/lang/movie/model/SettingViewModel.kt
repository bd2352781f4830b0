/*
 * Backs a feedback screen: it loads the feedback list, submits new feedback with optional images
 * and clears a feedback's red point. A submission starts in uploadImage, which sends one upload
 * call per file, then waits for every call to succeed or fail before addFeedBack sends the text
 * together with the collected image URLs. imageList and failedUploads hold the state of the
 * current submission and are reset at its start.
 */
package com.lorvoza.lang.movie.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.UserApiHolder
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.FeedBackListBean
import com.lorvoza.lang.utils.function.toJson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import res.str
import toast.showToast
import java.io.File

class SettingViewModel : BaseViewModel() {
    /**
     * URLs from successful uploads, in the order their responses arrive; addFeedBack sends this
     * list as imgUrlList.
     */
    private val imageList = ArrayList<String>()

    /**
     * Counts failed uploads so the completion check can also account for images that produced no
     * URL.
     */
    private var failedUploads = 0

    val feedBackList = ArrayList<FeedBackListBean>()

    val feedBackListLiveData = MutableLiveData<ArrayList<FeedBackListBean>>()

    val feedBackSrt = MutableLiveData<String>()

    fun getFeedBackList() {
        makeCall(true) {
            onRequest { UserApiHolder.api.getRetractionList() }
            onSuccess {
                it?.let {
                    feedBackList.clear()
                    feedBackList.addAll(it)
                    // The same list instance is posted again after it is refilled.
                    feedBackListLiveData.value = feedBackList
                }
            }
        }
    }

    /**提交反馈*/
    fun addFeedBack(content: String, contactWay: String) {
        val map = kotlin.collections.HashMap<String, Any>()
        map["content"] = content
        map["contactWay"] = contactWay
        map["imgUrlList"] = imageList
        makeCall(true) {
            onRequest { UserApiHolder.api.addRetraction(map.toVersionParams()) }
            onSuccess {
                Log.d("=======", "getSignInfo: ${it?.toJson()}")
                R.string.feedback_success.str().showToast()
                feedBackSrt.value = R.string.feedback_success.str()
            }
        }
    }

    /**
     * 上传图片
     * */
    fun uploadImage(content: String, contactWay: String, files: List<File>) {
        imageList.clear()
        failedUploads = 0
        // With no files, the feedback is submitted at once, and the loop below does nothing.
        if (files.isEmpty()) {
            addFeedBack(content, contactWay)
        }
        for (file in files) {
            val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
            makeCall(true) {
                onRequest { UserApiHolder.api.uploadRetractionImage(filePart) }
                onSuccess {
                    // A success with a null url still adds an empty string, so the upload counts
                    // toward the total.
                    imageList.add(it?.url ?: "")
                    Log.d("=======", "getSignInfo: ${file.toJson()}")
                    // submit the feedback once every image upload has finished
                    submitWhenUploadsDone(content, contactWay, files.size)
                }
                onError {
                    Log.d("TAG", "uploadImage:${it} ")
                    failedUploads++
                    submitWhenUploadsDone(content, contactWay, files.size)
                }
            }
        }
    }

    private fun submitWhenUploadsDone(content: String, contactWay: String, total: Int) {
        // With 3 files, 2 successes and 1 failure give 2 + 1 == 3, so the last callback to arrive
        // submits, whatever order they come in.
        if (imageList.size + failedUploads == total) {
            addFeedBack(content, contactWay)
        }
    }

    //更新红点信息
    fun cancelFeedBackRedPoint(id: Int) {
        val map = HashMap<String, Int>()
        map["id"] = id
        makeCall(true) {
            onRequest { UserApiHolder.api.updateRedPoint(map) }
            onSuccess {
                // Reloads the red point state after the server has updated it.
                UserConfigs.loginServer.getRedPoint()
            }
            onError {
                Log.d("TAG", "cancelFeedBackRedPoint:${it} ")
            }
        }
    }


}
