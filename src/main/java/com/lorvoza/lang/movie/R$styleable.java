/*
 * Holds, for each of seventeen attribute groups, an int array of attribute resource IDs and one
 * int index constant per attribute, whose value is that attribute's position in the array. Arrays
 * of this shape are what Android's Context.obtainStyledAttributes takes, and the TypedArray it
 * returns is read at the matching index constants. For example, reading at GifView_playCount (2)
 * gets the value for the third ID in GifView. An index constant is only valid with its own group's
 * array, because the same ID can sit at different positions in different arrays. Nothing here runs
 * logic; the class only exposes static data.
 */
package com.lorvoza.lang.movie;

/**
 * Static holder only: the class is final and its constructor is private, so it is neither
 * subclassed nor instantiated, and every field is read through the class name.
 */
public final class R$styleable
{

    /**
     * Index values follow array position, not the order the names are listed in. android_textSize
     * is 0 and android_textColor is 1 because the ExpandableTextView array starts with 0x01010095
     * and 0x01010098. Those two IDs are smaller than every 0x7f04 value after them, and the array
     * values ascend.
     */
    public static int ExpandableTextView_android_textColor = 1;
    public static int ExpandableTextView_android_textSize = 0;
    public static int ExpandableTextView_collapseIcon = 2;
    public static int ExpandableTextView_collapseText = 3;
    public static int ExpandableTextView_collapsedLines = 4;
    public static int ExpandableTextView_expandIcon = 5;
    public static int ExpandableTextView_expandText = 6;
    public static int ExpandableTextView_expandTextColor = 7;
    public static int ExpandableTextView_expandTextSize = 8;
    public static int ExpandableTextView_iconPadding = 9;
    /**
     * iconSize is the highest index in this group. The ExpandableTextView array has 11 entries, so
     * valid indices run 0 to 10. Any new attribute in this group needs both a new array entry and
     * a new constant.
     */
    public static int ExpandableTextView_iconSize = 10;
    /**
     * GifView has three entries, so only 0, 1 and 2 are valid here. authPlay pairs with the first
     * ID and playCount with the last.
     */
    public static int GifView_authPlay = 0;
    public static int GifView_gifSrc = 1;
    public static int GifView_playCount = 2;
    /**
     * Nine attributes with indices 0 to 8 in GradientCircularProgressView. Names such as max,
     * progress or textColor recur in other groups, but those constants are separate and may carry
     * other numbers.
     */
    public static int GradientCircularProgressView_gradientColors = 0;
    public static int GradientCircularProgressView_max = 1;
    public static int GradientCircularProgressView_progress = 2;
    public static int GradientCircularProgressView_showText = 3;
    public static int GradientCircularProgressView_startAngle = 4;
    public static int GradientCircularProgressView_strokeWidth = 5;
    public static int GradientCircularProgressView_textColor = 6;
    public static int GradientCircularProgressView_textSize = 7;
    public static int GradientCircularProgressView_trackColor = 8;
    /**
     * NodeProgress holds fourteen consecutive IDs, so index i pairs with 0x7f0403db + i. For
     * example, node_textSize at 12 gives 0x7f0403db + 12 = 0x7f0403e7, which is the thirteenth
     * entry of the array.
     */
    public static int NodeProgress_node_gradientColors = 0;
    public static int NodeProgress_node_horizon = 1;
    public static int NodeProgress_node_max = 2;
    public static int NodeProgress_node_node_progress = 3;
    public static int NodeProgress_node_progress = 4;
    public static int NodeProgress_node_progress_color = 5;
    public static int NodeProgress_node_progress_margin_horizon = 6;
    public static int NodeProgress_node_progress_radius = 7;
    public static int NodeProgress_node_showText = 8;
    public static int NodeProgress_node_startAngle = 9;
    public static int NodeProgress_node_strokeWidth = 10;
    public static int NodeProgress_node_textColor = 11;
    public static int NodeProgress_node_textSize = 12;
    public static int NodeProgress_node_trackColor = 13;
    /**
     * RCAttrs has 28 entries, indices 0 to 27. The array is equal entry for entry to RCImageView,
     * so each RCAttrs_ constant has the same value as the RCImageView_ constant with the same
     * suffix.
     */
    public static int RCAttrs_bg_default_level = 0;
    public static int RCAttrs_bg_first = 1;
    public static int RCAttrs_bg_fourth = 2;
    public static int RCAttrs_bg_second = 3;
    public static int RCAttrs_bg_third = 4;
    public static int RCAttrs_blurRadius = 5;
    public static int RCAttrs_blurScale = 6;
    public static int RCAttrs_isTopCrop = 7;
    public static int RCAttrs_round_as_circle = 8;
    public static int RCAttrs_round_as_square = 9;
    public static int RCAttrs_round_clip_background = 10;
    public static int RCAttrs_round_corner = 11;
    public static int RCAttrs_round_corner_bottom_left = 12;
    public static int RCAttrs_round_corner_bottom_right = 13;
    public static int RCAttrs_round_corner_top_left = 14;
    public static int RCAttrs_round_corner_top_right = 15;
    public static int RCAttrs_round_percent = 16;
    public static int RCAttrs_src_default_level = 17;
    public static int RCAttrs_src_fifth = 18;
    public static int RCAttrs_src_first = 19;
    public static int RCAttrs_src_fourth = 20;
    public static int RCAttrs_src_second = 21;
    public static int RCAttrs_src_third = 22;
    public static int RCAttrs_stroke_color = 23;
    public static int RCAttrs_stroke_color_first = 24;
    public static int RCAttrs_stroke_color_second = 25;
    public static int RCAttrs_stroke_color_third = 26;
    public static int RCAttrs_stroke_width = 27;
    /**
     * These values repeat the RCAttrs_ ones one for one. That only stays correct while the two
     * arrays hold the same IDs in the same order; a change to one array alone would make
     * same-named constants point at different attributes.
     */
    public static int RCImageView_bg_default_level = 0;
    public static int RCImageView_bg_first = 1;
    public static int RCImageView_bg_fourth = 2;
    public static int RCImageView_bg_second = 3;
    public static int RCImageView_bg_third = 4;
    public static int RCImageView_blurRadius = 5;
    public static int RCImageView_blurScale = 6;
    public static int RCImageView_isTopCrop = 7;
    public static int RCImageView_round_as_circle = 8;
    public static int RCImageView_round_as_square = 9;
    public static int RCImageView_round_clip_background = 10;
    public static int RCImageView_round_corner = 11;
    public static int RCImageView_round_corner_bottom_left = 12;
    public static int RCImageView_round_corner_bottom_right = 13;
    public static int RCImageView_round_corner_top_left = 14;
    public static int RCImageView_round_corner_top_right = 15;
    public static int RCImageView_round_percent = 16;
    public static int RCImageView_src_default_level = 17;
    public static int RCImageView_src_fifth = 18;
    public static int RCImageView_src_first = 19;
    public static int RCImageView_src_fourth = 20;
    public static int RCImageView_src_second = 21;
    public static int RCImageView_src_third = 22;
    public static int RCImageView_stroke_color = 23;
    public static int RCImageView_stroke_color_first = 24;
    public static int RCImageView_stroke_color_second = 25;
    public static int RCImageView_stroke_color_third = 26;
    public static int RCImageView_stroke_width = 27;
    /**
     * RCRelativeLayout is a ten-entry subset, so its indices differ from RCAttrs for the same
     * attribute. round_as_circle is 0 here but 8 in RCAttrs, and both positions hold 0x7f040440.
     * stroke_width is 9 here and 27 there, both holding 0x7f040572.
     */
    public static int RCRelativeLayout_round_as_circle = 0;
    public static int RCRelativeLayout_round_as_square = 1;
    public static int RCRelativeLayout_round_clip_background = 2;
    public static int RCRelativeLayout_round_corner = 3;
    public static int RCRelativeLayout_round_corner_bottom_left = 4;
    public static int RCRelativeLayout_round_corner_bottom_right = 5;
    public static int RCRelativeLayout_round_corner_top_left = 6;
    public static int RCRelativeLayout_round_corner_top_right = 7;
    /**
     * stroke_color at 8 is 0x7f04056e and stroke_width at 9 is 0x7f040572. The three stroke IDs in
     * between, which RCAttrs holds at 24 to 26, are not part of this array.
     */
    public static int RCRelativeLayout_stroke_color = 8;
    public static int RCRelativeLayout_stroke_width = 9;
    /**
     * RatioFrameLayout has two consecutive IDs, so ratio is 0 and ratioMode is 1.
     */
    public static int RatioFrameLayout_ratio = 0;
    public static int RatioFrameLayout_ratioMode = 1;
    /**
     * RoundFrameLayout has a single entry, so 0 is the only valid index for it.
     */
    public static int RoundFrameLayout_roundCorner = 0;
    /**
     * SuperConstraintLayout has 35 entries. It lacks the border First, Second, Third and Level
     * entries that SuperFrameLayout has, so indices from borderColorSelected on are lower here.
     * borderColorSelected is 9 here and 11 in SuperFrameLayout, and both positions hold
     * 0x7f04051a.
     */
    public static int SuperConstraintLayout_ss_aspectRatio = 0;
    public static int SuperConstraintLayout_ss_bgDefault = 1;
    public static int SuperConstraintLayout_ss_bgDisable = 2;
    public static int SuperConstraintLayout_ss_bgFirst = 3;
    public static int SuperConstraintLayout_ss_bgLevel = 4;
    public static int SuperConstraintLayout_ss_bgSecond = 5;
    public static int SuperConstraintLayout_ss_bgSelected = 6;
    public static int SuperConstraintLayout_ss_bgThird = 7;
    public static int SuperConstraintLayout_ss_borderColor = 8;
    public static int SuperConstraintLayout_ss_borderColorSelected = 9;
    public static int SuperConstraintLayout_ss_borderWidth = 10;
    /**
     * colorDirection at 11 is 0x7f04051f. The ID 0x7f04051e just below it is absent from this
     * array, so indices no longer equal the offset from the first ID. Up to borderColor at 8 they
     * still do: 0x7f04050f + 8 = 0x7f040517.
     */
    public static int SuperConstraintLayout_ss_colorDirection = 11;
    public static int SuperConstraintLayout_ss_colorDisable = 12;
    public static int SuperConstraintLayout_ss_colorEnd = 13;
    public static int SuperConstraintLayout_ss_colorNormal = 14;
    public static int SuperConstraintLayout_ss_colorNormalFirst = 15;
    public static int SuperConstraintLayout_ss_colorNormalSecond = 16;
    public static int SuperConstraintLayout_ss_colorNormalThird = 17;
    public static int SuperConstraintLayout_ss_colorPressed = 18;
    public static int SuperConstraintLayout_ss_colorSelected = 19;
    public static int SuperConstraintLayout_ss_colorStart = 20;
    public static int SuperConstraintLayout_ss_corner = 21;
    public static int SuperConstraintLayout_ss_cornerBottom = 22;
    public static int SuperConstraintLayout_ss_cornerBottomLeft = 23;
    public static int SuperConstraintLayout_ss_cornerBottomRight = 24;
    public static int SuperConstraintLayout_ss_cornerLeft = 25;
    public static int SuperConstraintLayout_ss_cornerRight = 26;
    public static int SuperConstraintLayout_ss_cornerTop = 27;
    public static int SuperConstraintLayout_ss_cornerTopLeft = 28;
    public static int SuperConstraintLayout_ss_cornerTopRight = 29;
    public static int SuperConstraintLayout_ss_isDisable = 30;
    public static int SuperConstraintLayout_ss_shadowColorEnd = 31;
    public static int SuperConstraintLayout_ss_shadowColorStart = 32;
    public static int SuperConstraintLayout_ss_shadowSize = 33;
    public static int SuperConstraintLayout_ss_shape = 34;
    /**
     * SuperFrameLayout has 39 entries, indices 0 to 38, and the same IDs as SuperLinearLayout.
     * Against SuperConstraintLayout it adds borderColorFirst, borderColorSecond, borderColorThird
     * and borderLevel at 9, 10, 12 and 13, which pushes every later index up by four.
     */
    public static int SuperFrameLayout_ss_aspectRatio = 0;
    public static int SuperFrameLayout_ss_bgDefault = 1;
    public static int SuperFrameLayout_ss_bgDisable = 2;
    public static int SuperFrameLayout_ss_bgFirst = 3;
    public static int SuperFrameLayout_ss_bgLevel = 4;
    public static int SuperFrameLayout_ss_bgSecond = 5;
    public static int SuperFrameLayout_ss_bgSelected = 6;
    public static int SuperFrameLayout_ss_bgThird = 7;
    public static int SuperFrameLayout_ss_borderColor = 8;
    public static int SuperFrameLayout_ss_borderColorFirst = 9;
    public static int SuperFrameLayout_ss_borderColorSecond = 10;
    public static int SuperFrameLayout_ss_borderColorSelected = 11;
    public static int SuperFrameLayout_ss_borderColorThird = 12;
    public static int SuperFrameLayout_ss_borderLevel = 13;
    public static int SuperFrameLayout_ss_borderWidth = 14;
    public static int SuperFrameLayout_ss_colorDirection = 15;
    public static int SuperFrameLayout_ss_colorDisable = 16;
    public static int SuperFrameLayout_ss_colorEnd = 17;
    public static int SuperFrameLayout_ss_colorNormal = 18;
    public static int SuperFrameLayout_ss_colorNormalFirst = 19;
    public static int SuperFrameLayout_ss_colorNormalSecond = 20;
    public static int SuperFrameLayout_ss_colorNormalThird = 21;
    public static int SuperFrameLayout_ss_colorPressed = 22;
    public static int SuperFrameLayout_ss_colorSelected = 23;
    public static int SuperFrameLayout_ss_colorStart = 24;
    public static int SuperFrameLayout_ss_corner = 25;
    public static int SuperFrameLayout_ss_cornerBottom = 26;
    public static int SuperFrameLayout_ss_cornerBottomLeft = 27;
    public static int SuperFrameLayout_ss_cornerBottomRight = 28;
    public static int SuperFrameLayout_ss_cornerLeft = 29;
    public static int SuperFrameLayout_ss_cornerRight = 30;
    public static int SuperFrameLayout_ss_cornerTop = 31;
    public static int SuperFrameLayout_ss_cornerTopLeft = 32;
    public static int SuperFrameLayout_ss_cornerTopRight = 33;
    public static int SuperFrameLayout_ss_isDisable = 34;
    public static int SuperFrameLayout_ss_shadowColorEnd = 35;
    public static int SuperFrameLayout_ss_shadowColorStart = 36;
    public static int SuperFrameLayout_ss_shadowSize = 37;
    public static int SuperFrameLayout_ss_shape = 38;
    /**
     * SuperImageView's first 39 positions, 0 to 38, hold the same IDs as SuperFrameLayout, so
     * those constants match SuperFrameLayout_ by suffix. The eight src attributes then follow at
     * 39 to 46.
     */
    public static int SuperImageView_ss_aspectRatio = 0;
    public static int SuperImageView_ss_bgDefault = 1;
    public static int SuperImageView_ss_bgDisable = 2;
    public static int SuperImageView_ss_bgFirst = 3;
    public static int SuperImageView_ss_bgLevel = 4;
    public static int SuperImageView_ss_bgSecond = 5;
    public static int SuperImageView_ss_bgSelected = 6;
    public static int SuperImageView_ss_bgThird = 7;
    public static int SuperImageView_ss_borderColor = 8;
    public static int SuperImageView_ss_borderColorFirst = 9;
    public static int SuperImageView_ss_borderColorSecond = 10;
    public static int SuperImageView_ss_borderColorSelected = 11;
    public static int SuperImageView_ss_borderColorThird = 12;
    public static int SuperImageView_ss_borderLevel = 13;
    public static int SuperImageView_ss_borderWidth = 14;
    public static int SuperImageView_ss_colorDirection = 15;
    public static int SuperImageView_ss_colorDisable = 16;
    public static int SuperImageView_ss_colorEnd = 17;
    public static int SuperImageView_ss_colorNormal = 18;
    public static int SuperImageView_ss_colorNormalFirst = 19;
    public static int SuperImageView_ss_colorNormalSecond = 20;
    public static int SuperImageView_ss_colorNormalThird = 21;
    public static int SuperImageView_ss_colorPressed = 22;
    public static int SuperImageView_ss_colorSelected = 23;
    public static int SuperImageView_ss_colorStart = 24;
    public static int SuperImageView_ss_corner = 25;
    public static int SuperImageView_ss_cornerBottom = 26;
    public static int SuperImageView_ss_cornerBottomLeft = 27;
    public static int SuperImageView_ss_cornerBottomRight = 28;
    public static int SuperImageView_ss_cornerLeft = 29;
    public static int SuperImageView_ss_cornerRight = 30;
    public static int SuperImageView_ss_cornerTop = 31;
    public static int SuperImageView_ss_cornerTopLeft = 32;
    public static int SuperImageView_ss_cornerTopRight = 33;
    public static int SuperImageView_ss_isDisable = 34;
    public static int SuperImageView_ss_shadowColorEnd = 35;
    public static int SuperImageView_ss_shadowColorStart = 36;
    public static int SuperImageView_ss_shadowSize = 37;
    public static int SuperImageView_ss_shape = 38;
    /**
     * srcDefault at 39 pairs with 0x7f040537 and srcThird at 46 with 0x7f04053e. The src IDs are
     * consecutive, so src index i holds 0x7f040537 + (i − 39).
     */
    public static int SuperImageView_ss_srcDefault = 39;
    public static int SuperImageView_ss_srcDisable = 40;
    public static int SuperImageView_ss_srcFirst = 41;
    public static int SuperImageView_ss_srcLevel = 42;
    public static int SuperImageView_ss_srcPressed = 43;
    public static int SuperImageView_ss_srcSecond = 44;
    public static int SuperImageView_ss_srcSelected = 45;
    public static int SuperImageView_ss_srcThird = 46;
    /**
     * SuperLinearLayout's values equal SuperFrameLayout's for every suffix, since the two arrays
     * hold the same 39 IDs in the same order.
     */
    public static int SuperLinearLayout_ss_aspectRatio = 0;
    public static int SuperLinearLayout_ss_bgDefault = 1;
    public static int SuperLinearLayout_ss_bgDisable = 2;
    public static int SuperLinearLayout_ss_bgFirst = 3;
    public static int SuperLinearLayout_ss_bgLevel = 4;
    public static int SuperLinearLayout_ss_bgSecond = 5;
    public static int SuperLinearLayout_ss_bgSelected = 6;
    public static int SuperLinearLayout_ss_bgThird = 7;
    public static int SuperLinearLayout_ss_borderColor = 8;
    public static int SuperLinearLayout_ss_borderColorFirst = 9;
    public static int SuperLinearLayout_ss_borderColorSecond = 10;
    public static int SuperLinearLayout_ss_borderColorSelected = 11;
    public static int SuperLinearLayout_ss_borderColorThird = 12;
    public static int SuperLinearLayout_ss_borderLevel = 13;
    public static int SuperLinearLayout_ss_borderWidth = 14;
    public static int SuperLinearLayout_ss_colorDirection = 15;
    public static int SuperLinearLayout_ss_colorDisable = 16;
    public static int SuperLinearLayout_ss_colorEnd = 17;
    public static int SuperLinearLayout_ss_colorNormal = 18;
    public static int SuperLinearLayout_ss_colorNormalFirst = 19;
    public static int SuperLinearLayout_ss_colorNormalSecond = 20;
    public static int SuperLinearLayout_ss_colorNormalThird = 21;
    public static int SuperLinearLayout_ss_colorPressed = 22;
    public static int SuperLinearLayout_ss_colorSelected = 23;
    public static int SuperLinearLayout_ss_colorStart = 24;
    public static int SuperLinearLayout_ss_corner = 25;
    public static int SuperLinearLayout_ss_cornerBottom = 26;
    public static int SuperLinearLayout_ss_cornerBottomLeft = 27;
    public static int SuperLinearLayout_ss_cornerBottomRight = 28;
    public static int SuperLinearLayout_ss_cornerLeft = 29;
    public static int SuperLinearLayout_ss_cornerRight = 30;
    public static int SuperLinearLayout_ss_cornerTop = 31;
    public static int SuperLinearLayout_ss_cornerTopLeft = 32;
    public static int SuperLinearLayout_ss_cornerTopRight = 33;
    public static int SuperLinearLayout_ss_isDisable = 34;
    public static int SuperLinearLayout_ss_shadowColorEnd = 35;
    public static int SuperLinearLayout_ss_shadowColorStart = 36;
    public static int SuperLinearLayout_ss_shadowSize = 37;
    public static int SuperLinearLayout_ss_shape = 38;
    /**
     * SuperRelativeLayout's values equal SuperConstraintLayout's for every suffix, since both
     * arrays hold the same 35 IDs. ss_shape is therefore 34 in both, against 38 in
     * SuperFrameLayout.
     */
    public static int SuperRelativeLayout_ss_aspectRatio = 0;
    public static int SuperRelativeLayout_ss_bgDefault = 1;
    public static int SuperRelativeLayout_ss_bgDisable = 2;
    public static int SuperRelativeLayout_ss_bgFirst = 3;
    public static int SuperRelativeLayout_ss_bgLevel = 4;
    public static int SuperRelativeLayout_ss_bgSecond = 5;
    public static int SuperRelativeLayout_ss_bgSelected = 6;
    public static int SuperRelativeLayout_ss_bgThird = 7;
    public static int SuperRelativeLayout_ss_borderColor = 8;
    public static int SuperRelativeLayout_ss_borderColorSelected = 9;
    public static int SuperRelativeLayout_ss_borderWidth = 10;
    public static int SuperRelativeLayout_ss_colorDirection = 11;
    public static int SuperRelativeLayout_ss_colorDisable = 12;
    public static int SuperRelativeLayout_ss_colorEnd = 13;
    public static int SuperRelativeLayout_ss_colorNormal = 14;
    public static int SuperRelativeLayout_ss_colorNormalFirst = 15;
    public static int SuperRelativeLayout_ss_colorNormalSecond = 16;
    public static int SuperRelativeLayout_ss_colorNormalThird = 17;
    public static int SuperRelativeLayout_ss_colorPressed = 18;
    public static int SuperRelativeLayout_ss_colorSelected = 19;
    public static int SuperRelativeLayout_ss_colorStart = 20;
    public static int SuperRelativeLayout_ss_corner = 21;
    public static int SuperRelativeLayout_ss_cornerBottom = 22;
    public static int SuperRelativeLayout_ss_cornerBottomLeft = 23;
    public static int SuperRelativeLayout_ss_cornerBottomRight = 24;
    public static int SuperRelativeLayout_ss_cornerLeft = 25;
    public static int SuperRelativeLayout_ss_cornerRight = 26;
    public static int SuperRelativeLayout_ss_cornerTop = 27;
    public static int SuperRelativeLayout_ss_cornerTopLeft = 28;
    public static int SuperRelativeLayout_ss_cornerTopRight = 29;
    public static int SuperRelativeLayout_ss_isDisable = 30;
    public static int SuperRelativeLayout_ss_shadowColorEnd = 31;
    public static int SuperRelativeLayout_ss_shadowColorStart = 32;
    public static int SuperRelativeLayout_ss_shadowSize = 33;
    public static int SuperRelativeLayout_ss_shape = 34;
    /**
     * SuperTextView has 56 entries. Positions 0 to 38 match SuperFrameLayout, and the text
     * attributes follow from 39. It has no src entries, so textColorDisable at 39 pairs with
     * 0x7f04053f, not with the 0x7f040537 that SuperImageView holds at 39.
     */
    public static int SuperTextView_ss_aspectRatio = 0;
    public static int SuperTextView_ss_bgDefault = 1;
    public static int SuperTextView_ss_bgDisable = 2;
    public static int SuperTextView_ss_bgFirst = 3;
    public static int SuperTextView_ss_bgLevel = 4;
    public static int SuperTextView_ss_bgSecond = 5;
    public static int SuperTextView_ss_bgSelected = 6;
    public static int SuperTextView_ss_bgThird = 7;
    public static int SuperTextView_ss_borderColor = 8;
    public static int SuperTextView_ss_borderColorFirst = 9;
    public static int SuperTextView_ss_borderColorSecond = 10;
    public static int SuperTextView_ss_borderColorSelected = 11;
    public static int SuperTextView_ss_borderColorThird = 12;
    public static int SuperTextView_ss_borderLevel = 13;
    public static int SuperTextView_ss_borderWidth = 14;
    public static int SuperTextView_ss_colorDirection = 15;
    public static int SuperTextView_ss_colorDisable = 16;
    public static int SuperTextView_ss_colorEnd = 17;
    public static int SuperTextView_ss_colorNormal = 18;
    public static int SuperTextView_ss_colorNormalFirst = 19;
    public static int SuperTextView_ss_colorNormalSecond = 20;
    public static int SuperTextView_ss_colorNormalThird = 21;
    public static int SuperTextView_ss_colorPressed = 22;
    public static int SuperTextView_ss_colorSelected = 23;
    public static int SuperTextView_ss_colorStart = 24;
    public static int SuperTextView_ss_corner = 25;
    public static int SuperTextView_ss_cornerBottom = 26;
    public static int SuperTextView_ss_cornerBottomLeft = 27;
    public static int SuperTextView_ss_cornerBottomRight = 28;
    public static int SuperTextView_ss_cornerLeft = 29;
    public static int SuperTextView_ss_cornerRight = 30;
    public static int SuperTextView_ss_cornerTop = 31;
    public static int SuperTextView_ss_cornerTopLeft = 32;
    public static int SuperTextView_ss_cornerTopRight = 33;
    public static int SuperTextView_ss_isDisable = 34;
    public static int SuperTextView_ss_shadowColorEnd = 35;
    public static int SuperTextView_ss_shadowColorStart = 36;
    public static int SuperTextView_ss_shadowSize = 37;
    public static int SuperTextView_ss_shape = 38;
    public static int SuperTextView_ss_textColorDisable = 39;
    public static int SuperTextView_ss_textColorNormal = 40;
    public static int SuperTextView_ss_textColorSelected = 41;
    /**
     * textDrawable at 42 pairs with 0x7f040545, three IDs past textColorSelected's 0x7f040541 at
     * 41. 0x7f040542 to 0x7f040544 are not in this array, so from here on an index is not the
     * previous one's ID plus one in step with SuperView.
     */
    public static int SuperTextView_ss_textDrawable = 42;
    public static int SuperTextView_ss_textDrawableDirection = 43;
    public static int SuperTextView_ss_textDrawableEnd = 44;
    public static int SuperTextView_ss_textDrawableFirst = 45;
    public static int SuperTextView_ss_textDrawableHeight = 46;
    public static int SuperTextView_ss_textDrawableLevel = 47;
    public static int SuperTextView_ss_textDrawableSecond = 48;
    public static int SuperTextView_ss_textDrawableSelected = 49;
    public static int SuperTextView_ss_textDrawableStart = 50;
    public static int SuperTextView_ss_textDrawableThird = 51;
    public static int SuperTextView_ss_textDrawableWidth = 52;
    public static int SuperTextView_ss_textMarquee = 53;
    public static int SuperTextView_ss_textNormal = 54;
    public static int SuperTextView_ss_textSelected = 55;
    /**
     * SuperView has 68 entries and is the only array here that includes colorCenter, at 15. That
     * entry shifts every later attribute one place up against SuperImageView. For example,
     * ss_shape is 39 here but 38 in SuperImageView, and both positions hold 0x7f040536.
     */
    public static int SuperView_ss_aspectRatio = 0;
    public static int SuperView_ss_bgDefault = 1;
    public static int SuperView_ss_bgDisable = 2;
    public static int SuperView_ss_bgFirst = 3;
    public static int SuperView_ss_bgLevel = 4;
    public static int SuperView_ss_bgSecond = 5;
    public static int SuperView_ss_bgSelected = 6;
    public static int SuperView_ss_bgThird = 7;
    public static int SuperView_ss_borderColor = 8;
    public static int SuperView_ss_borderColorFirst = 9;
    public static int SuperView_ss_borderColorSecond = 10;
    public static int SuperView_ss_borderColorSelected = 11;
    public static int SuperView_ss_borderColorThird = 12;
    public static int SuperView_ss_borderLevel = 13;
    public static int SuperView_ss_borderWidth = 14;
    /**
     * colorCenter at 15 pairs with 0x7f04051e, the one ID in the 0x7f04050f to 0x7f040536 range
     * that every other Super array leaves out.
     */
    public static int SuperView_ss_colorCenter = 15;
    public static int SuperView_ss_colorDirection = 16;
    public static int SuperView_ss_colorDisable = 17;
    public static int SuperView_ss_colorEnd = 18;
    public static int SuperView_ss_colorNormal = 19;
    public static int SuperView_ss_colorNormalFirst = 20;
    public static int SuperView_ss_colorNormalSecond = 21;
    public static int SuperView_ss_colorNormalThird = 22;
    public static int SuperView_ss_colorPressed = 23;
    public static int SuperView_ss_colorSelected = 24;
    public static int SuperView_ss_colorStart = 25;
    public static int SuperView_ss_corner = 26;
    public static int SuperView_ss_cornerBottom = 27;
    public static int SuperView_ss_cornerBottomLeft = 28;
    public static int SuperView_ss_cornerBottomRight = 29;
    public static int SuperView_ss_cornerLeft = 30;
    public static int SuperView_ss_cornerRight = 31;
    public static int SuperView_ss_cornerTop = 32;
    public static int SuperView_ss_cornerTopLeft = 33;
    public static int SuperView_ss_cornerTopRight = 34;
    public static int SuperView_ss_isDisable = 35;
    public static int SuperView_ss_shadowColorEnd = 36;
    public static int SuperView_ss_shadowColorStart = 37;
    public static int SuperView_ss_shadowSize = 38;
    public static int SuperView_ss_shape = 39;
    /**
     * The src attributes sit at 40 to 47 here against 39 to 46 in SuperImageView, which is the
     * same one-place shift caused by colorCenter.
     */
    public static int SuperView_ss_srcDefault = 40;
    public static int SuperView_ss_srcDisable = 41;
    public static int SuperView_ss_srcFirst = 42;
    public static int SuperView_ss_srcLevel = 43;
    public static int SuperView_ss_srcPressed = 44;
    public static int SuperView_ss_srcSecond = 45;
    public static int SuperView_ss_srcSelected = 46;
    public static int SuperView_ss_srcThird = 47;
    /**
     * textColorDisable to textColorSelected at 48 to 50 pair with 0x7f04053f to 0x7f040541. The
     * same IDs sit at 39 to 41 in SuperTextView, which has neither the src block nor colorCenter.
     */
    public static int SuperView_ss_textColorDisable = 48;
    public static int SuperView_ss_textColorNormal = 49;
    public static int SuperView_ss_textColorSelected = 50;
    /**
     * textColor_center, textColor_end and textColor_start at 51 to 53 pair with 0x7f040542 to
     * 0x7f040544. These are the three IDs SuperTextView skips, so the text drawable indices here
     * run 12 above SuperTextView's: textDrawable is 54 here against 42.
     */
    public static int SuperView_ss_textColor_center = 51;
    public static int SuperView_ss_textColor_end = 52;
    public static int SuperView_ss_textColor_start = 53;
    public static int SuperView_ss_textDrawable = 54;
    public static int SuperView_ss_textDrawableDirection = 55;
    public static int SuperView_ss_textDrawableEnd = 56;
    public static int SuperView_ss_textDrawableFirst = 57;
    public static int SuperView_ss_textDrawableHeight = 58;
    public static int SuperView_ss_textDrawableLevel = 59;
    public static int SuperView_ss_textDrawableSecond = 60;
    public static int SuperView_ss_textDrawableSelected = 61;
    public static int SuperView_ss_textDrawableStart = 62;
    public static int SuperView_ss_textDrawableThird = 63;
    public static int SuperView_ss_textDrawableWidth = 64;
    public static int SuperView_ss_textMarquee = 65;
    public static int SuperView_ss_textNormal = 66;
    /**
     * textSelected at 67 is the last index here and pairs with 0x7f040552, the final entry of the
     * SuperView array.
     */
    public static int SuperView_ss_textSelected = 67;
    /**
     * Verificationcode has five entries. code_number to code_text_size at 0 to 2 pair with the
     * consecutive IDs 0x7f040111 to 0x7f040113. line_color_default and line_color_focus at 3 and 4
     * pair with 0x7f04031e and 0x7f04031f.
     */
    public static int Verificationcode_code_number = 0;
    public static int Verificationcode_code_text_color = 1;
    public static int Verificationcode_code_text_size = 2;
    public static int Verificationcode_line_color_default = 3;
    public static int Verificationcode_line_color_focus = 4;
    /**
     * Entry order must stay in step with the ExpandableTextView_ constants. Inserting, removing or
     * reordering an entry moves every later attribute, and a read at the old index would return
     * another attribute's value. With 11 entries, an index of 11 or more is out of range.
     */
    public static int[] ExpandableTextView = {
        0x01010095, 0x01010098, 0x7f040115, 0x7f040116, 0x7f040117, 0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207, 0x7f04027d,
        0x7f04027e
    };
    /**
     * Three ascending IDs: authPlay (0) pairs with 0x7f040042, gifSrc (1) with 0x7f040260 and
     * playCount (2) with 0x7f040412.
     */
    public static int[] GifView = {
        0x7f040042, 0x7f040260, 0x7f040412
    };
    /**
     * Nine ascending IDs, not consecutive. textColor (6) pairs with 0x7f0405d2, and trackColor (8)
     * pairs with the last entry, 0x7f040628.
     */
    public static int[] GradientCircularProgressView = {
        0x7f040262, 0x7f040380, 0x7f04041e, 0x7f0404b1, 0x7f040555, 0x7f04056d, 0x7f0405d2, 0x7f0405e4, 0x7f040628
    };
    /**
     * Fourteen consecutive IDs: 0x7f0403e8 − 0x7f0403db + 1 = 14, which is the number of
     * NodeProgress_ constants.
     */
    public static int[] NodeProgress = {
        0x7f0403db, 0x7f0403dc, 0x7f0403dd, 0x7f0403de, 0x7f0403df, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2, 0x7f0403e3, 0x7f0403e4,
        0x7f0403e5, 0x7f0403e6, 0x7f0403e7, 0x7f0403e8
    };
    /**
     * 28 IDs in runs with gaps. 0x7f040087 is skipped, so blurRadius at 5 holds 0x7f040088, not
     * 0x7f040086 + 1. Likewise round_percent at 16 holds 0x7f040448 and src_default_level at 17
     * jumps to 0x7f0404cf.
     */
    public static int[] RCAttrs = {
        0x7f040082, 0x7f040083, 0x7f040084, 0x7f040085, 0x7f040086, 0x7f040088, 0x7f040089, 0x7f040299, 0x7f040440, 0x7f040441,
        0x7f040442, 0x7f040443, 0x7f040444, 0x7f040445, 0x7f040446, 0x7f040447, 0x7f040448, 0x7f0404cf, 0x7f0404d0, 0x7f0404d1,
        0x7f0404d2, 0x7f0404d3, 0x7f0404d4, 0x7f04056e, 0x7f04056f, 0x7f040570, 0x7f040571, 0x7f040572
    };
    /**
     * Same IDs in the same order as RCAttrs, which is what lets the RCImageView_ and RCAttrs_
     * constants share values. Editing one array without the other breaks that pairing.
     */
    public static int[] RCImageView = {
        0x7f040082, 0x7f040083, 0x7f040084, 0x7f040085, 0x7f040086, 0x7f040088, 0x7f040089, 0x7f040299, 0x7f040440, 0x7f040441,
        0x7f040442, 0x7f040443, 0x7f040444, 0x7f040445, 0x7f040446, 0x7f040447, 0x7f040448, 0x7f0404cf, 0x7f0404d0, 0x7f0404d1,
        0x7f0404d2, 0x7f0404d3, 0x7f0404d4, 0x7f04056e, 0x7f04056f, 0x7f040570, 0x7f040571, 0x7f040572
    };
    /**
     * Ten IDs: the eight consecutive 0x7f040440 to 0x7f040447 at 0 to 7, then 0x7f04056e and
     * 0x7f040572 at 8 and 9.
     */
    public static int[] RCRelativeLayout = {
        0x7f040440, 0x7f040441, 0x7f040442, 0x7f040443, 0x7f040444, 0x7f040445, 0x7f040446, 0x7f040447, 0x7f04056e, 0x7f040572
    };
    /**
     * Two consecutive IDs, read at RatioFrameLayout_ratio (0) and RatioFrameLayout_ratioMode (1).
     */
    public static int[] RatioFrameLayout = {
        0x7f04042c, 0x7f04042d
    };
    /**
     * One ID, so RoundFrameLayout_roundCorner (0) is the only index that applies to this array.
     */
    public static int[] RoundFrameLayout = {
        0x7f04043e
    };
    /**
     * 35 IDs from 0x7f04050f to 0x7f040536. That range holds 0x536 − 0x50f + 1 = 40 values, and
     * five are left out: 0x7f040518, 0x7f040519, 0x7f04051b, 0x7f04051c and 0x7f04051e.
     */
    public static int[] SuperConstraintLayout = {
        0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513, 0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517, 0x7f04051a,
        0x7f04051d, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040522, 0x7f040523, 0x7f040524, 0x7f040525, 0x7f040526, 0x7f040527,
        0x7f040528, 0x7f040529, 0x7f04052a, 0x7f04052b, 0x7f04052c, 0x7f04052d, 0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040531,
        0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535, 0x7f040536
    };
    /**
     * 39 IDs: the same 0x7f04050f to 0x7f040536 range with only 0x7f04051e left out, 40 − 1 = 39.
     * So up to borderWidth at 14 the index is the offset from 0x7f04050f, and from colorDirection
     * at 15 it is one less.
     */
    public static int[] SuperFrameLayout = {
        0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513, 0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517, 0x7f040518,
        0x7f040519, 0x7f04051a, 0x7f04051b, 0x7f04051c, 0x7f04051d, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040522, 0x7f040523,
        0x7f040524, 0x7f040525, 0x7f040526, 0x7f040527, 0x7f040528, 0x7f040529, 0x7f04052a, 0x7f04052b, 0x7f04052c, 0x7f04052d,
        0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040531, 0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535, 0x7f040536
    };
    /**
     * 47 IDs: the 39 of SuperFrameLayout, then the eight consecutive 0x7f040537 to 0x7f04053e for
     * the src attributes. 39 + 8 = 47.
     */
    public static int[] SuperImageView = {
        0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513, 0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517, 0x7f040518,
        0x7f040519, 0x7f04051a, 0x7f04051b, 0x7f04051c, 0x7f04051d, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040522, 0x7f040523,
        0x7f040524, 0x7f040525, 0x7f040526, 0x7f040527, 0x7f040528, 0x7f040529, 0x7f04052a, 0x7f04052b, 0x7f04052c, 0x7f04052d,
        0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040531, 0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535, 0x7f040536, 0x7f040537,
        0x7f040538, 0x7f040539, 0x7f04053a, 0x7f04053b, 0x7f04053c, 0x7f04053d, 0x7f04053e
    };
    /**
     * Identical to SuperFrameLayout, which is why every SuperLinearLayout_ index equals the
     * SuperFrameLayout_ index with the same suffix.
     */
    public static int[] SuperLinearLayout = {
        0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513, 0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517, 0x7f040518,
        0x7f040519, 0x7f04051a, 0x7f04051b, 0x7f04051c, 0x7f04051d, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040522, 0x7f040523,
        0x7f040524, 0x7f040525, 0x7f040526, 0x7f040527, 0x7f040528, 0x7f040529, 0x7f04052a, 0x7f04052b, 0x7f04052c, 0x7f04052d,
        0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040531, 0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535, 0x7f040536
    };
    /**
     * Identical to SuperConstraintLayout, so its 35 index constants carry the same values as that
     * group's.
     */
    public static int[] SuperRelativeLayout = {
        0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513, 0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517, 0x7f04051a,
        0x7f04051d, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040522, 0x7f040523, 0x7f040524, 0x7f040525, 0x7f040526, 0x7f040527,
        0x7f040528, 0x7f040529, 0x7f04052a, 0x7f04052b, 0x7f04052c, 0x7f04052d, 0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040531,
        0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535, 0x7f040536
    };
    /**
     * 56 IDs: the 39 of SuperFrameLayout, then 0x7f04053f to 0x7f040541 (3) and 0x7f040545 to
     * 0x7f040552 (14). 39 + 3 + 14 = 56, giving indices 0 to 55.
     */
    public static int[] SuperTextView = {
        0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513, 0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517, 0x7f040518,
        0x7f040519, 0x7f04051a, 0x7f04051b, 0x7f04051c, 0x7f04051d, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040522, 0x7f040523,
        0x7f040524, 0x7f040525, 0x7f040526, 0x7f040527, 0x7f040528, 0x7f040529, 0x7f04052a, 0x7f04052b, 0x7f04052c, 0x7f04052d,
        0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040531, 0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535, 0x7f040536, 0x7f04053f,
        0x7f040540, 0x7f040541, 0x7f040545, 0x7f040546, 0x7f040547, 0x7f040548, 0x7f040549, 0x7f04054a, 0x7f04054b, 0x7f04054c,
        0x7f04054d, 0x7f04054e, 0x7f04054f, 0x7f040550, 0x7f040551, 0x7f040552
    };
    /**
     * 68 IDs covering every value from 0x7f04050f to 0x7f040552 with none skipped, since 0x552 −
     * 0x50f + 1 = 68. SuperView_ index i therefore pairs with 0x7f04050f + i; for example,
     * ss_shape at 39 gives 0x7f040536.
     */
    public static int[] SuperView = {
        0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513, 0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517, 0x7f040518,
        0x7f040519, 0x7f04051a, 0x7f04051b, 0x7f04051c, 0x7f04051d, 0x7f04051e, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040522,
        0x7f040523, 0x7f040524, 0x7f040525, 0x7f040526, 0x7f040527, 0x7f040528, 0x7f040529, 0x7f04052a, 0x7f04052b, 0x7f04052c,
        0x7f04052d, 0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040531, 0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535, 0x7f040536,
        0x7f040537, 0x7f040538, 0x7f040539, 0x7f04053a, 0x7f04053b, 0x7f04053c, 0x7f04053d, 0x7f04053e, 0x7f04053f, 0x7f040540,
        0x7f040541, 0x7f040542, 0x7f040543, 0x7f040544, 0x7f040545, 0x7f040546, 0x7f040547, 0x7f040548, 0x7f040549, 0x7f04054a,
        0x7f04054b, 0x7f04054c, 0x7f04054d, 0x7f04054e, 0x7f04054f, 0x7f040550, 0x7f040551, 0x7f040552
    };
    /**
     * Five IDs in ascending order, two runs of consecutive values. line_color_default (3) pairs
     * with 0x7f04031e, right after code_text_size's 0x7f040113.
     */
    public static int[] Verificationcode = {
        0x7f040111, 0x7f040112, 0x7f040113, 0x7f04031e, 0x7f04031f
    };

    /**
     * Keeps the class from being instantiated; all members are static and read through the class
     * name.
     */
    private R$styleable()
    {
    }
}
