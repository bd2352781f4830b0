/*
 * Builds a title bar from an inflated layout containing a status-bar spacer, a title row, a
 * divider line, and back, close and right controls, then styles those parts from XML attributes.
 * The init block reads every attribute first and recycles the TypedArray before applying colours,
 * sizes and visibility. It then calls setStatusBar before setStatusTextDark, so the spacer already
 * matches the system status bar height when the window is switched to lay out underneath it. Both
 * private helpers cast the context to Activity, so the bar can only be created with an Activity
 * context.
 */
package com.lorvoza.lang.style.view.actionbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.click.ClickHandler
import com.lorvoza.lang.style.R

/**
 * 标题栏
 *
 */
class AndlangBar @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Spacer view sized to the system status bar height; because the window lays content out under
     * the status bar, this view fills the gap behind it and carries the status colour.
     */
    val statusBar: View
    val topLine: View
    val titleView: TextView
    val backIcon: ImageView

    init {
        // With attachToRoot true, the layout's children are added to this LinearLayout, so the
        // findViewById calls below search that inflated content.
        LayoutInflater.from(mContext).inflate(R.layout.lang_common_top, this, true)
        statusBar = findViewById<View>(R.id.m_statusBar)
        val rlTop = findViewById<RelativeLayout>(R.id.rl_top)
        titleView = findViewById<TextView>(R.id.lang_tv_title)
        topLine= findViewById<View>(R.id.lang_top_line)
        backIcon = findViewById<ImageView>(R.id.lang_iv_back)
        val close = findViewById<TextView>(R.id.lang_tv_close)
        val right = findViewById<TextView>(R.id.lang_tv_right)
        val llbBack = findViewById<LinearLayout>(R.id.lang_ll_back)

        llbBack.setOnClickListener(ClickHandler(mContext, 0))

        // Every attribute falls back to a library resource or to VISIBLE when unset, so a bar
        // declared with no attributes still gets the default colours, title size and back icon.
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.AndlangBar)
        val statusColor = a.getColor(R.styleable.AndlangBar_status_backgroud_color, resources.getColor(R.color.coreWhite))
        // Read as a raw int and assigned directly to View.visibility, so the XML value must be one
        // of the VISIBLE, INVISIBLE or GONE constants.
        val statusVisibility = a.getInt(R.styleable.AndlangBar_status_visibility, VISIBLE)
        val statusTextDark = a.getBoolean(R.styleable.AndlangBar_status_text_dark, true)

        val lineColorDefault = resources.getColor(R.color.coreLine)
        val lineColor = a.getColor(R.styleable.AndlangBar_bar_line_color, lineColorDefault)

        val titleBg = resources.getColor(R.color.coreWhite)
        val backgroundColor = a.getColor(R.styleable.AndlangBar_bar_background, titleBg)

        val titleColorDefaultColor = resources.getColor(R.color.coreBlack)
        val titleColor = a.getColor(R.styleable.AndlangBar_bar_title_color, titleColorDefaultColor)

        val titleSizeDefault = resources.getDimension(R.dimen.core_title_size)
        // getDimension returns pixels, which is why the size is later applied with
        // COMPLEX_UNIT_PX; plain setTextSize(float) would treat it as sp and scale it a second
        // time.
        val titleSize = a.getDimension(R.styleable.AndlangBar_bar_title_size, titleSizeDefault)

        // Null when the attribute is absent, in which case the title shows no text until setTitle
        // is called.
        val titleString = a.getString(R.styleable.AndlangBar_bar_title)

        val visibility = a.getInt(R.styleable.AndlangBar_bar_visibility, VISIBLE)
        val backDefault = R.mipmap.core_back_black
        val backIconId = a.getResourceId(R.styleable.AndlangBar_bar_back_icon, backDefault)
        // Recycled only after the last attribute is read; the TypedArray must not be touched after
        // this.
        a.recycle()

        // setStatusBar forces the spacer VISIBLE, and the statusVisibility assignment that follows
        // overrides that, so the attribute decides the final visibility.
        setStatusBar(statusColor)
        setStatusTextDark(statusTextDark)

        statusBar.visibility = statusVisibility

        rlTop.setBackgroundColor(backgroundColor)
        rlTop.visibility = visibility

        titleView.setTextColor(titleColor)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        titleView.text = titleString

        topLine.setBackgroundColor(lineColor)

        // Close and right texts share the title colour, so a single attribute themes all the bar's
        // text.
        close.setTextColor(titleColor)
        right.setTextColor(titleColor)
        backIcon.setImageResource(backIconId)
    }

    /**
     * Makes the status bar transparent with content laid out under it, then tries to switch the
     * status bar icons between dark and light. It first tries two vendor-specific reflective
     * hooks, each wrapped in its own try so that a missing field or method is ignored. When dark
     * is true, it finally sets the platform's light-status-bar flag.
     */
    private fun setStatusTextDark(dark: Boolean) {
        val activity = this.context as Activity
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // statusBarColor only takes effect once DRAWS_SYSTEM_BAR_BACKGROUNDS is added; with the
        // bar transparent, the spacer's colour shows through.
        window.statusBarColor = Color.TRANSPARENT

        try {
            val localWindow = activity.window
            if (localWindow != null) {
                val localLayoutParams = localWindow.attributes
                // Both fields are looked up by reflection; where they do not exist,
                // getDeclaredField throws and the empty catch skips this path.
                val localField = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val localField2 = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                localField.isAccessible = true
                localField2.isAccessible = true
                val bit0 = localField.getInt(null)
                val value = localField2.getInt(localLayoutParams)
                // Sets or clears just the one bit and keeps the others: with value 0b0100 and bit
                // 0b0010, dark gives 0b0110 and not dark gives 0b0100.
                val newValue = if (dark) value or bit0 else value and bit0.inv()
                localField2.setInt(localLayoutParams, newValue)
                // The modified params only reach the window when attributes is reassigned.
                localWindow.attributes = localLayoutParams
            }
        } catch (e: Exception) {
        }
        try {
            val localWindow = activity.window
            if (localWindow != null) {
                val mclass = localWindow.javaClass
                // The inner catch covers a missing class, field or method, and the outer one
                // covers the window lookup, so neither failure stops the method.
                try {
                    var mDarkModeFlag = 0
                    val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    var layoutParam = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                    mDarkModeFlag = layoutParam.getInt(layoutParams)
                    val extraFlagField = mclass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    if (dark) {
                        extraFlagField.invoke(localWindow, mDarkModeFlag, mDarkModeFlag)
                    } else {
                        extraFlagField.invoke(localWindow, 0, mDarkModeFlag)
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
        // LIGHT_STATUS_BAR asks the platform for dark icons; this assignment replaces the earlier
        // systemUiVisibility value instead of adding to it.
        if (dark) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Looks up the platform dimension status_bar_height by name; if it is not found, getIdentifier
     * returns 0 and the spacer height becomes 0. Always makes the spacer visible and paints it
     * with the given colour.
     */
    private fun setStatusBar(color: Int) {
        val activity = this.context as Activity
        statusBar.visibility = View.VISIBLE
        val layoutParams = statusBar.layoutParams
        val statusBarHeightID = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        layoutParams.height = if (statusBarHeightID > 0) activity.resources.getDimensionPixelSize(statusBarHeightID) else 0
        // The params must be reassigned for the new height to trigger a layout pass.
        statusBar.layoutParams = layoutParams
        statusBar.setBackgroundColor(color)
    }

    /**
     * Replaces any text set through the bar_title attribute.
     */
    fun setTitle(title:String){
        titleView.text=title
    }

    companion object {
        /**
         * 缺省值
         *
         */
        val DEFAULT_VALUE = 0
    }

}
