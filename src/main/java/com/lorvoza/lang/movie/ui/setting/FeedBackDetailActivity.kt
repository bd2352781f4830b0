/*
 * Shows one earlier feedback entry passed in the intent under "bean": its date, text, contact and
 * images on four top thumbnails. When dealStatus is 1, it also shows the reply block with its own
 * date, remark and four bottom thumbnails. Each image loads through a runnable posted to its
 * ImageView. Each thumbnail gets a click listener holding a copy of its URL list and its own
 * index. Below that, an image grid with a leading placeholder, a picker and two text fields reuse
 * the same public-field pattern as the new-feedback screen, and touches outside a focused text
 * field hide the keyboard.
 */
package com.lorvoza.lang.movie.ui.setting

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.FeedBackListBean
import com.lorvoza.lang.movie.bean.SelectImageBean
import com.lorvoza.lang.movie.databinding.ActivityFeedbackDetailBinding
import com.lorvoza.lang.movie.model.SettingViewModel
import action.ActivityFunction
import extensions.onClick
import app.ui.setting.FeedBackDetailActionHandler
import app.ui.setting.FeedBackDetailClickListener
import app.ui.setting.FeedbackTextWatcher
import app.imageload.DispatchRunnable
import layout.GridScrollListener
import app.videodetail.FollowItemClickListener
import app.bindemail.ActionCallback
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 *
 * 点击进来的反馈详情
 */
@Route(path = "/app/setting/FeedBackDetailActivity")
class FeedBackDetailActivity : BaseActivity<ActivityFeedbackDetailBinding, SettingViewModel>() {
    var selectedPosition = 0 // 当前可替换的位置

    // 图片选择的 ActivityResult
    var imagePickerLauncher: ActivityResultLauncher<Intent>? = null

    // 用于展示图片的列表
    val selectedImages = arrayListOf<SelectImageBean>()

    // Adapter 实例
    val imageAdapter by lazy { ActivityFunction(this, 18).invoke() as MutableAdapter }


    override fun getViewModelClass() = SettingViewModel::class.java

    override fun initData() {
        // The bean is put there by FeedBackListActivity through withSerializable("bean", ...), so
        // this key must stay in step with that call.
        val bean = intent.extras?.getSerializable("bean") as FeedBackListBean

        // A null createTime falls back to 0, which formats as the Unix epoch in the device's time
        // zone.
        viewBinding.itemDate1.text = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(
            Date(bean.createTime ?: 0)
        )
        viewBinding.itemContent1.text = bean.content ?: ""
        // address is an editable field, so the stored contact is prefilled and the user can change
        // it.
        viewBinding.address.setText(bean.contactWay ?: "")

        // The top thumbnails in display order; URL i is shown on view i.
        val imageList = listOf<ImageView>(
            viewBinding.topIv1,
            viewBinding.topIv2,
            viewBinding.topIv3,
            viewBinding.topIv4,
        )

        // Only views that receive a URL are made VISIBLE here.
        if (bean.imageUrls!=null&&bean.imageUrls.size>0) {
            bean.imageUrls.forEachIndexed { index, element ->
                val filePath = element
                val iv = imageList[index]
                iv.visibility = View.VISIBLE
                // Posting defers each load to the view's message queue, so it runs after this
                // initData call returns.
                iv.post(DispatchRunnable(iv, filePath, null,  0))
            }
            // ArrayList(...) copies the URLs, so all four listeners share one list apart from the
            // bean's. Each listener gets its own index, so topIv3 opens index 2.
            val imgList = ArrayList(bean.imageUrls)
            imageList.forEachIndexed { index, element ->
                element.setOnClickListener(FollowItemClickListener(element,this,imgList,index,2))
            }
        }
        // For any other dealStatus, cl2 and the reply fields are left as the layout sets them.
        if (bean.dealStatus==1) {
            viewBinding.cl2.visibility = View.VISIBLE
            val imageList2 = listOf<ImageView>(
                viewBinding.bottomIv1,
                viewBinding.bottomIv2,
                viewBinding.bottomIv3,
                viewBinding.bottomIv4,
            )
            // A null updateTime likewise formats as the epoch.
            viewBinding.itemDate2.text = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(
                Date(bean.updateTime ?: 0)
            )
            viewBinding.itemContent2.text = bean.dealRemark ?: ""
            // Reply images use the same URL-index-to-view mapping, onto the bottom four views.
            if (bean.replyUrls.size>0) {
                bean.replyUrls.forEachIndexed { index, element ->
                    val filePath = element
                    val iv = imageList2[index]
                    iv.visibility = View.VISIBLE
                    iv.post(DispatchRunnable(iv, filePath, null, 0))
                }
                val imgList = ArrayList(bean.replyUrls)
                imageList2.forEachIndexed { index, element ->
                    element.setOnClickListener(FollowItemClickListener(element,this,imgList,index,2))
                }
            }
        }
        // The adapter is attached, then the placeholder is added and the picker registered.
        // Registration has to stay in this early callback, since registerForActivityResult fails
        // once the activity is started.
        viewBinding.recyclerView.adapter= imageAdapter

        // 默认先放一张“+”按钮（添加按钮）
        selectedImages.add(SelectImageBean())
        // 注册图片选择的回调
        imagePickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionCallback(this,10))


    }

    override fun initView() {

        viewBinding.ivBackLeft.setOnClickListener(FeedBackDetailClickListener(this,0))

        viewBinding.content.addTextChangedListener(FeedbackTextWatcher(this,0))
        viewBinding.address.addTextChangedListener(FeedbackTextWatcher(this,1))

        viewBinding.btnCommit.setOnClickListener(FeedBackDetailClickListener(this,1))
        viewBinding.btnCancel.setOnClickListener(FeedBackDetailClickListener(this,2))
        viewBinding.btnCommit2.onClick(FeedBackDetailActionHandler(this,1))

        // Unlike the new-feedback screen, this observer is registered in initView. Both bind it to
        // the activity's lifecycle.
        viewModel.feedBackSrt.observe(this) { FeedBackDetailActionHandler(this,2).invoke(it) }
        // 监听键盘弹窗变化
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(GridScrollListener(this,2))
    }

    override fun initViewBinding(): ActivityFeedbackDetailBinding {
        return ActivityFeedbackDetailBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }
    /**
     * 解决键盘没有收回来的问题
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Same rule as the new-feedback screen: on ACTION_DOWN outside the focused EditText's
        // visible rectangle, focus is cleared and the keyboard hidden, and errors are ignored.
        try {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val focusView = currentFocus
                if (focusView is EditText) {
                    val rect = Rect()
                    focusView.getGlobalVisibleRect(rect)
                    if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        focusView.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(focusView.windowToken, 0)
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Always forwarded, so normal touch handling still runs after the keyboard check.
        return super.dispatchTouchEvent(ev)
    }


}
