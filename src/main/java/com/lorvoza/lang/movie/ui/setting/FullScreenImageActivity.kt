/*
 * Shows a list of image URLs in a full-screen pager, starting at a given index, with one dot
 * indicator per page. The URLs and start index come from the intent extras "extra_image_urls" and
 * "extra_position"; missing extras give an empty list and index 0. The dots are kept in dotViews
 * in page order. A page-change callback built with this activity is registered only after the dots
 * exist. Each time the window gains focus, the system bars are hidden again.
 */
package com.lorvoza.lang.movie.ui.setting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.databinding.ActivityFullScreenImageBinding
import com.lorvoza.lang.movie.model.SettingViewModel
import app.adapter.FullScreenImageAdapter
import feedback.CouponGuide
import app.ui2.ResourceUtils

/**
 *
 * 查看大图
 */


class FullScreenImageActivity : BaseActivity<ActivityFullScreenImageBinding, SettingViewModel>() {
    override fun getViewModelClass() = SettingViewModel::class.java

    override fun initData() {
    }

    override fun initView() {
        // 获取传递过来的图片 URL 列表和当前显示的位置
        val imageUrls = intent.getStringArrayListExtra("extra_image_urls") ?: arrayListOf()
        val pos = intent.getIntExtra("extra_position", 0)

        // 配置 ViewPager 的适配器
        viewBinding.viewPager.adapter = FullScreenImageAdapter(imageUrls,ResultDispatcher(this,18))

        // 设置 ViewPager 当前显示的页面，false 表示没有动画
        viewBinding.viewPager.setCurrentItem(pos, false)

        // Clearing both the layout and dotViews first keeps exactly one dot per page if initView
        // runs again. With 3 URLs and position 1, three dots are added and only the second is
        // selected; an empty list adds none.
        val pageCount = imageUrls.size
        viewBinding.dotsLayout.removeAllViews()
        dotViews.clear()
        for (i in 0 until pageCount) {
            val dot = ImageView(this).apply {
                // Each dot is 6dp square with 6dp margins left and right, so it takes 18dp of row
                // width.
                layoutParams = LinearLayout.LayoutParams(
                    ResourceUtils.dpToPx(6),
                    ResourceUtils.dpToPx(6)
                ).apply {
                    setMargins(
                        ResourceUtils.dpToPx(6), 0,
                        ResourceUtils.dpToPx(6), 0
                    )

                }
                setImageResource(R.drawable.dot_selector)
                isSelected = i == pos
            }
            dotViews.add(dot)
            viewBinding.dotsLayout.addView(dot)
        }

        viewBinding.viewPager.registerOnPageChangeCallback(CouponGuide(this))
    }

    override fun initViewBinding(): ActivityFullScreenImageBinding {
        return ActivityFullScreenImageBinding.inflate(layoutInflater)

    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are set again on each focus gain, such as after returning from another app,
        // because the system can clear the hide flags while the bars are shown.
        if (hasFocus) {
            // 设置全屏
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
    /**
     * Initialized when the activity is constructed, so it already exists when initView fills it,
     * even though it is declared below.
     */
    val dotViews = arrayListOf<ImageView>()

    companion object {
        @JvmField
        val defaultFlag = 0
    }
}
