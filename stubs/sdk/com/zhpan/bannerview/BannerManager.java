// Stand-in for the banner library's settings holder (com.zhpan.bannerview, obfuscated field
// BannerViewPager.g): gives the banner's options as field a and through a().
package com.zhpan.bannerview;

public class BannerManager {
    public final BannerOptions a = new BannerOptions();

    public BannerOptions a() {
        return a;
    }
}
