// Stand-in for the banner library's banner settings (com.zhpan.bannerview, obfuscated fields that the
// code writes directly or through BannerViewPager's setters): a off-screen page limit, b autoplay
// interval (ms), c loop, d autoplay, e indicator gravity (0 centre, 2 start, 4 end), f page margin,
// g and h right and left reveal widths, i page style (0 plain, otherwise side pages are scaled to j),
// j side page scale, k indicator margins, l indicator visibility, m scroll duration (ms), o indicator
// options. BannerViewPager.create applies them.
package com.zhpan.bannerview;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import y6.b_2;

public class BannerOptions {
    public int a = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;
    public int b = 3000;
    public boolean c = true;
    public boolean d = true;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public float j = 0.85f;
    public b_2 k;
    public int l = View.VISIBLE;
    public int m;
    public IndicatorOptions o = new IndicatorOptions();
}
