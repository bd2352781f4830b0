// Stand-in for the banner library's indicator settings (com.zhpan.bannerview, obfuscated fields that
// the code writes): e normal colour, f checked colour, g slider height, h gap between sliders,
// i normal slider width, j checked slider width; sizes in pixels.
package com.zhpan.bannerview;

import android.graphics.Color;

public class IndicatorOptions {
    public int e = Color.parseColor("#8C6C6D72");
    public int f = Color.parseColor("#8C18171C");
    public int g;
    public int h;
    public int i;
    public int j;
}
