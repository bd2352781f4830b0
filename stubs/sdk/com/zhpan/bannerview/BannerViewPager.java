// Stand-in for the banner library's banner (com.zhpan.bannerview.BannerViewPager): a ViewPager2 over a
// BaseBannerAdapter with a page indicator, looping, autoplay, reveal widths, page margin and scaled side
// pages. The code sets it up through the setters or through the library's obfuscated members (g the
// settings, f the ViewPager2, i the adapter, j the page listener, f(list) create, i() start and j() stop
// autoplay), then create(list) applies the settings and shows the items. Positions given to the page
// listener are item positions. Autoplay pauses with the lifecycle set by setLifecycleRegistry.
// setScrollDuration is kept in the settings only: ViewPager2 keeps its own scroll timing.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import y6.b_2;

/**
 * A touch does not pause autoplay in this stub, unlike the library's banner, which stops the loop
 * while a finger is down and starts it again on release.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    public final ViewPager2 f;
    public final BannerManager g = new BannerManager();
    public BaseBannerAdapter<T> i;
    public ViewPager2.OnPageChangeCallback j;

    private final Indicator indicator;
    private final Runnable autoplay = this::nextPage;
    private ViewPager2.PageTransformer pageTransformer;
    private boolean playing;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        f = new ViewPager2(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        f.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (j != null && i != null) j.onPageScrolled(i.getRealPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (i == null) return;
                indicator.select(i.getRealPosition(position));
                if (j != null) j.onPageSelected(i.getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (j != null) j.onPageScrollStateChanged(state);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        i = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return i;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        j = callback;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        g.a().c = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        g.a().d = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        g.a().b = interval;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        g.a().m = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        g.a().a = limit;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        g.a().f = margin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        g.a().h = leftRevealWidth;
        g.a().g = rightRevealWidth;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        g.a().i = pageStyle;
        g.a().j = pageScale;
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        pageTransformer = transformer;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        g.a().l = visibility;
        indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        g.a().o.e = normalColor;
        g.a().o.f = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        g.a().o.i = normalWidth;
        g.a().o.j = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        g.a().o.g = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        g.a().o.h = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        g.a().e = gravity;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        g.a().k = new b_2(left, top, right, bottom);
        return this;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (i == null || i.getListSize() == 0) return;
        int current = f.getCurrentItem();
        f.setCurrentItem(current - i.getRealPosition(current) + item, smoothScroll);
    }

    public int getCurrentItem() {
        return i == null ? 0 : i.getRealPosition(f.getCurrentItem());
    }

    /** Applies the settings and shows data; the first item is shown and autoplay starts. */
    public void create(List<? extends T> data) {
        BannerOptions options = g.a();
        if (i == null) return;
        i.setCanLoop(options.c);
        i.setData(data);
        if (options.a != ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT || options.g > 0 || options.h > 0) {
            f.setOffscreenPageLimit(Math.max(options.a, 1));
        }
        RecyclerView pages = (RecyclerView) f.getChildAt(0);
        pages.setPadding(options.h, 0, options.g, 0);
        pages.setClipToPadding(options.g == 0 && options.h == 0);
        f.setPageTransformer(transformer(options));
        f.setAdapter(i);
        f.setCurrentItem(i.loops() ? BaseBannerAdapter.LOOP_PAGES / 2 - BaseBannerAdapter.LOOP_PAGES / 2 % i.getListSize() : 0, false);
        indicator.setup(options, i.getListSize());
        i();
    }

    public void f(List<? extends T> data) {
        create(data);
    }

    public void startLoopNow() {
        i();
    }

    public void stopLoop() {
        j();
    }

    /** Starts autoplay, when it is on and there is more than one item. */
    public void i() {
        j();
        BannerOptions options = g.a();
        if (!options.d || i == null || i.getListSize() < 2) return;
        playing = true;
        postDelayed(autoplay, options.b);
    }

    /** Stops autoplay. */
    public void j() {
        playing = false;
        removeCallbacks(autoplay);
    }

    private void nextPage() {
        if (!playing || i == null) return;
        int next = f.getCurrentItem() + 1;
        f.setCurrentItem(next < i.getItemCount() ? next : 0, next < i.getItemCount());
        postDelayed(autoplay, g.a().b);
    }

    private ViewPager2.PageTransformer transformer(BannerOptions options) {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (options.f > 0) transformer.addTransformer(new MarginPageTransformer(options.f));
        if (options.i != 0) {
            float scale = options.j;
            transformer.addTransformer((page, position) ->
                    page.setScaleY(scale + (1 - scale) * (1 - Math.min(1f, Math.abs(position)))));
        }
        if (pageTransformer != null) transformer.addTransformer(pageTransformer);
        return transformer;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        i();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        j();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        j();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Autoplay stops here, and this stub has no onAttachedToWindow, so it stays stopped when
        // the view is attached again; the library's banner starts the loop again on attach.
        j();
        super.onDetachedFromWindow();
    }

    /** The page indicator: one slider per item, the current one in the checked colour and width. */
    private static final class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private IndicatorOptions options = new IndicatorOptions();
        private int count;
        private int selected;

        Indicator(Context context) {
            super(context);
        }

        void setup(BannerOptions banner, int count) {
            this.options = banner.o;
            this.count = count;
            selected = 0;
            LayoutParams params = (LayoutParams) getLayoutParams();
            int horizontal = banner.e == 2 ? Gravity.START : banner.e == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
            params.gravity = Gravity.BOTTOM | horizontal;
            if (banner.k != null) params.setMargins(banner.k.left, banner.k.top, banner.k.right, banner.k.bottom);
            setLayoutParams(params);
            setVisibility(count > 1 ? banner.l : GONE);
            requestLayout();
            invalidate();
        }

        void select(int position) {
            selected = position;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count == 0 ? 0 : options.j + (count - 1) * (options.i + options.h);
            setMeasuredDimension(width, options.g);
        }

        /**
         * Every slider is drawn as a rounded rectangle, and the checked one jumps to the new item
         * when a page is selected; the library's indicator also offers other shapes and slide
         * modes chosen through its options, which this stub does not have.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            float left = 0;
            float radius = options.g / 2f;
            for (int index = 0; index < count; index++) {
                boolean checked = index == selected;
                int width = checked ? options.j : options.i;
                paint.setColor(checked ? options.f : options.e);
                rect.set(left, 0, left + width, options.g);
                canvas.drawRoundRect(rect, radius, radius, paint);
                left += width + options.h;
            }
        }
    }
}
