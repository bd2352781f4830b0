/*
 * Drives three kinds of view animation from one singleton: a linear width and height resize
 * reported through a Callback, Glide-loaded animated WebP playback that reports when the
 * drawable's animation ends, and an even scaleX and scaleY animation. The only shared state is
 * stopAnimation, which playWebpAnimation reads each time a WebP finishes loading to choose its
 * loop count. The loaded WebP is set up inside Glide's onResourceReady before Glide hands it to
 * the ImageView. getWebpPlayTime reaches into Glide's private decoder state by reflection to add
 * up frame delays.
 */
package com.lorvoza.lang.movie.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorvoza.lang.utils.other.ActivityStackManage
import com.lorvoza.lang.movie.api.Callback

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException

/**
 * 用来实现所有的帧动画类
 */
object AnimationUtil {
    /**
     * 停止webp动画
     *
     */
    fun stopWebpAnimation() {
        stopAnimation = true
    }

    /**
     * Read only when a WebP finishes loading, so setting it changes the loop count of later loads,
     * not of a drawable already playing.
     */
    var stopAnimation = false

    /**
     * 控制view的变化
     *
     * @param view     要变化的对象
     * @param fromW    起始宽度
     * @param toW      目标宽度
     * @param fromH    起始高度
     * @param toH      目标高度
     * @param duration 持续时间
     */
    fun changeSize(
        view: View,
        fromW: Int = 0,
        toW: Int = 0,
        fromH: Int = 0,
        toH: Int = 0,
        duration: Long = 500,
        delay: Long = 0,
        callback: Callback<Boolean>? = null
    ) {
        // Animates a plain 0 to 1 fraction and interpolates sizes by hand, so width and height can
        // change by different amounts over the same time. Example: fromW 100 and toW 300 at
        // fraction 0.5 give 100 + 0.5 × 200 = 200 px.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        // 按动画进度更新view的宽高
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            // Equal start and end values leave that dimension untouched, so the defaults of 0 and
            // 0 keep the view's current size. view.layoutParams must already be set, or this
            // throws.
            if (fromW != toW) {
                view.layoutParams.width = (fromW + fraction * (toW - fromW)).toInt()
            }
            if (fromH != toH) {
                view.layoutParams.height = (fromH + fraction * (toH - fromH)).toInt()
            }
            // Changing layoutParams fields in place does not remeasure the view; requestLayout is
            // what makes each new size take effect.
            view.requestLayout()
        }
        // The callback gets false when the animation starts and true when it ends. Android also
        // calls onAnimationEnd after a cancel, so a cancelled resize still reports true.
        callback?.let {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    it.onResult(false)
                }

                override fun onAnimationEnd(animation: Animator) {
                    it.onResult(true)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator.start()
    }

    /**
     * 用来播放webp动画
     *
     * @param imageView  要播放动画的view
     * @param drawableId 资源id
     */
    fun playWebpAnimation(imageView: ImageView, drawableId: Int, count: Int, callback: Callback<Void>) {
        // CenterInside is applied twice: as an ordinary bitmap transform, and wrapped in
        // WebpDrawableTransformation for each frame of an animated WebP.
        val centerCrop = CenterInside()
        val transformation = WebpDrawableTransformation(centerCrop)
        // Loads through the current activity so the request follows its lifecycle. With no current
        // activity nothing is loaded and the callback is never called.
        ActivityStackManage.currentActivity()?.let {
            Glide.with(it)
                .load(drawableId)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on to its normal failure handling; the
                        // callback is not called when loading fails.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Throws ClassCastException if the resource decodes to anything but a
                        // WebpDrawable, so drawableId must refer to an animated WebP.
                        resource as WebpDrawable

                        // Once stopWebpAnimation has run, every later load gets a loop count of 0
                        // instead of count.
                        setLoopCount(resource, if (stopAnimation) 0 else count)
                        getWebpPlayTime(resource)
                        val animationCallback: Animatable2Compat.AnimationCallback =
                            object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    // Reports completion with a null result once the drawable
                                    // finishes its loops.
                                    callback.onResult(null)
                                }
                            }
                        resource.registerAnimationCallback(animationCallback)
                        // Returning false leaves Glide to put the drawable into imageView and
                        // start it, after the loop count and callback are already in place.
                        return false
                    }
                })
                .optionalTransform(centerCrop)
                .optionalTransform(WebpDrawable::class.java, transformation)
                .skipMemoryCache(true)
                .into(imageView)
        }
    }


    private fun setLoopCount(resource: WebpDrawable, count: Int) {
        resource.loopCount = count
    }

    // 获取图片播放时间
    @SuppressLint("PrivateApi")
    private fun getWebpPlayTime(resource: Drawable): Int {
        // Follows WebpDrawable.state, then WebpState.frameLoader, then WebpFrameLoader.gifDecoder
        // by reflection, because none of them is public. It then sums GifDecoder.getDelay over
        // every frame to get one loop's length in milliseconds. Example: three frames of 40, 40
        // and 100 ms give 180. A missing field, class or method, or a failed call, is printed and
        // yields 0. Other exceptions, such as a failed cast, are not caught.
        resource as WebpDrawable
        try {
            val stateField: Field = WebpDrawable::class.java.getDeclaredField("state")
            stateField.isAccessible = true
            val frameLoaderField: Field = Class.forName("com.bumptech.glide.integration.webp.decoder.WebpDrawable\$WebpState").getDeclaredField("frameLoader")
            frameLoaderField.isAccessible = true
            val strategyValue: Option<WebpFrameCacheStrategy> = WebpFrameLoader.FRAME_CACHE_STRATEGY
            val gifDecoderField = WebpFrameLoader::class.java.getDeclaredField("gifDecoder")
            gifDecoderField.isAccessible = true
            // Reads from the inside out: stateField takes the drawable's state, frameLoaderField
            // takes that state's frame loader, and gifDecoderField takes the loader's decoder.
            val gifDecoder = gifDecoderField[frameLoaderField[stateField[resource]]]
            val getDelayMethod = GifDecoder::class.java.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
            getDelayMethod.isAccessible = true
            var frameCount = resource.frameCount
            var duration = 0
            // A frameCount of 0 skips the loop and returns 0.
            for (i in 0 until frameCount) {
                val frameDelay: Int = getDelayMethod.invoke(gifDecoder, i) as Int
                duration += frameDelay
            }
            return duration
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 用来播放缩放动画
     *
     * @param view     要播放动画的view
     * @param values   要缩放到的大小
     * @param duration 播放时间
     */
    fun scale(view: View, values: FloatArray, duration: Long = 600) {
        // The same values drive scaleX and scaleY, so the view scales evenly. Each value is a
        // keyframe spread across duration: for example, 1, 1.2, 1 grows by a fifth and returns. A
        // single value animates from the current scale to that value.
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", *values),
            PropertyValuesHolder.ofFloat("scaleY", *values)
        ).setDuration(duration).start()
    }
}
