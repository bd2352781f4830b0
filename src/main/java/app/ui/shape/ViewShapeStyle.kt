/*
 * Holds the styling state of one view, read from the SuperView XML attributes, and paints it as
 * the background, border, text colour, compound drawables and image. loadAttributes must run
 * first: it stores the view that the other methods use, fills the fields, and draws the first
 * state. After that, the setters and apply methods each change one aspect and read the same
 * fields. Colour fields start at Int.MAX_VALUE, which the branches treat as unset. Levels 0 to 3
 * choose between alternative backgrounds, borders, images and text drawables; level 0 also follows
 * the selected flag, and the disabled state wins where a disabled resource exists. One
 * GradientDrawable is reused for the solid colour, the gradient and the stroke, so changing one of
 * these keeps the others.
 */
package app.ui.shape

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvoza.lang.movie.widget.ss.RoundShadowDrawable
import com.lorvoza.lang.movie.R

/**
 * Works with any view. TextView and ImageView get extra text or image handling, and every other
 * view gets only the background and the enabled state.
 */
class ViewShapeStyle {
    /**
     * Stays null until loadAttributes runs. Methods that dereference it with !! throw before that.
     * applyImageLevel and applyTextDrawables return quietly instead, because a safe cast of null
     * gives null.
     */
    private var view: View? = null
    /**
     * A value of 2 draws an oval and any other value a rectangle. It is read only when
     * loadAttributes builds the non-shadow background, so assigning it later does not redraw.
     */
    var shape = 1
    private var disabled: Boolean = false
    private var selected: Boolean = false
    var aspectRatio = -1f

    // 图标
    var imageLevel: Int = 0
        private set
    private var defaultImage: Drawable? = null
    private var firstImage: Drawable? = null
    private var secondImage: Drawable? = null
    private var thirdImage: Drawable? = null
    private var selectedImage: Drawable? = null
    /**
     * When this is non-null after loading, loadAttributes installs a touch listener on an
     * ImageView.
     */
    internal var pressedImage: Drawable? = null
    private var disabledImage: Drawable? = null

    // 文本
    private var normalText: String? = null
    private var selectedText: String? = null
    var marquee: Boolean = false
        private set
    /**
     * The default of 11 puts the level drawable at the start side, as applyTextDrawables maps it.
     */
    private var drawableDirection = 11
    private var normalDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    private var firstDrawable: Drawable? = null
    private var secondDrawable: Drawable? = null
    private var thirdDrawable: Drawable? = null
    private var startDrawable: Drawable? = null
    private var endDrawable: Drawable? = null
    /**
     * The level drawable gets this explicit size only when both width and height are positive;
     * otherwise the drawables use their intrinsic bounds.
     */
    private var drawableWidth: Int = 0
    private var drawableHeight: Int = 0
    var drawableLevel: Int = 0
        private set
    /**
     * A gradient text colour needs both the start and the end colour; the centre colour is an
     * optional middle stop.
     */
    private var startTextColor = Int.MAX_VALUE
    private var centerTextColor = Int.MAX_VALUE
    private var endTextColor = Int.MAX_VALUE
    private var normalTextColor = Int.MAX_VALUE
    private var selectedTextColor = Int.MAX_VALUE
    private var disabledTextColor = Int.MAX_VALUE

    // 颜色
    private var normalColor = Int.MAX_VALUE
    private var disabledColor = Int.MAX_VALUE
    private var selectedColor = Int.MAX_VALUE
    private var firstColor = Int.MAX_VALUE
    private var secondColor = Int.MAX_VALUE
    private var thirdColor = Int.MAX_VALUE
    /**
     * The default of 7 maps to LEFT_RIGHT in gradientOrientation.
     */
    private var colorDirection = 7
    private var gradientStartColor = Int.MAX_VALUE
    private var gradientCenterColor = Int.MAX_VALUE
    private var gradientEndColor = Int.MAX_VALUE
    private var borderColor = Int.MAX_VALUE
    private var selectedBorderColor = Int.MAX_VALUE
    private var firstBorderColor = Int.MAX_VALUE
    private var secondBorderColor = Int.MAX_VALUE
    private var thirdBorderColor = Int.MAX_VALUE
    private var shadowStartColor = Int.MAX_VALUE
    private var shadowEndColor = Int.MAX_VALUE
    /**
     * loadAttributes replaces this with 0 when the attribute is absent. A shadow is built only
     * when the size is above 0 and both shadow colours are set.
     */
    private var shadowSize = -1
    /**
     * Stroke width in pixels. Every stroke branch requires it to be above 0.
     */
    private var strokeWidth = 0

    // 背景
    private var cornerRadius = 0
    /**
     * Per-corner radii stay -1 until loadAttributes resolves them, which it does only when no
     * uniform radius is set.
     */
    private var topLeftRadius = -1
    private var topRightRadius = -1
    private var bottomLeftRadius = -1
    private var bottomRightRadius = -1
    /**
     * Records the level that applyStateBackground last applied, so setDisabled and setSelected can
     * redraw the same level.
     */
    var backgroundLevel: Int = 0
        private set
    private var defaultBackground: Drawable? = null
    private var selectedBackground: Drawable? = null
    private var disabledBackground: Drawable? = null
    private var firstBackground: Drawable? = null
    private var secondBackground: Drawable? = null
    private var thirdBackground: Drawable? = null

    // 背景
    private val background = GradientDrawable()
    /**
     * Non-null only when loadAttributes found complete shadow attributes. setSelected then puts it
     * back on the view in place of the plain background.
     */
    private var shadowDrawable: RoundShadowDrawable? = null

    fun loadAttributes(vv: View, attrs: AttributeSet?) {
        // With no attrs this returns once view is assigned, so the setters style a view built in
        // code with the plain background.
        view = vv
        if (attrs == null) return
        // The typed array is recycled further down, once every attribute has been read; no reads
        // may follow that recycle.
        val array = vv.context.obtainStyledAttributes(attrs, R.styleable.SuperView)
        shape = array.getInt(R.styleable.SuperView_ss_shape, 1)
        aspectRatio = array.getFloat(R.styleable.SuperView_ss_aspectRatio, -1f)
        disabled = array.getBoolean(R.styleable.SuperView_ss_isDisable, false)

        normalColor = array.getColor(R.styleable.SuperView_ss_colorNormal, Int.MAX_VALUE)
        firstColor = array.getColor(R.styleable.SuperView_ss_colorNormalFirst, Int.MAX_VALUE)
        secondColor = array.getColor(R.styleable.SuperView_ss_colorNormalSecond, Int.MAX_VALUE)
        thirdColor = array.getColor(R.styleable.SuperView_ss_colorNormalThird, Int.MAX_VALUE)
        array.getColor(R.styleable.SuperView_ss_colorPressed, Int.MAX_VALUE)
        disabledColor = array.getColor(R.styleable.SuperView_ss_colorDisable, Int.MAX_VALUE)
        selectedColor = array.getColor(R.styleable.SuperView_ss_colorSelected, Int.MAX_VALUE)
        colorDirection = array.getInt(R.styleable.SuperView_ss_colorDirection, 7)
        gradientStartColor = array.getColor(R.styleable.SuperView_ss_colorStart, Int.MAX_VALUE)
        gradientCenterColor = array.getColor(R.styleable.SuperView_ss_colorCenter, Int.MAX_VALUE)
        gradientEndColor = array.getColor(R.styleable.SuperView_ss_colorEnd, Int.MAX_VALUE)
        strokeWidth = array.getDimensionPixelSize(R.styleable.SuperView_ss_borderWidth, 0)
        val borderLevel = array.getInteger(R.styleable.SuperView_ss_borderLevel, 0)
        borderColor = array.getColor(R.styleable.SuperView_ss_borderColor, Int.MAX_VALUE)
        selectedBorderColor = array.getColor(R.styleable.SuperView_ss_borderColorSelected, Int.MAX_VALUE)
        firstBorderColor = array.getColor(R.styleable.SuperView_ss_borderColorFirst, Int.MAX_VALUE)
        secondBorderColor = array.getColor(R.styleable.SuperView_ss_borderColorSecond, Int.MAX_VALUE)
        thirdBorderColor = array.getColor(R.styleable.SuperView_ss_borderColorThird, Int.MAX_VALUE)
        shadowStartColor = array.getColor(R.styleable.SuperView_ss_shadowColorStart, Int.MAX_VALUE)
        shadowEndColor = array.getColor(R.styleable.SuperView_ss_shadowColorEnd, Int.MAX_VALUE)
        // The default here is 0, so a missing size disables the shadow path below.
        shadowSize = array.getDimensionPixelSize(R.styleable.SuperView_ss_shadowSize, 0)

        cornerRadius = array.getDimensionPixelSize(R.styleable.SuperView_ss_corner, 0)
        // Example of the corner resolution: with no ss_corner, cornerTop 8px and cornerLeft 4px
        // give 8 on both top corners and 0 on the bottom ones. The left/right pair is ignored
        // because top/bottom is checked first.
        if (cornerRadius <= 0) {
            val topRadius = array.getDimensionPixelSize(R.styleable.SuperView_ss_cornerTop, 0)
            val bottomRadius = array.getDimensionPixelSize(R.styleable.SuperView_ss_cornerBottom, 0)
            val leftRadius = array.getDimensionPixelSize(R.styleable.SuperView_ss_cornerLeft, 0)
            val rightRadius = array.getDimensionPixelSize(R.styleable.SuperView_ss_cornerRight, 0)
            if (topRadius > 0 || bottomRadius > 0) {
                topLeftRadius = topRadius
                topRightRadius = topRadius
                bottomLeftRadius = bottomRadius
                bottomRightRadius = bottomRadius
            } else if (leftRadius > 0 || rightRadius > 0) {
                topLeftRadius = leftRadius
                bottomLeftRadius = leftRadius
                topRightRadius = rightRadius
                bottomRightRadius = rightRadius
            } else {
                // The individual corner attributes are read only when neither shorthand pair has a
                // positive value.
                topLeftRadius = array.getDimensionPixelSize(R.styleable.SuperView_ss_cornerTopLeft, 0)
                topRightRadius = array.getDimensionPixelSize(R.styleable.SuperView_ss_cornerTopRight, 0)
                bottomLeftRadius = array.getDimensionPixelSize(R.styleable.SuperView_ss_cornerBottomLeft, 0)
                bottomRightRadius = array.getDimensionPixelSize(R.styleable.SuperView_ss_cornerBottomRight, 0)
            }
        }
        backgroundLevel = array.getInteger(R.styleable.SuperView_ss_bgLevel, 0)
        defaultBackground = array.getDrawable(R.styleable.SuperView_ss_bgDefault)
        selectedBackground = array.getDrawable(R.styleable.SuperView_ss_bgSelected)
        disabledBackground = array.getDrawable(R.styleable.SuperView_ss_bgDisable)
        firstBackground = array.getDrawable(R.styleable.SuperView_ss_bgFirst)
        secondBackground = array.getDrawable(R.styleable.SuperView_ss_bgSecond)
        thirdBackground = array.getDrawable(R.styleable.SuperView_ss_bgThird)

        // Text attributes are read only for a TextView and image attributes only for an ImageView;
        // other views skip both.
        if (vv is TextView) {
            normalText = array.getString(R.styleable.SuperView_ss_textNormal)
            selectedText = array.getString(R.styleable.SuperView_ss_textSelected)
            normalTextColor = array.getColor(R.styleable.SuperView_ss_textColorNormal, Int.MAX_VALUE)
            selectedTextColor = array.getColor(R.styleable.SuperView_ss_textColorSelected, Int.MAX_VALUE)
            disabledTextColor = array.getColor(R.styleable.SuperView_ss_textColorDisable, Int.MAX_VALUE)
            marquee = array.getBoolean(R.styleable.SuperView_ss_textMarquee, false)
            drawableDirection = array.getInteger(R.styleable.SuperView_ss_textDrawableDirection, 11)
            drawableLevel = array.getInteger(R.styleable.SuperView_ss_textDrawableLevel, 0)
            normalDrawable = array.getDrawable(R.styleable.SuperView_ss_textDrawable)
            selectedDrawable = array.getDrawable(R.styleable.SuperView_ss_textDrawableSelected)
            firstDrawable = array.getDrawable(R.styleable.SuperView_ss_textDrawableFirst)
            secondDrawable = array.getDrawable(R.styleable.SuperView_ss_textDrawableSecond)
            thirdDrawable = array.getDrawable(R.styleable.SuperView_ss_textDrawableThird)
            drawableWidth = array.getDimensionPixelSize(R.styleable.SuperView_ss_textDrawableWidth, 0)
            drawableHeight = array.getDimensionPixelSize(R.styleable.SuperView_ss_textDrawableHeight, 0)
            startDrawable = array.getDrawable(R.styleable.SuperView_ss_textDrawableStart)
            endDrawable = array.getDrawable(R.styleable.SuperView_ss_textDrawableEnd)
            startTextColor = array.getColor(R.styleable.SuperView_ss_textColor_start, Int.MAX_VALUE)
            centerTextColor = array.getColor(R.styleable.SuperView_ss_textColor_center, Int.MAX_VALUE)
            endTextColor = array.getColor(R.styleable.SuperView_ss_textColor_end, Int.MAX_VALUE)
        } else if (vv is ImageView) {
            imageLevel = array.getInteger(R.styleable.SuperView_ss_srcLevel, 0)
            defaultImage = array.getDrawable(R.styleable.SuperView_ss_srcDefault)
            firstImage = array.getDrawable(R.styleable.SuperView_ss_srcFirst)
            secondImage = array.getDrawable(R.styleable.SuperView_ss_srcSecond)
            thirdImage = array.getDrawable(R.styleable.SuperView_ss_srcThird)
            selectedImage = array.getDrawable(R.styleable.SuperView_ss_srcSelected)
            pressedImage = array.getDrawable(R.styleable.SuperView_ss_srcPressed)
            disabledImage = array.getDrawable(R.styleable.SuperView_ss_srcDisable)
        }
        array.recycle()

        // Only the enabled flag is set here, while setDisabled also changes clickability.
        view!!.isEnabled = !disabled

        // 应用阴影
        if (shadowSize > 0 && shadowStartColor != Int.MAX_VALUE && shadowEndColor != Int.MAX_VALUE) {
            // 使用阴影drawable
            // The selected colour is a state of the shadow drawable, which follows the view's
            // selected state, so setSelected keeps the shadow and its corners.
            val normal = if (normalColor == Int.MAX_VALUE) 0 else normalColor
            // The selected state set comes first because ColorStateList takes the first state set
            // that matches. The empty set matches any state, so it must be last as the fallback.
            val colorStateList = if (selectedColor == Int.MAX_VALUE) ColorStateList.valueOf(normal)
                else ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(selectedColor, normal)
                )
            // Only the uniform corner radius is passed here, so per-corner radii have no effect on
            // the shadow path. The shadow size is passed twice.
            shadowDrawable = RoundShadowDrawable(
                colorStateList,
                cornerRadius,
                shadowStartColor,
                shadowEndColor,
                shadowSize,
                shadowSize
            )
            view!!.background = shadowDrawable
        } else {
            // 应用形状
            background.setShape(if (shape == 2) GradientDrawable.OVAL else GradientDrawable.RECTANGLE)
            // 常规圆角
            if (cornerRadius > 0) {
                // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left. In a right-to-left layout the branch below swaps left and right.
                // For example, cornerTopLeft 10px alone gives [0,0,10,10,0,0,0,0] there, rounding
                // the physical top-right corner.
                background.setCornerRadius(cornerRadius.toFloat())
            } else {
                // 每边圆角
                if (view!!.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    // 从右向左
                    background.setCornerRadii(
                        floatArrayOf(
                            topRightRadius.toFloat(),
                            topRightRadius.toFloat(),
                            topLeftRadius.toFloat(),
                            topLeftRadius.toFloat(),
                            bottomLeftRadius.toFloat(),
                            bottomLeftRadius.toFloat(),
                            bottomRightRadius.toFloat(),
                            bottomRightRadius.toFloat()
                        )
                    )
                } else {
                    // 从左向右
                    background.setCornerRadii(
                        floatArrayOf(
                            topLeftRadius.toFloat(),
                            topLeftRadius.toFloat(),
                            topRightRadius.toFloat(),
                            topRightRadius.toFloat(),
                            bottomRightRadius.toFloat(),
                            bottomRightRadius.toFloat(),
                            bottomLeftRadius.toFloat(),
                            bottomLeftRadius.toFloat()
                        )
                    )
                }
            }
            // 加描边
            if (strokeWidth > 0 && borderColor != Int.MAX_VALUE) {
                // This is the initial stroke in the normal border colour.
                background.setStroke(strokeWidth, borderColor)
            }
            // This may replace that stroke with the colour of the loaded border level. The view
            // background it assigns is then replaced by the gradient or state background below.
            applyBorderLevel(borderLevel)
            // 应用渐变色
            if (gradientStartColor != Int.MAX_VALUE && gradientEndColor != Int.MAX_VALUE) {
                // 渐变方向
                background.orientation = gradientOrientation()
                // 设置渐变颜色
                if (gradientCenterColor != Int.MAX_VALUE)
                    // Assigning colours makes the shared drawable a gradient, which replaces any
                    // solid fill it had.
                    background.colors = intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)
                else
                    background.colors = intArrayOf(gradientStartColor, gradientEndColor)
                view!!.background = background
                // 形状层级
            } else {
                // Without a complete gradient, the background is a drawable or a colour chosen by
                // level and state.
                applyStateBackground(backgroundLevel)
            }
        }
        // 应用文本属性
        if (view is TextView) {
            val textView = view as TextView
            // 预处理滚动文本
            if (marquee) {
                textView.setSingleLine()
                textView.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A repeat limit of -1 makes the marquee scroll indefinitely.
                textView.marqueeRepeatLimit = -1
            }
            // The text is set before any gradient is applied, because applyTextGradient measures
            // the text currently shown.
            if (normalText != null) textView.text = normalText
            // The disabled colour has priority. An enabled view prefers the gradient over the
            // normal colour. A disabled view with no disabled colour keeps its current text
            // colour.
            if (disabled && disabledTextColor != Int.MAX_VALUE) {
                // 应用禁用文本颜色
                textView.setTextColor(disabledTextColor)
            } else if (!disabled && startTextColor != Int.MAX_VALUE && endTextColor != Int.MAX_VALUE) {
                // 应用渐变色
                if (centerTextColor != Int.MAX_VALUE) applyTextGradient(
                    view as TextView,
                    intArrayOf(startTextColor, centerTextColor, endTextColor)
                )
                else applyTextGradient(view as TextView, intArrayOf(startTextColor, endTextColor))
            } else if (!disabled && normalTextColor != Int.MAX_VALUE) {
                // 应用普通文本颜色
                textView.setTextColor(normalTextColor)
            }
            // This applies the loaded direction and level, which also records them again.
            applyTextDrawables(drawableDirection, drawableLevel)
        } else if (view is ImageView) {
            applyImageLevel(imageLevel)
            // 状态选择器
            if (pressedImage != null) {
                // The touch listener is attached only when a pressed image exists.
                view!!.setOnTouchListener(TouchFeedbackListener(this, 0))
            }
        }
    }

    fun applySolidColor(color: Int) {
        // setColor turns the shared drawable into a solid fill, which replaces any gradient
        // colours. It keeps the shape, corners and stroke, and the assignment below also replaces
        // a shadow or state drawable on the view.
        background.setColor(color)
        view!!.background = background
    }

    fun applyStateBackground(level: Int) {
        // 确定背景drawable
        var bg: Drawable? = null
        // 确定颜色
        var color = Int.MAX_VALUE
        // The disabled branch is taken only if a disabled colour or drawable exists; otherwise a
        // disabled view falls through to its level like an enabled one.
        if (disabled && (disabledColor != Int.MAX_VALUE || disabledBackground != null)) {
            bg = disabledBackground
            color = disabledColor
        } else if (level == 0) {
            bg = if (selected) {
                if (selectedBackground != null) selectedBackground else defaultBackground
            } else {
                defaultBackground
            }
            // At level 0 a selected view uses the selected colour if it is set, and the normal
            // colour otherwise.
            color = if (selected && selectedColor != Int.MAX_VALUE) selectedColor else normalColor
            // Level 0 with nothing configured, no gradient or shadow included, clears the background
            // to transparent. Levels 1 to 3 with nothing set leave the current background as it is.
            if (bg == null && color == Int.MAX_VALUE &&
                (gradientStartColor == Int.MAX_VALUE || gradientEndColor == Int.MAX_VALUE) &&
                !(shadowSize > 0 && shadowStartColor != Int.MAX_VALUE && shadowEndColor != Int.MAX_VALUE)
            ) {
                // 没有背景
                color = Color.TRANSPARENT
            }
        } else if (level == 1) {
            // Example: at level 2, with secondBackground null and secondColor set, the view gets a
            // solid fill of that colour. With both unset, nothing changes, but the level is still
            // recorded.
            bg = firstBackground
            color = firstColor
        } else if (level == 2) {
            bg = secondBackground
            color = secondColor
        } else if (level == 3) {
            bg = thirdBackground
            color = thirdColor
        }
        // 应用 Drawable
        if (bg != null) {
            // A configured drawable replaces the view background outright, and the shared
            // GradientDrawable is left untouched.
            view!!.background = bg
            // 应用颜色
        } else if (color != Int.MAX_VALUE) {
            applySolidColor(color)
        }
        // The level is recorded even when nothing was drawn, including values outside 0 to 3.
        backgroundLevel = level
    }

    fun setDisabled(isDisabled: Boolean) {
        disabled = isDisabled
        // Clickability is tied to the disabled flag here as well as the enabled state.
        view!!.isClickable = !isDisabled
        view!!.isEnabled = !isDisabled
        if (view is TextView) {
            // The shader is cleared first because a paint shader is drawn in place of the plain
            // text colour, so a leftover gradient would hide the disabled colour.
            if (isDisabled && disabledTextColor != Int.MAX_VALUE) {
                (view as TextView).paint.shader = null
                (view as TextView).setTextColor(disabledTextColor)
            } else if (!isDisabled && startTextColor != Int.MAX_VALUE && endTextColor != Int.MAX_VALUE) {
                if (centerTextColor != Int.MAX_VALUE) applyTextGradient(
                    view as TextView,
                    intArrayOf(startTextColor, centerTextColor, endTextColor)
                )
                else applyTextGradient(view as TextView, intArrayOf(startTextColor, endTextColor))
            } else if (!isDisabled && normalTextColor != Int.MAX_VALUE) {
                (view as TextView).setTextColor(normalTextColor)
            }
        }
        if (view is ImageView) {
            // The image is redrawn only when a disabled image exists, both on disabling and on
            // enabling.
            if (disabledImage != null) applyImageLevel(imageLevel)
        }
        // The background is redrawn at the current level, which picks the disabled resources when
        // they exist.
        applyStateBackground(backgroundLevel)
    }

    fun setSelected(isSelected: Boolean) {
        // A disabled view ignores selection changes, and a repeated value is a no-op, so the
        // stored flag never changes while disabled.
        if (disabled || isSelected == selected) return
        selected = isSelected
        view!!.isSelected = isSelected
        val textView = view as? TextView
        val imageView = view as? ImageView
        if (isSelected) {
            var refresh = false
            // The selected colour and border are written into the shared drawable. When either
            // changes, the branch below puts that drawable, or the shadow, back on the view.
            if (selectedColor != Int.MAX_VALUE) {
                background.setColor(selectedColor)
                refresh = true
            }
            if (strokeWidth > 0 && selectedBorderColor != Int.MAX_VALUE) {
                background.setStroke(strokeWidth, selectedBorderColor)
                refresh = true
            }
            if (refresh) {
                view!!.background = shadowDrawable ?: background
            } else {
                // 设置形状
                if (selectedBackground != null) {
                    // With no selected colour or border, a selected background drawable wins;
                    // otherwise the state background is redrawn for the current level.
                    view!!.background = selectedBackground
                } else {
                    applyStateBackground(backgroundLevel)
                }
            }
            if (textView != null) {
                // The selected text is set before its colour. The shader is cleared so that the
                // plain selected colour shows instead of a gradient.
                if (selectedText != null) textView.text = selectedText
                // 设置选中文本颜色
                if (selectedTextColor != Int.MAX_VALUE) {
                    textView.paint.shader = null
                    textView.setTextColor(selectedTextColor)
                }
                // Text drawables are redrawn only when a selected variant exists, since level 0
                // then picks it.
                if (selectedDrawable != null) applyTextDrawables(drawableDirection, drawableLevel)
            } else if (imageView != null) {
                // A missing selected image leaves the current image unchanged.
                if (selectedImage != null) imageView.setImageDrawable(selectedImage)
            }
        } else {
            var refresh = false
            // Deselecting restores the normal colour and border the same way. Unlike selecting, it
            // always redraws the text drawables or the image level.
            if (normalColor != Int.MAX_VALUE) {
                background.setColor(normalColor)
                refresh = true
            }
            if (strokeWidth > 0 && borderColor != Int.MAX_VALUE) {
                background.setStroke(strokeWidth, borderColor)
                refresh = true
            }
            if (refresh) {
                view!!.background = shadowDrawable ?: background
            } else {
                applyStateBackground(backgroundLevel)
            }
            if (textView != null) {
                // The normal text is restored before the gradient so that the gradient width is
                // measured on the text actually shown.
                if (normalText != null) textView.text = normalText
                // 应用渐变色
                if (startTextColor != Int.MAX_VALUE && endTextColor != Int.MAX_VALUE) {
                    if (centerTextColor != Int.MAX_VALUE) applyTextGradient(
                        view as TextView,
                        intArrayOf(startTextColor, centerTextColor, endTextColor)
                    )
                    else applyTextGradient(view as TextView, intArrayOf(startTextColor, endTextColor))
                } else {
                    if (normalTextColor != Int.MAX_VALUE) textView.setTextColor(normalTextColor)
                }
                applyTextDrawables(drawableDirection, drawableLevel)
            } else if (imageView != null) {
                applyImageLevel(imageLevel)
            }
        }
    }

    fun applyImageLevel(level: Int) {
        // Returns without recording the level if the view is not an ImageView.
        val imageView = view as? ImageView ?: return
        // 应用选择器图标
        var drawable: Drawable? = null
        // A disabled image wins over any level. Without one, a disabled view shows its level
        // image.
        if (disabled && disabledImage != null) {
            drawable = disabledImage
        } else if (level == 0) {
            // Example: at level 0, a selected view with no selected image shows defaultImage. A
            // level outside 0 to 3 leaves drawable null, which clears the image.
            drawable = if (selected) if (selectedImage != null) selectedImage else defaultImage else defaultImage
        } else if (level == 1) {
            drawable = firstImage
        } else if (level == 2) {
            drawable = secondImage
        } else if (level == 3) {
            drawable = thirdImage
        }
        // 设置图标Drawable
        imageView.setImageDrawable(drawable)
        imageLevel = level
    }

    fun applyTextDrawables(direction: Int, level: Int) {
        // Returns early for views that are not TextViews, without recording the direction or
        // level.
        val textView = view as? TextView ?: return
        // 应用选择器图标
        var drawable: Drawable? = null
        if (level == 0) {
            // The disabled state is not consulted here; only the selected flag affects level 0.
            drawable = if (selected) if (selectedDrawable != null) selectedDrawable else normalDrawable else normalDrawable
        } else if (level == 1) {
            drawable = firstDrawable
        } else if (level == 2) {
            drawable = secondDrawable
        } else if (level == 3) {
            drawable = thirdDrawable
        }
        // When no level, start or end drawable exists, the current compound drawables are left
        // alone, but the direction and level below are still recorded.
        if (drawable != null || startDrawable != null || endDrawable != null) {
            // 应用方向
            val start = if (direction == 11 && drawable != null) drawable else startDrawable
            val top = if (direction == 9 && drawable != null) drawable else null
            val end = if (direction == 12 && drawable != null) drawable else endDrawable
            val bottom = if (direction == 10 && drawable != null) drawable else null
            // 调整大小
            if (drawableWidth > 0 && drawableHeight > 0) {
                // setCompoundDrawables draws with the bounds already set. The level drawable gets
                // the configured size, while the start and end drawables keep their intrinsic
                // size.
                drawable?.setBounds(0, 0, drawableWidth, drawableHeight)
                startDrawable?.setBounds(0, 0, startDrawable!!.intrinsicWidth, startDrawable!!.intrinsicHeight)
                endDrawable?.setBounds(0, 0, endDrawable!!.intrinsicWidth, endDrawable!!.intrinsicHeight)
                textView.setCompoundDrawables(start, top, end, bottom)
            } else textView.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
        }

        drawableDirection = direction
        drawableLevel = level
    }

    /**
     * Values outside 1 to 8 fall back to LEFT_RIGHT, the same as the default of 7.
     */
    private fun gradientOrientation() = when (colorDirection) {
        1 -> GradientDrawable.Orientation.TOP_BOTTOM
        2 -> GradientDrawable.Orientation.TR_BL
        3 -> GradientDrawable.Orientation.RIGHT_LEFT
        4 -> GradientDrawable.Orientation.BR_TL
        5 -> GradientDrawable.Orientation.BOTTOM_TOP
        6 -> GradientDrawable.Orientation.BL_TR
        7 -> GradientDrawable.Orientation.LEFT_RIGHT
        8 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }

    /** Shown at once only while enabled. */
    fun setColorNormal(color: Int) {
        normalColor = color
        // This paints a solid fill that replaces any gradient or drawable background. While
        // disabled, the colour is only stored, and setDisabled(false) picks it up at level 0.
        if (!disabled) applySolidColor(color)
    }

    /** Shown at once only while disabled. */
    fun setColorDisable(color: Int) {
        disabledColor = color
        // While enabled, the colour is only stored until setDisabled(true) redraws the background.
        if (disabled) applySolidColor(color)
    }

    fun setTextColorDisable(color: Int) {
        disabledTextColor = color
        // Re-running setDisabled(true) also refreshes clickability, the image and the background,
        // besides the text colour.
        if (disabled) setDisabled(true)
    }

    /** The colour is kept either way; the stroke shows only with a border width. */
    fun setBorderColor(color: Int) {
        // Only the normal border colour changes; selectedBorderColor and the level colours keep
        // their values.
        borderColor = color
        if (strokeWidth > 0) {
            background.setStroke(strokeWidth, color)
            // Assigning the shared drawable replaces any shadow or drawable background on the
            // view.
            view!!.background = background
        }
    }

    /**
     * Level 0 strokes in the selected border colour while selected (the normal one when that is
     * unset), levels 1 to 3 in their own colours. Without a border width or a colour for the level
     * the stroke stays as it is.
     */
    fun applyBorderLevel(level: Int) {
        val color = when (level) {
            // Levels outside 0 to 3 map to unset, so they never change the stroke.
            0 -> if (selected && selectedBorderColor != Int.MAX_VALUE) selectedBorderColor else borderColor
            1 -> firstBorderColor
            2 -> secondBorderColor
            3 -> thirdBorderColor
            else -> Int.MAX_VALUE
        }
        if (strokeWidth > 0 && color != Int.MAX_VALUE) {
            background.setStroke(strokeWidth, color)
            // Assigning the shared drawable replaces any shadow or drawable background that was
            // showing.
            view!!.background = background
        }
    }

    /**
     * Keeps the recorded direction and changes only the level.
     */
    fun applyTextDrawableLevel(level: Int) = applyTextDrawables(drawableDirection, level)

    /** A two-colour gradient in the view's gradient direction; the centre colour is kept. */
    fun setStartAndEndColor(startColor: Int, endColor: Int) {
        gradientStartColor = startColor
        gradientEndColor = endColor
        background.orientation = gradientOrientation()
        // The drawable gets only the two colours, so a three-stop gradient from loading becomes
        // two stops.
        background.colors = intArrayOf(startColor, endColor)
        view!!.background = background
    }

    companion object {
        /**
         * Example: text measuring 120px at a text size of 40px gives a gradient line from (0,0) to
         * (120,40). CLAMP repeats the end colours beyond that line. Because the width is measured
         * once, later text changes keep the old gradient span until this runs again.
         */
        fun applyTextGradient(textView: TextView, colors: IntArray) {
            val textWidth = textView.paint.measureText(textView.text.toString())
            val shader = LinearGradient(
                0f,
                0f,
                textWidth,
                textView.textSize,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
            textView.paint.setShader(shader)
        }
    }

}
