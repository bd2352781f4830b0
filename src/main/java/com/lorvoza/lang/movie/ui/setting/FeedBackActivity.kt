/*
 * Builds the screen for writing new feedback, with a text body, a contact field, an image grid, a
 * submit button and a button for earlier feedback. The picker callback, text watchers and click
 * handlers are all built with this activity, so its public fields selectedImages, selectedPosition
 * and imagePickerLauncher are their shared state. The red point reads AppConfig.feedbackUnRead
 * once, when the view is set up. The view model's feedBackSrt result is handled by an observer
 * tied to this activity's lifecycle. A touch outside the focused text field hides the keyboard.
 */
package com.lorvoza.lang.movie.ui.setting

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.SelectImageBean
import com.lorvoza.lang.movie.databinding.ActivityFeedbackBinding
import com.lorvoza.lang.movie.model.SettingViewModel
import action.ActivityFunction
import com.lorvoza.lang.movie.utils.AppConfig
import extensions.onClick
import app.ui.setting.CommitButtonWatcher
import app.ui.setting.FeedBackActionHandler
import app.ui.setting.FeedBackNavClickListener
import layout.GridScrollListener
import app.bindemail.ActionCallback

/**
 *
 * 意见反馈界面 新建反馈
 */
@Route(path = "/app/setting/FeedBackActivity")
class FeedBackActivity : BaseActivity<ActivityFeedbackBinding, SettingViewModel>() {
    var selectedPosition = 0 // 当前可替换的位置

    // 图片选择的 ActivityResult
    var imagePickerLauncher: ActivityResultLauncher<Intent>? = null

    // 用于展示图片的列表
    val selectedImages = arrayListOf<SelectImageBean>()

    // Adapter 实例
    val imageAdapter by lazy { ActivityFunction(this, 17).invoke() as MutableAdapter }
    override fun getViewModelClass() = SettingViewModel::class.java

    /**
     * The placeholder entry is added before the adapter is attached, so selectedImages is never
     * empty when the grid first binds. The picker must be registered in this early callback,
     * because registerForActivityResult fails once the activity has reached STARTED.
     */
    override fun initData() {

        // 默认先放一张“+”按钮（添加按钮）
        selectedImages.add(SelectImageBean())
        // 注册图片选择的回调
        imagePickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionCallback(this,9))

        // The observer is bound to this activity as lifecycle owner, so results stop arriving once
        // it is destroyed.
        viewModel.feedBackSrt.observe(this) { FeedBackActionHandler(this, 1).invoke(it) }
        viewBinding.recyclerView.adapter = imageAdapter



    }

    override fun initView() {
                        // Only a positive feedbackUnRead shows the red point. Zero or a negative value
                        // hides it.
                        if (AppConfig.feedbackUnRead>0) {
                    viewBinding.viewfeedRedPoint.visibility = View.VISIBLE
                } else {
                    viewBinding.viewfeedRedPoint.visibility = View.GONE
                }

        viewBinding.ivBackLeft.setOnClickListener(FeedBackNavClickListener(this,0))

        viewBinding.content.addTextChangedListener(CommitButtonWatcher(this,0))
        viewBinding.address.addTextChangedListener(CommitButtonWatcher(this,1))
        viewBinding.btnCommit.onClick(FeedBackActionHandler(this,0))
        viewBinding.btnMyFeed.setOnClickListener(FeedBackNavClickListener(this,1))

        // 监听键盘弹窗变化
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(GridScrollListener(this,1))
    }

    override fun initViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }
    /**
     * 解决键盘没有收回来的问题
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. If the focused view is an EditText and the touch's raw
        // point lies outside its global visible rectangle, focus is cleared and the keyboard
        // hidden. For a field at (0,400)-(1080,520), a tap at (500,900) hides the keyboard, while
        // a tap at (500,450) changes nothing. Any exception is swallowed, so the check cannot stop
        // the touch.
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
        // The event is always passed on, so the same tap that hides the keyboard still reaches the
        // view under it.
        return super.dispatchTouchEvent(ev)
    }

}
