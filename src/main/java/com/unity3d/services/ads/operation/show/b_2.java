package com.unity3d.services.ads.operation.show;

import com.zhpan.bannerview.BannerViewPager;
import java.util.List;

/** Kind 17: the home banner shows the banner list that a payload brought. */
public final class b_2 implements Runnable {
  private final int kind;
  private final Object target;
  private final Object argument;

  public b_2(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    if (kind == 17) {
      ((BannerViewPager<Object>) target).create((List<Object>) argument);
    }
  }
}
