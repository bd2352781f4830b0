/*
 * Styles an Android View from its layout attributes: a background built from solid, gradient,
 * shadow, border and corner settings, plus per-state text, text-side icons and ImageView images.
 * parseAttrs reads every attribute into fields and then calls initBackground, which builds the
 * first look. The public setters and Bridge then change single aspects at runtime. Most background
 * changes go through one shared GradientDrawable that is mutated and reassigned to the view.
 * Selection, disabling and the numbered levels (0 to 3) decide which of several stored drawables
 * or colors is applied.
 */
package com.obvavex.view.ss

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.widget.ss.RoundShadowDrawable
import com.lorvoza.lang.movie.widget.ss.RoundShadowDrawableUtil

/**
 * Keeps all styling state for exactly one view. mView and mBackground are lateinit, so parseAttrs
 * must run with non-null attrs before any other method is called.
 */
class SuperHelper {
    companion object {

        /**
         * ss_shape defaults to RECT; initBackground turns CIRCLE into an oval and every other
         * value into a rectangle.
         */
        private const val CIRCLE = 2
        private const val RECT = 1

        /**
         * Gradient direction codes read from ss_colorDirection; each of the three identical when
         * blocks maps them to GradientDrawable orientations, and an unknown code falls back to
         * LEFT_RIGHT.
         */
        private const val TOP_BOTTOM = 1
        private const val TR_BL = 2
        private const val RIGHT_LEFT = 3
        private const val BR_TL = 4
        private const val BOTTOM_TOP = 5
        private const val BL_TR = 6
        private const val LEFT_RIGHT = 7
        private const val TL_BR = 8

        /**
         * Side codes for the level text drawable, compared in setTextDrawableLevel; a value
         * matching none of them places the level drawable on no side, while the fixed start and
         * end drawables still show.
         */
        private const val LEFT = 11
        private const val TOP = 9
        private const val RIGHT = 12
        private const val BOTTOM = 10

        /**
         * 1 shl 31 is Int.MIN_VALUE, and subtracting 1 wraps to Int.MAX_VALUE (0x7FFFFFFF); every
         * color field uses this as "not set", so a real color with exactly this value is also
         * treated as unset.
         */
        private const val COLOR_INVALID = (1 shl 31) - 1
        private const val VALUE_DEFAULT = 0
        /**
         * Initial value of the corner and shadow fields; parseAttrs replaces mShadowSize with 0
         * when the attribute is absent, and it replaces the per-corner fields only when the
         * uniform corner is not positive.
         */
        private const val VALUE_NULL = -1

        /**
         * Level values shared by background, border, image and text drawable; any other value
         * leaves no drawable or color chosen, but the methods still store it.
         */
        const val levelDefault = 0
        const val levelFirst = 1
        const val levelSecond = 2
        const val levelThird = 3
    }


    /**
     * Changed only by setSelected, which also copies it to mView.isSelected.
     */
    private var isSelected = false
    private lateinit var mView: View
    private var mShape = RECT
    /**
     * Read from ss_aspectRatio, -1 when absent.
     */
    var mAspectRatio = -1f

    private var mTextNormal: String? = null
    private var mTextSelected: String? = null

    private var mTextColorNormal = COLOR_INVALID
    private var mTextColorSelected = COLOR_INVALID
    private var mTextColorDisable = COLOR_INVALID

    private var mTextDrawableStart: Drawable? = null
    private var mTextDrawableEnd: Drawable? = null

    /**
     * Applied only once, in initBackground, as single-line infinite marquee.
     */
    var mTextMarquee = false
    /**
     * Both width and height must be positive for the level text drawable to get explicit bounds;
     * otherwise intrinsic bounds are used.
     */
    private var mTextDrawableWidth = 0
    private var mTextDrawableHeight = 0

    /**
     * Text drawables chosen by level; Selected replaces Default only at level 0 while selected.
     */
    private var mTextDrawableDefault: Drawable? = null
    private var mTextDrawableSelected: Drawable? = null
    private var mTextDrawableFirst: Drawable? = null
    private var mTextDrawableSecond: Drawable? = null
    private var mTextDrawableThird: Drawable? = null

    private var mTextDrawableDirection = LEFT
    private var mTextDrawableLevel = VALUE_DEFAULT

    /**
     * Background colors; Normal is the level-0 color, the First to Third fields are used at levels
     * 1 to 3, and Start/Center/End form a gradient that needs both Start and End.
     */
    private var mColorNormal = COLOR_INVALID
    private var mColorNormalFirst = COLOR_INVALID
    private var mColorNormalSecond = COLOR_INVALID
    private var mColorNormalThird = COLOR_INVALID
    private var mColorDisable = COLOR_INVALID
    private var mColorSelected = COLOR_INVALID
    private var mColorPressed = COLOR_INVALID
    private var mColorDirection = LEFT_RIGHT
    private var mColorStart = COLOR_INVALID
    private var mColorCenter = COLOR_INVALID
    private var mColorEnd = COLOR_INVALID

    /**
     * Border colors chosen like the background colors; none of them is drawn unless mBorderWidth
     * is positive.
     */
    private var mBorderColor = COLOR_INVALID
    private var mBorderColorSelected = COLOR_INVALID
    private var mBorderColorFirst = COLOR_INVALID
    private var mBorderColorSecond = COLOR_INVALID
    private var mBorderColorThird = COLOR_INVALID
    private var mBorderWidth = 0

    private var mDisable = false
    /**
     * A positive uniform radius takes precedence over the four per-corner radii in initBackground.
     */
    private var mCorner = 0
    private var mShadowStartColor = COLOR_INVALID
    private var mShadowEndColor = COLOR_INVALID
    /**
     * Together with both shadow colors, a positive size switches initBackground to the shadow
     * drawable path.
     */
    private var mShadowSize = VALUE_NULL

    private var mCornerTopLeft = VALUE_NULL
    private var mCornerBottomLeft = VALUE_NULL
    private var mCornerTopRight = VALUE_NULL
    private var mCornerBottomRight = VALUE_NULL

    /**
     * Image drawables for ImageView; Disable takes precedence over every level while disabled, and
     * Pressed is shown only while touched.
     */
    private var mSrcDefault: Drawable? = null
    private var mSrcSelected: Drawable? = null
    private var mSrcPressed: Drawable? = null
    private var mSrcFirst: Drawable? = null
    private var mSrcSecond: Drawable? = null
    private var mSrcThird: Drawable? = null
    private var mSrcDisable: Drawable? = null
    private var mSrcLevel = levelDefault

    /**
     * Background drawables; at each level a drawable wins over the matching color.
     */
    private var mBgDefault: Drawable? = null
    private var mBgSelected: Drawable? = null
    private var mBgDisable: Drawable? = null
    private var mBgFirst: Drawable? = null
    private var mBgSecond: Drawable? = null
    private var mBgThird: Drawable? = null
    private var mBgLevel = levelDefault

    /**
     * Created in initBackground and mutated in place by the setters, which then assign it to the
     * view again. In the shadow path the view shows a different drawable until a setter assigns
     * this one.
     */
    private lateinit var mBackground: GradientDrawable

    /**
     * Assigns the drawable again so the view shows the shared GradientDrawable, even if another
     * background was set before.
     */
    private fun setBackgroundColor(@ColorInt color: Int) {
        mBackground.setColor(color)
        mView.background = mBackground
    }

    /**
     * Picks a background for the level, preferring a drawable over a color. Example: at level 2
     * with mBgSecond null and mColorNormalSecond red, the view gets mBackground filled red. If
     * neither is set, nothing changes, but the level is still stored.
     */
    private fun setBgLevel(level: Int) {
        var drawable: Drawable? = null
        var color = COLOR_INVALID
        // The disabled branch is used only when the view is disabled and at least one of
        // mColorDisable or mBgDisable exists; otherwise a disabled view keeps its level look.
        if (!mDisable || (mColorDisable == COLOR_INVALID && mBgDisable == null)) {
            if (level == levelDefault) {
                drawable = if (isSelected) mBgSelected else null
                if (drawable == null) {
                    drawable = mBgDefault
                }
                color = if (isSelected) mColorSelected else COLOR_INVALID
                if (color == COLOR_INVALID) {
                    color = mColorNormal
                }
                // Falls back to transparent only when nothing else would paint. A gradient or a
                // shadow leaves color unset here, so the current gradient or shadow background
                // stays in place.
                if (drawable == null && color == COLOR_INVALID &&
                    (mColorStart == COLOR_INVALID || mColorEnd == COLOR_INVALID) &&
                    !(mShadowSize > 0 && mShadowStartColor != COLOR_INVALID && mShadowEndColor != COLOR_INVALID)
                ) {
                    color = Color.TRANSPARENT
                }
            } else if (level == levelFirst) {
                drawable = mBgFirst
                color = mColorNormalFirst
            } else if (level == levelSecond) {
                drawable = mBgSecond
                color = mColorNormalSecond
            } else if (level == levelThird) {
                drawable = mBgThird
                color = mColorNormalThird
            }
        } else {
            drawable = mBgDisable
            color = mColorDisable
        }
        // Stored even when nothing was applied, so Bridge.getBgLevel reports the requested level.
        mBgLevel = level
        if (drawable != null) {
            mView.background = drawable
        } else if (color != COLOR_INVALID) {
            setBackgroundColor(color)
        }
    }

    /**
     * Stores the color and draws it at once, ignoring the current border level and selection;
     * nothing is drawn while mBorderWidth is 0.
     */
    fun setBorderColor(@ColorInt color: Int) {
        mBorderColor = color
        if (mBorderWidth > 0 && mBorderColor != COLOR_INVALID) {
            mBackground.setStroke(mBorderWidth, mBorderColor)
            mView.background = mBackground
        }
    }

    /**
     * Chooses the stroke color for the level. Selection matters only at level 0, where
     * mBorderColorSelected wins if set. Example: width 2 px, level 1 and mBorderColorFirst blue
     * gives a 2 px blue stroke. An unset color leaves the previous stroke on the shared drawable.
     */
    private fun setBorderLevel(level: Int) {
        var color = COLOR_INVALID
        mBorderLevel = level
        if (level == levelDefault) {
            color = if (isSelected) {
                if (mBorderColorSelected == COLOR_INVALID) mBorderColor else mBorderColorSelected
            } else {
                mBorderColor
            }
        } else if (level == levelFirst) {
            color = mBorderColorFirst
        } else if (level == levelSecond) {
            color = mBorderColorSecond
        } else if (level == levelThird) {
            color = mBorderColorThird
        }
        if (mBorderWidth > 0 && color != COLOR_INVALID) {
            mBackground.setStroke(mBorderWidth, color)
            mView.background = mBackground
        }
    }

    /**
     * Although it is declared after the methods that use it, it is set during construction, before
     * any method can run.
     */
    private var mBorderLevel = levelDefault

    @SuppressLint("ClickableViewAccessibility")
    private fun initBackground() {
        // Disabled views are also made not enabled so they do not react to input.
        mView.isEnabled = !mDisable

        mBackground = GradientDrawable()
        // With a shadow, the shape, per-corner radii, border and gradient are not applied; only
        // mColorNormal (transparent if unset) and the uniform corner are passed to
        // RoundShadowDrawable.
        if (mShadowSize > 0 && mShadowStartColor != COLOR_INVALID && mShadowEndColor != COLOR_INVALID) {
            setShadow()
            var bgColor = mColorNormal
            if (bgColor == COLOR_INVALID) {
                bgColor = Color.TRANSPARENT
            }
            @SuppressLint("VisibleForTests") val rsdd = RoundShadowDrawable(
                ColorStateList.valueOf(bgColor), mCorner,
                mShadowStartColor,
                mShadowEndColor, mShadowSize, mShadowSize
            )
            mView.background = rsdd
        } else {
            // Corner radii below are applied to either shape type.
            mBackground.shape = if (mShape == CIRCLE) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            // cornerRadii takes x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. In right-to-left layouts left and right are swapped, so with topLeft 8
            // and topRight 0 the rounded corner appears at the top right.
            if (mCorner > 0) {
                mBackground.cornerRadius = mCorner.toFloat()
            } else if (mView.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                mBackground.cornerRadii = floatArrayOf(
                    mCornerTopRight.toFloat(), mCornerTopRight.toFloat(),
                    mCornerTopLeft.toFloat(), mCornerTopLeft.toFloat(),
                    mCornerBottomLeft.toFloat(), mCornerBottomLeft.toFloat(),
                    mCornerBottomRight.toFloat(), mCornerBottomRight.toFloat()
                )
            } else {
                mBackground.cornerRadii = floatArrayOf(
                    mCornerTopLeft.toFloat(), mCornerTopLeft.toFloat(),
                    mCornerTopRight.toFloat(), mCornerTopRight.toFloat(),
                    mCornerBottomRight.toFloat(), mCornerBottomRight.toFloat(),
                    mCornerBottomLeft.toFloat(), mCornerBottomLeft.toFloat()
                )
            }
            // The border goes onto mBackground before the fill is chosen, so both the gradient
            // branch and setBgLevel show it.
            setBorderLevel(mBorderLevel)
            // A complete gradient takes precedence over the level colors and drawables, so
            // setBgLevel is not called in this case.
            if (mColorStart != COLOR_INVALID && mColorEnd != COLOR_INVALID) {
                mBackground.orientation = when (mColorDirection) {
                    TOP_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
                    TR_BL -> GradientDrawable.Orientation.TR_BL
                    RIGHT_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
                    BR_TL -> GradientDrawable.Orientation.BR_TL
                    BOTTOM_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
                    BL_TR -> GradientDrawable.Orientation.BL_TR
                    LEFT_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
                    TL_BR -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                }
                if (mColorCenter != COLOR_INVALID) {
                    mBackground.colors = intArrayOf(mColorStart, mColorCenter, mColorEnd)
                } else {
                    mBackground.colors = intArrayOf(mColorStart, mColorEnd)
                }
                mView.background = mBackground
            } else {
                setBgLevel(mBgLevel)
            }
        }

        // Text color, drawables and text are applied only to TextView; other view types skip this
        // whole block.
        if (mView is TextView) {
            val textView = mView as TextView
            if (mTextMarquee) {
                textView.isSingleLine = true
                textView.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A repeat limit of -1 makes the marquee repeat without end.
                textView.marqueeRepeatLimit = -1
            }
            // A disabled view without a disable text color keeps its current text color.
            if (mDisable && mTextColorDisable != COLOR_INVALID) {
                textView.setTextColor(mTextColorDisable)
            } else if (!mDisable) {
                if (mTextColorNormal != COLOR_INVALID) {
                    textView.setTextColor(mTextColorNormal)
                }
            }
            setTextDrawableLevel(mTextDrawableDirection, mTextDrawableLevel)
            if (mTextNormal != null) {
                textView.text = mTextNormal
            }
        } else if (mView is ImageView) {
            // The image at the stored level is set first; the touch listener below only swaps it
            // while a finger is down.
            setSrcLevel(mSrcLevel)
            if (mSrcPressed != null) {
                // Show the pressed image while touched, restore the level image on release
                mView.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        (mView as ImageView).setImageDrawable(mSrcPressed)
                    } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        setSrcLevel(mSrcLevel)
                    }
                    // Returning false leaves the event unconsumed, so the view's own click and
                    // press handling still runs.
                    false
                }
            }
        }
    }

    /**
     * Assigns the class-level helper of RoundShadowDrawableUtil, so every shadowed view sets the
     * same shared value again.
     */
    private fun setShadow() {
        // 设置 阴影默认策略
        RoundShadowDrawableUtil.sRoundRectHelper =
            RoundShadowDrawableUtil.RoundRectHelper { canvas, bounds, radius, paint ->
                canvas.drawRoundRect(bounds, radius, radius, paint)
            }
    }

    /**
     * Non-ImageView views return before storing the level. The disable image wins when disabled,
     * and an unknown level passes null, which clears the image.
     */
    private fun setSrcLevel(level: Int) {
        if (mView !is ImageView) {
            return
        }
        var drawable: Drawable? = null
        if (mDisable && mSrcDisable != null) {
            drawable = mSrcDisable
        } else if (level == levelDefault) {
            // While selected, a missing selected image falls back to the default one.
            drawable = if (isSelected) mSrcSelected ?: mSrcDefault else mSrcDefault
        } else if (level == levelFirst) {
            drawable = mSrcFirst
        } else if (level == levelSecond) {
            drawable = mSrcSecond
        } else if (level == levelThird) {
            drawable = mSrcThird
        }
        val view = mView as ImageView
        view.setImageDrawable(drawable)
        mSrcLevel = level
    }

    /**
     * Places the level drawable on the side given by direction and keeps the fixed start and end
     * drawables on the other sides. Non-TextView views return before anything is stored.
     */
    private fun setTextDrawableLevel(direction: Int, level: Int) {
        if (mView !is TextView) {
            return
        }
        var drawable: Drawable? = null
        if (level == levelDefault) {
            drawable = if (isSelected) mTextDrawableSelected ?: mTextDrawableDefault else mTextDrawableDefault
        } else if (level == levelFirst) {
            drawable = mTextDrawableFirst
        } else if (level == levelSecond) {
            drawable = mTextDrawableSecond
        } else if (level == levelThird) {
            drawable = mTextDrawableThird
        }
        // Without any drawable to show, the compound drawables already on the view are left as
        // they are.
        if (drawable != null || mTextDrawableStart != null || mTextDrawableEnd != null) {
            // The level drawable replaces the fixed start (or end) drawable only when it exists
            // and direction points to that side; top and bottom have no fixed drawable.
            val start = if (direction == LEFT && drawable != null) drawable else mTextDrawableStart
            val top = if (direction == TOP) drawable else null
            val end = if (direction == RIGHT && drawable != null) drawable else mTextDrawableEnd
            val bottom = if (direction == BOTTOM) drawable else null
            // setCompoundDrawables draws with the bounds already set, so the level drawable gets
            // the configured size and the fixed drawables get their intrinsic size.
            if (mTextDrawableWidth > 0 && mTextDrawableHeight > 0) {
                drawable?.setBounds(0, 0, mTextDrawableWidth, mTextDrawableHeight)
                if (mTextDrawableStart != null) {
                    mTextDrawableStart!!.setBounds(
                        0,
                        0,
                        mTextDrawableStart!!.intrinsicWidth,
                        mTextDrawableStart!!.intrinsicHeight
                    )
                }
                if (mTextDrawableEnd != null) {
                    mTextDrawableEnd!!.setBounds(0, 0, mTextDrawableEnd!!.intrinsicWidth, mTextDrawableEnd!!.intrinsicHeight)
                }
                val view = mView as TextView
                view.setCompoundDrawables(start, top, end, bottom)
            } else {
                val view = mView as TextView
                view.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
            }
        }
        mTextDrawableDirection = direction
        mTextDrawableLevel = level
    }

    fun isDisable(): Boolean {
        return mDisable
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    /**
     * Does nothing when attrs is null, which also leaves mView unset. Otherwise it reads every
     * attribute, recycles the array and builds the initial look. Text attributes are read only for
     * TextView, and image attributes only for ImageView.
     */
    fun parseAttrs(view: View, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        mView = view
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.SuperView)
        mShape = a.getInt(R.styleable.SuperView_ss_shape, RECT)
        mAspectRatio = a.getFloat(R.styleable.SuperView_ss_aspectRatio, -1f)
        mDisable = a.getBoolean(R.styleable.SuperView_ss_isDisable, false)
        // color
        mColorNormal = a.getColor(R.styleable.SuperView_ss_colorNormal, COLOR_INVALID)
        mColorNormalFirst = a.getColor(R.styleable.SuperView_ss_colorNormalFirst, COLOR_INVALID)
        mColorNormalSecond = a.getColor(R.styleable.SuperView_ss_colorNormalSecond, COLOR_INVALID)
        mColorNormalThird = a.getColor(R.styleable.SuperView_ss_colorNormalThird, COLOR_INVALID)
        mColorPressed = a.getColor(R.styleable.SuperView_ss_colorPressed, COLOR_INVALID)
        mColorDisable = a.getColor(R.styleable.SuperView_ss_colorDisable, COLOR_INVALID)
        mColorSelected = a.getColor(R.styleable.SuperView_ss_colorSelected, COLOR_INVALID)
        mColorDirection = a.getInt(R.styleable.SuperView_ss_colorDirection, LEFT_RIGHT)
        mColorStart = a.getColor(R.styleable.SuperView_ss_colorStart, COLOR_INVALID)
        mColorCenter = a.getColor(R.styleable.SuperView_ss_colorCenter, COLOR_INVALID)
        mColorEnd = a.getColor(R.styleable.SuperView_ss_colorEnd, COLOR_INVALID)
        // border
        mBorderWidth = a.getDimensionPixelSize(R.styleable.SuperView_ss_borderWidth, 0)
        // Border and background levels are read here so initBackground applies them directly.
        mBorderLevel = a.getInteger(R.styleable.SuperView_ss_borderLevel, levelDefault)
        mBorderColor = a.getColor(R.styleable.SuperView_ss_borderColor, COLOR_INVALID)
        mBorderColorSelected = a.getColor(R.styleable.SuperView_ss_borderColorSelected, COLOR_INVALID)
        mBorderColorFirst = a.getColor(R.styleable.SuperView_ss_borderColorFirst, COLOR_INVALID)
        mBorderColorSecond = a.getColor(R.styleable.SuperView_ss_borderColorSecond, COLOR_INVALID)
        mBorderColorThird = a.getColor(R.styleable.SuperView_ss_borderColorThird, COLOR_INVALID)
        // shadow
        mShadowStartColor = a.getColor(R.styleable.SuperView_ss_shadowColorStart, COLOR_INVALID)
        mShadowEndColor = a.getColor(R.styleable.SuperView_ss_shadowColorEnd, COLOR_INVALID)
        // An absent shadow size becomes 0, which disables the shadow path.
        mShadowSize = a.getDimensionPixelSize(R.styleable.SuperView_ss_shadowSize, 0)
        // corner
        mCorner = a.getDimensionPixelSize(R.styleable.SuperView_ss_corner, 0)
        // Shorthands are checked in order: top/bottom first, then left/right, then the four
        // corners. Example: cornerTop 4 and cornerLeft 6 give TL=TR=4 and BL=BR=0, and cornerLeft
        // is ignored.
        if (mCorner <= 0) {
            val cornerTop = a.getDimensionPixelSize(R.styleable.SuperView_ss_cornerTop, 0)
            val cornerBottom = a.getDimensionPixelSize(R.styleable.SuperView_ss_cornerBottom, 0)
            val cornerLeft = a.getDimensionPixelSize(R.styleable.SuperView_ss_cornerLeft, 0)
            val cornerRight = a.getDimensionPixelSize(R.styleable.SuperView_ss_cornerRight, 0)
            if (cornerTop > 0 || cornerBottom > 0) {
                mCornerTopLeft = cornerTop
                mCornerTopRight = cornerTop
                mCornerBottomLeft = cornerBottom
                mCornerBottomRight = cornerBottom
            } else if (cornerLeft > 0 || cornerRight > 0) {
                mCornerTopLeft = cornerLeft
                mCornerBottomLeft = cornerLeft
                mCornerTopRight = cornerRight
                mCornerBottomRight = cornerRight
            } else {
                mCornerTopLeft = a.getDimensionPixelSize(R.styleable.SuperView_ss_cornerTopLeft, 0)
                mCornerTopRight = a.getDimensionPixelSize(R.styleable.SuperView_ss_cornerTopRight, 0)
                mCornerBottomLeft = a.getDimensionPixelSize(R.styleable.SuperView_ss_cornerBottomLeft, 0)
                mCornerBottomRight = a.getDimensionPixelSize(R.styleable.SuperView_ss_cornerBottomRight, 0)
            }
        }
        // bg
        mBgLevel = a.getInteger(R.styleable.SuperView_ss_bgLevel, levelDefault)
        mBgDefault = a.getDrawable(R.styleable.SuperView_ss_bgDefault)
        mBgSelected = a.getDrawable(R.styleable.SuperView_ss_bgSelected)
        mBgDisable = a.getDrawable(R.styleable.SuperView_ss_bgDisable)
        mBgFirst = a.getDrawable(R.styleable.SuperView_ss_bgFirst)
        mBgSecond = a.getDrawable(R.styleable.SuperView_ss_bgSecond)
        mBgThird = a.getDrawable(R.styleable.SuperView_ss_bgThird)
        // text、drawable
        if (view is TextView) {
            mTextNormal = a.getString(R.styleable.SuperView_ss_textNormal)
            mTextSelected = a.getString(R.styleable.SuperView_ss_textSelected)
            mTextColorNormal = a.getColor(R.styleable.SuperView_ss_textColorNormal, COLOR_INVALID)
            mTextColorSelected = a.getColor(R.styleable.SuperView_ss_textColorSelected, COLOR_INVALID)
            mTextColorDisable = a.getColor(R.styleable.SuperView_ss_textColorDisable, COLOR_INVALID)
            mTextMarquee = a.getBoolean(R.styleable.SuperView_ss_textMarquee, false)
            mTextDrawableDirection = a.getInteger(R.styleable.SuperView_ss_textDrawableDirection, LEFT)
            mTextDrawableLevel = a.getInteger(R.styleable.SuperView_ss_textDrawableLevel, levelDefault)
            mTextDrawableDefault = a.getDrawable(R.styleable.SuperView_ss_textDrawable)
            mTextDrawableSelected = a.getDrawable(R.styleable.SuperView_ss_textDrawableSelected)
            mTextDrawableFirst = a.getDrawable(R.styleable.SuperView_ss_textDrawableFirst)
            mTextDrawableSecond = a.getDrawable(R.styleable.SuperView_ss_textDrawableSecond)
            mTextDrawableThird = a.getDrawable(R.styleable.SuperView_ss_textDrawableThird)
            mTextDrawableWidth = a.getDimensionPixelSize(R.styleable.SuperView_ss_textDrawableWidth, 0)
            mTextDrawableHeight = a.getDimensionPixelSize(R.styleable.SuperView_ss_textDrawableHeight, 0)
            mTextDrawableStart = a.getDrawable(R.styleable.SuperView_ss_textDrawableStart)
            mTextDrawableEnd = a.getDrawable(R.styleable.SuperView_ss_textDrawableEnd)
        } else if (view is ImageView) {
            mSrcLevel = a.getInteger(R.styleable.SuperView_ss_srcLevel, levelDefault)
            mSrcDefault = a.getDrawable(R.styleable.SuperView_ss_srcDefault)
            mSrcFirst = a.getDrawable(R.styleable.SuperView_ss_srcFirst)
            mSrcSecond = a.getDrawable(R.styleable.SuperView_ss_srcSecond)
            mSrcThird = a.getDrawable(R.styleable.SuperView_ss_srcThird)
            mSrcSelected = a.getDrawable(R.styleable.SuperView_ss_srcSelected)
            mSrcPressed = a.getDrawable(R.styleable.SuperView_ss_srcPressed)
            mSrcDisable = a.getDrawable(R.styleable.SuperView_ss_srcDisable)
        }
        // The typed array is recycled before initBackground, which uses only the copied fields.
        a.recycle()
        initBackground()
    }

    /**
     * Applied immediately only while disabled, as a solid color on the shared drawable, regardless
     * of any mBgDisable drawable.
     */
    fun setColorDisable(@ColorInt color: Int) {
        mColorDisable = color
        if (mDisable) {
            setBackgroundColor(color)
        }
    }

    /**
     * While enabled, it paints the shared drawable with this solid color at once, regardless of
     * the current level or selection.
     */
    fun setColorNormal(@ColorInt color: Int) {
        mColorNormal = color
        if (!mDisable) {
            setBackgroundColor(color)
        }
    }

    /**
     * Reapplies through setDisable, which also refreshes the disabled image and background.
     */
    fun setTextColorDisable(@ColorInt color: Int) {
        mTextColorDisable = color
        if (mDisable) {
            setDisable(mDisable)
        }
    }

    /**
     * Updates clickability and enabled state first, then the text color, image and background, all
     * from the stored fields.
     */
    fun setDisable(disable: Boolean) {
        mDisable = disable
        mView.isClickable = !disable
        mView.isEnabled = !disable
        if (mView is TextView) {
            val textView = mView as TextView
            if (disable && mTextColorDisable != COLOR_INVALID) {
                textView.setTextColor(mTextColorDisable)
            } else if (!disable && mTextColorNormal != COLOR_INVALID) {
                textView.setTextColor(mTextColorNormal)
            }
        }
        // The image is refreshed only when a disable image exists, because setSrcLevel otherwise
        // ignores mDisable.
        if (mView is ImageView && mSrcDisable != null) {
            setSrcLevel(mSrcLevel)
        }
        setBgLevel(mBgLevel)
    }

    /**
     * Always sets three gradient colors, in the order start, center, end, using the stored
     * direction, and shows the shared drawable.
     */
    fun setGradientColor(@ColorInt startColor: Int, @ColorInt centerColor: Int, @ColorInt endColor: Int) {
        mColorStart = startColor
        mColorCenter = centerColor
        mColorEnd = endColor
        mBackground.orientation = when (mColorDirection) {
            TOP_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
            TR_BL -> GradientDrawable.Orientation.TR_BL
            RIGHT_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
            BR_TL -> GradientDrawable.Orientation.BR_TL
            BOTTOM_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
            BL_TR -> GradientDrawable.Orientation.BL_TR
            LEFT_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
            TL_BR -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        mBackground.colors = intArrayOf(mColorStart, mColorCenter, mColorEnd)
        mView.background = mBackground
    }

    /**
     * Ignored while disabled or when the value does not change. The border flag records whether
     * the shared drawable was modified, which decides the final background assignment.
     */
    fun setSelected(value: Boolean) {
        if (mDisable || value == isSelected) {
            return
        }
        isSelected = value
        mView.isSelected = value
        val textView = if (mView is TextView) mView as TextView else null
        val imageView = if (mView is ImageView) mView as ImageView else null
        var border = false
        // Selecting applies only the selected resources that are set; each missing one leaves the
        // current value in place.
        if (value) {
            if (mColorSelected != COLOR_INVALID) {
                mBackground.setColor(mColorSelected)
                border = true
            }
            if (mBorderWidth > 0 && mBorderColorSelected != COLOR_INVALID) {
                mBackground.setStroke(mBorderWidth, mBorderColorSelected)
                border = true
            }

            if (textView != null) {
                if (mTextSelected != null) {
                    textView.text = mTextSelected
                }
                if (mTextColorSelected != COLOR_INVALID) {
                    textView.setTextColor(mTextColorSelected)
                }
                if (mTextDrawableSelected != null) {
                    // The level is re-run, so at level 0 the selected text drawable replaces the
                    // default one.
                    setTextDrawableLevel(mTextDrawableDirection, mTextDrawableLevel)
                }
            } else if (imageView != null) {
                if (mSrcSelected != null) {
                    imageView.setImageDrawable(mSrcSelected)
                }
            }
        } else {
            // Deselecting restores the normal color, border, text and level drawables.
            if (mColorNormal != COLOR_INVALID) {
                mBackground.setColor(mColorNormal)
                border = true
            }
            if (mBorderWidth > 0 && mBorderColor != COLOR_INVALID) {
                mBackground.setStroke(mBorderWidth, mBorderColor)
                border = true
            }

            if (textView != null) {
                if (mTextNormal != null) {
                    textView.text = mTextNormal
                }
                if (mTextColorNormal != COLOR_INVALID) {
                    textView.setTextColor(mTextColorNormal)
                }
                setTextDrawableLevel(mTextDrawableDirection, mTextDrawableLevel)
            } else if (imageView != null) {
                setSrcLevel(mSrcLevel)
            }
        }

        // A modified shared drawable wins. Otherwise a selected background drawable is shown, and
        // failing that the stored background level is reapplied.
        if (border) {
            mView.background = mBackground
        } else if (value && mBgSelected != null) {
            mView.background = mBgSelected
        } else {
            setBgLevel(mBgLevel)
        }
    }

    /**
     * Two-color variant of setGradientColor; the center color field keeps its old value but is not
     * used here.
     */
    fun setStartAndEndColor(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        mColorStart = startColor
        mColorEnd = endColor
        mBackground.orientation = when (mColorDirection) {
            TOP_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
            TR_BL -> GradientDrawable.Orientation.TR_BL
            RIGHT_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
            BR_TL -> GradientDrawable.Orientation.BR_TL
            BOTTOM_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
            BL_TR -> GradientDrawable.Orientation.BL_TR
            LEFT_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
            TL_BR -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }

        mBackground.colors = intArrayOf(mColorStart, mColorEnd)
        mView.background = mBackground
    }

    /**
     * Lets a custom view expose the helper's setters. Every default method delegates to
     * getHelper(); when it returns null, the setters do nothing and the getters return false or
     * -1.
     */
    interface Bridge {

        fun getHelper(): SuperHelper?

        fun setTextColorDisable(@ColorInt color: Int) {
            getHelper()?.setTextColorDisable(color)
        }

        fun setColorNormal(@ColorInt color: Int) {
            getHelper()?.setColorNormal(color)
        }

        fun setColorDisable(@ColorInt color: Int) {
            getHelper()?.setColorDisable(color)
        }

        fun setStartAndEndColor(@ColorInt startColor: Int, @ColorInt endColor: Int) {
            getHelper()?.setStartAndEndColor(startColor, endColor)
        }

        fun setGradientColor(@ColorInt startColor: Int, @ColorInt centerColor: Int, @ColorInt endColor: Int) {
            getHelper()?.setGradientColor(startColor, centerColor, endColor)
        }

        fun setBorderColor(@ColorInt color: Int) {
            getHelper()?.setBorderColor(color)
        }

        fun isSuperDisable(): Boolean {
            return getHelper()?.isDisable() ?: false
        }

        fun setSuperDisable(value: Boolean) {
            getHelper()?.setDisable(value)
        }

        fun isSuperSelected(): Boolean {
            return getHelper()?.isSelected() ?: false
        }

        fun setSuperSelected(value: Boolean) {
            getHelper()?.setSelected(value)
        }

        /**
         * -1 means no helper is present, which is distinct from every valid level.
         */
        fun getBgLevel(): Int {
            return getHelper()?.mBgLevel ?: -1
        }

        fun setBgLevel(value: Int) {
            getHelper()?.setBgLevel(value)
        }

        fun getBorderLevel(): Int {
            return getHelper()?.mBorderLevel ?: -1
        }

        fun setBorderLevel(value: Int) {
            getHelper()?.setBorderLevel(value)
        }

        fun getSrcLevel(): Int {
            return getHelper()?.mSrcLevel ?: -1
        }

        fun setSrcLevel(value: Int) {
            getHelper()?.setSrcLevel(value)
        }

        fun getTextDrawableLevel(): Int {
            return getHelper()?.mTextDrawableLevel ?: -1
        }

        /**
         * Keeps the current drawable side and changes only the level; LEFT is used only when there
         * is no helper, and then the call that follows does nothing.
         */
        fun setTextDrawableLevel(value: Int) {
            val direction = getHelper()?.mTextDrawableDirection ?: LEFT
            getHelper()?.setTextDrawableLevel(direction, value)
        }
    }
}
