/*
 * Window insets listener that passes each view and its insets to BaseActivity's transparent status
 * bar handler and returns its result.
 */
package com.lorvoza.lang.movie.base;

import android.view.View;
import android.view.WindowInsets;

public final class BaseActivityInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return BaseActivity.applyTransparentStatusBarInsets(view, windowInsets);
    }
}
