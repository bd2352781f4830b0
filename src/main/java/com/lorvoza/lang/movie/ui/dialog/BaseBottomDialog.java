/*
 * Wraps BottomSheetDialog so that a subclass only supplies its content and its setup. The
 * constructor gets the content from a layout ID or from one of two getBindingView hooks and
 * installs it. Depending on the display mode, it then sizes the sheet's peek height and pins the
 * sheet to the top, applies the cancel settings, makes the sheet background transparent and
 * finally calls initView. show calls onShow after displaying, and dismiss hides the keyboard
 * before closing; both ignore any exception.
 */
package com.lorvoza.lang.movie.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvoza.lang.movie.R;

/**
 * 底部弹出框，自适应高度
 */
public abstract class BaseBottomDialog extends BottomSheetDialog {

    /**
     * These values are the display modes for the constructor. Only EXPAND and FULLSCREEN change
     * the sheet's behaviour; any other value acts like DEFAULT.
     */
    public static final int DISPLAY_DEFAULT = 0;
    public static final int DISPLAY_EXPAND = 1;
    public static final int DISPLAY_FULLSCREEN = 2;

    /**
     * This stays null if no content source produced a view. In that case the constructor returns
     * early.
     */
    protected View contentView;

    /**
     * Setting dimAmount to 0 removes the darkening behind the dialog. The method has no effect
     * while the dialog has no window.
     */
    public void transparentBackground() {

        if (getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0f;
        getWindow().setAttributes(params);

    }

    public BaseBottomDialog(Context context) {
        this(context, DISPLAY_DEFAULT);
    }

    public BaseBottomDialog(Context context, int displayMode) {
        this(context, displayMode, true);
    }

    public BaseBottomDialog(Context context, int displayMode, boolean cancelable) {
        super(context);

        // The content sources are tried in order: a positive layout ID first, then the Context
        // overload of getBindingView, then the LayoutInflater overload. A subclass needs to
        // override only one of them.
        if (getLayoutId() > 0) {
            contentView = View.inflate(context, getLayoutId(), null);
        } else if ((contentView = getBindingView(context)) == null) {
            contentView = getBindingView(LayoutInflater.from(context));
        }
        // With no content the constructor stops here. Cancelable, the background and initView are
        // then all left unset or uncalled.
        if (contentView == null) {
            return;
        }
        setContentView(contentView);

        if (displayMode == DISPLAY_EXPAND || displayMode == DISPLAY_FULLSCREEN) {
            // The sheet's BottomSheetBehavior sits on the container that setContentView placed the
            // content in, not on the content itself.
            View parent = (View) contentView.getParent();
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(parent);
            if (displayMode == DISPLAY_FULLSCREEN) {
                behavior.setPeekHeight(ScreenUtils.getScreenHeight());
            } else {
                // measure(0, 0) passes UNSPECIFIED for both sides, so the measured height is the
                // content's natural height. The sheet then opens showing all of that height.
                contentView.measure(0, 0);
                behavior.setPeekHeight(contentView.getMeasuredHeight());
            }
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            parent.setLayoutParams(params);
        }

        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);

        if (getWindow() != null) {
            // design_bottom_sheet is the Material sheet container. It gets a mipmap background in
            // place of its default one.
            getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.mipmap.ic_transparency);
        }

        // initView runs inside the superclass constructor. A subclass's own field initializers
        // have therefore not run yet when it is called.
        initView(contentView);
    }

    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    public View getBindingView(LayoutInflater inflater) {
        return null;
    }

    public View getBindingView(Context context) {
        return null;
    }

    public abstract void initView(View contentView);

    public void onShow() {
    }

    public void onDismiss() {
    }

    public void setBehaviorHide(boolean hideable) {
        // The behavior is looked up again from the window each time. The call does nothing if the
        // sheet container is not found.
        View layout = getDelegate().findViewById(R.id.design_bottom_sheet);

        if (layout != null) {
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(layout);
            behavior.setHideable(hideable);
        }
    }

    @Override
    public void dismiss() {
        try {
            View v = getCurrentFocus();
            // A focused TextView, EditText included, may have the soft keyboard open. The keyboard
            // is hidden through the focused view's window token before the dialog closes.
            if (v instanceof TextView) {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

            }
            // super.dismiss runs only while the dialog is showing. The whole body is wrapped so
            // that any exception is silently ignored.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void show() {
        try {
            super.show();
            // onShow runs only if super.show returned without throwing.
            onShow();
        } catch (Exception e) {

        }
    }
}
