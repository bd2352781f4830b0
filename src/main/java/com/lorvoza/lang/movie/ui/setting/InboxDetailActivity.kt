/*
 * Shows one inbox message in full by decoding the JSON string in inboxModel into an InboxBean,
 * then filling the title, body, an optional cover image and a formatted timestamp. inboxModel is
 * filled from the intent extra of the same name by the ARouter injector class in this package.
 */
package com.lorvoza.lang.movie.ui.setting

import android.view.View
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.InboxBean
import com.lorvoza.lang.movie.databinding.ActivityInboxDetailBinding
import com.lorvoza.lang.movie.model.LanguageType
import com.lorvoza.lang.movie.utils.AppConfig
import app.imageload.DispatchRunnable
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/app/home/InboxDetailActivity")
class InboxDetailActivity : BaseActivity<ActivityInboxDetailBinding, BaseViewModel>() {
    @JvmField
    var inboxModel: String = ""


    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initView() {
        viewBinding.ivBackLeft.setOnClickListener { super.onBackPressedDispatcher.onBackPressed() }
        val inboxBean = Gson().fromJson(inboxModel, InboxBean::class.java)
        viewBinding.tvTitle.text = inboxBean.title
        viewBinding.tvContent.text = inboxBean.content
        // A blank imgUrl counts as missing, so coverImgUrl is tried next. If both are null or
        // blank, url is null and no image load is posted.
        val url: String? = inboxBean.imgUrl?.ifBlank { null } ?: inboxBean.coverImgUrl?.ifBlank { null }
        url?.let {
            val ivBoxCover = viewBinding.ivBoxCover
            ivBoxCover.post(DispatchRunnable(ivBoxCover, it, null, 0))
        }
        // The image card is hidden whenever no usable URL was found, so an empty frame is not
        // shown.
        viewBinding.cardView.visibility = if (url.isNullOrBlank()) View.GONE else View.VISIBLE
        // A createTime of 0 and a null createTime both fall back to the current time. A null
        // reaches the else branch because null == 0 is false, and the elvis there supplies the
        // clock value.
        val time=if (inboxBean.createTime?.toLong()?.toInt()==0){
            System.currentTimeMillis()
        }else{
            inboxBean.createTime?.toLong() ?: System.currentTimeMillis()
        }
        viewBinding.tvDate.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            LanguageType.localeFormCode(AppConfig.language)).format(Date(time!!))
    }

    override fun initData() {
    }

    override fun initViewBinding(): ActivityInboxDetailBinding =
        ActivityInboxDetailBinding.inflate(layoutInflater)

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
