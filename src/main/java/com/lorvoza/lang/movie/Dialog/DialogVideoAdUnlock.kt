/*
 * Offers to unlock episodes by watching a rewarded ad, reporting each user step as a string
 * through actionCallback. show loads the cover, refreshes the button labels and reports "show".
 * The ad button reports "ad_click" and passes the ad result to callback, whose return value
 * decides between dismissing and refreshing the progress count. The close button reports "close",
 * and the dismiss listener reports "dismiss".
 */
package com.lorvoza.lang.movie.Dialog

import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.databinding.DialogVideoAdUnlockBinding
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.RewardUnlockUtil
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.utils.other.CommUtils

class DialogVideoAdUnlock(
    val mActivity: AbsActivity,
    val cover: String,
    val collectDetailBean: CollectDetailBean,
    val callback: (Boolean) -> Boolean,

    val actionCallback: Callback<String>
) : HomeBaseDialog(mActivity, 1) {
    private lateinit var binding: DialogVideoAdUnlockBinding

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogVideoAdUnlockBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View?) {
        binding.dUnlockVideoAdClose.setOnClickListener {
            actionCallback.onResult("close")
            dismiss()
        }
        binding.dUnlockVideoAdBtn.setOnClickListener {

            actionCallback.onResult("ad_click")
            RewardUnlockUtil.watchAd(mActivity){
                // A null ad result counts as failure; when callback returns false the dialog stays
                // open with an updated count.
                if(callback(it == true)) {
                    //成功
                    dismiss()
                }else{
                    updateBtnText()
                }

            }
        }
        setDismissListener{
            actionCallback.onResult("dismiss")
        }
    }

    private fun updateBtnText(){
        // With no config, or a config that is not open, the labels keep their current text.
        val unlockConfigValue = UserConfigs.unlockConfigEntity.value
        if(unlockConfigValue==null||!unlockConfigValue.isOpen()){
            return
        }
        val todayUnlockTime = UserConfigs.getTodayUnlockTime(collectDetailBean.compilationsId.toString())

        binding.dUnlockVideoAdBtnTitle.text =  CommUtils.getString(
            R.string.unlock_ad,
            unlockConfigValue.watchAdNum,
            unlockConfigValue.unlockEpisodicDramaNum,
        )

        // Progress is today's unlocks for this compilation over required ads, e.g. 2 with
        // watchAdNum 5 gives "(2/5)".
        binding.dUnlockVideoAdBtnCount.text = "($todayUnlockTime/${unlockConfigValue.watchAdNum})"
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun show() {

        // An empty cover argument falls back to the collection's own cover image.
        val loadCover = if(cover.isNotEmpty()) cover else collectDetailBean.coverImgUrl
        Glide.with(CommUtil.application).load(loadCover).into(binding.dUnlockVideoAdCover)
        updateBtnText()
        actionCallback.onResult("show")
        super.show()
    }


}
