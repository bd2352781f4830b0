/*
 * Loads invite-reward data and exposes each result through its own MutableLiveData for observers.
 * Each request goes through the inherited makeCall builder: onRequest calls the welfare API and
 * onSuccess publishes the response. getConfig must finish before getShareLink, because the share
 * link needs the invite code held in configData. Avatar URLs come from UserConfigs when that list
 * is non-empty, and from the API otherwise.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import api.WelfareApiHolder
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AvatarListBean
import com.lorvoza.lang.movie.bean.BenefitConfigBean
import com.lorvoza.lang.movie.bean.BenefitRankListBean
import com.lorvoza.lang.movie.bean.ShareLinkBean

class BenefitModel : BaseViewModel() {
    val avatarUrlList = MutableLiveData<List<String>>()

    val rankData = MutableLiveData<BenefitRankListBean>()

    val configData = MutableLiveData<BenefitConfigBean>()

    val shareLinkLiveData = MutableLiveData<ShareLinkBean>()

    fun getConfig() {
        makeCall {
            onRequest {
                WelfareApiHolder.getApi().getInviteRewardConfig()
            }

            onSuccess {
                configData.postValue(it)
            }
        }
    }

    fun getRankList() {
        makeCall {
            onRequest {
                WelfareApiHolder.getApi().getMonthlyRanking()
            }

            onSuccess {
                // Null responses are dropped, so rankData keeps its previous value.
                it?.let { bean ->
                    rankData.postValue(bean)
                }
            }
        }
    }

    fun getShareLink(platform: Int) {
        // Reads the code from the last config value that was set. If no config has arrived yet, or
        // the invite code is null, the call returns without a request and no share link is posted.
        val code = configData.value?.inviteCode ?: return
        makeCall {
            onRequest {
                // Platform 4 is sent to the server as 3
                val part = if (platform == 4) 3 else platform
                WelfareApiHolder.getApi().getInviteLink(mapOf(
                    "platform" to part,
                    "inviteCode" to code,
                    "scene" to 1
                ).toVersionParams())
            }

            onSuccess {
                it?.let { bean ->
                    bean.platform = platform
                    // The bean carries the platform the caller asked for, not the one sent, so a
                    // request for 4 comes back tagged 4 even though the server saw 3.
                    shareLinkLiveData.postValue(bean)
                }
            }
        }
    }

    fun loadAvatars() {
        val fakeAvatarUrlList = UserConfigs.fakeAvatarList
        // A non-empty configured avatar list skips the network request entirely. A null or empty
        // list falls through to the API.
        if (!fakeAvatarUrlList.isNullOrEmpty()) {
            avatarUrlList.value = fakeAvatarUrlList
            return
        }
        makeCall {
            onRequest {
                WelfareApiHolder.getApi().getAvatarUrls()
            }

            onSuccess {
                avatarUrlList.value = it?.avatarUrlList
            }
        }
    }

}
