/*
 * Base class for bottom-sheet dialogs. The constructor gets the content view from
 * createContentView or, if that returns null, from inflateContentView, then installs it, may fix
 * the sheet's peek height, and applies cancel settings and a background. onCreate then hands that
 * view to the subclass's bindContent. show and dismiss set a dialog-showing flag on a
 * BaseTVMActivity owner, and dismiss first hides the soft keyboard when a TextView has focus. If
 * both factory methods return null, the constructor returns early, skipping cancel settings and
 * background, and bindContent later receives null.
 */
package app.bindemail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvoza.lang.frame.activity.BaseTVMActivity;
import com.lorvoza.lang.movie.R;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    public View contentView;

    public BaseBottomSheetDialog(Context context) {
        // Uses peek model 0, which leaves the sheet behavior alone, and makes the dialog
        // cancelable, including by a touch outside.
        this(context, 0, true);
    }

    /**
     * peekModel 1 sets the peek height to the content's natural height and 2 sets it to the real
     * screen height; any other value leaves the behavior untouched. canceledOnTouchOutside drives
     * both setCancelable and setCanceledOnTouchOutside.
     */
    public BaseBottomSheetDialog(Context context, int peekModel, boolean canceledOnTouchOutside) {
        super(context);
        // show and dismiss read the owner activity to set the showing flag, so a non-Activity
        // context means the flag is never touched.
        if (context instanceof Activity) setOwnerActivity((Activity) context);
        // Both factory methods run inside the constructor, before a subclass's field initializers,
        // so overrides cannot rely on subclass fields.
        contentView = createContentView(context);
        if (contentView == null) {
            contentView = inflateContentView(LayoutInflater.from(context));
        }
        if (contentView == null) return;
        setContentView(contentView);
        if (peekModel == 1 || peekModel == 2) {
            // After setContentView the content sits inside the sheet container, so its parent is
            // the view that carries the BottomSheetBehavior.
            View bottomSheet = (View) contentView.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            if (peekModel == 2) {
                // full screen height, -1 when no window manager is available
                WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
                int screenHeight;
                if (windowManager == null) {
                    screenHeight = -1;
                } else {
                    Point point = new Point();
                    windowManager.getDefaultDisplay().getRealSize(point);
                    screenHeight = point.y;
                }
                behavior.setPeekHeight(screenHeight);
            } else {
                // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the measured height is
                // the content's unconstrained height.
                contentView.measure(0, 0);
                behavior.setPeekHeight(contentView.getMeasuredHeight());
            }
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            bottomSheet.setLayoutParams(params);
        }
        setCancelable(canceledOnTouchOutside);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (getWindow() != null) {
            // design_bottom_sheet is the Material sheet container; replacing its background lets
            // the content view's own background show.
            getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.mipmap.ic_transparency);
        }
    }

    public View createContentView(Context context) {
        return null;
    }

    public View inflateContentView(LayoutInflater inflater) {
        return null;
    }

    public abstract void bindContent(View contentView);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContent(contentView);
    }

    @Override
    public void show() {
        // Any exception while showing is swallowed, and the flag is then left unset.
        try {
            super.show();
            Activity activity = getOwnerActivity();
            if (activity != null && activity instanceof BaseTVMActivity) {
                ((BaseTVMActivity) activity).setDialogShowing(true);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void dismiss() {
        try {
            // The keyboard is hidden before the window closes, while the focused view still has a
            // window token.
            View v = getCurrentFocus();
            if (v instanceof TextView) {
                hideSoftInput(v);
            }
            if (isShowing()) {
                super.dismiss();
            }
            // Runs whether or not the dialog was showing, so the owner's flag is cleared on every
            // dismiss call that gets this far.
            resetDialogShowing();
        } catch (Exception ignored) {
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput(View focusedView) {
        InputMethodManager imm = (InputMethodManager) getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    public void resetDialogShowing() {
        Activity activity = getOwnerActivity();
        if (activity != null && activity instanceof BaseTVMActivity) {
            ((BaseTVMActivity) activity).setDialogShowing(false);
        }
    }

}
