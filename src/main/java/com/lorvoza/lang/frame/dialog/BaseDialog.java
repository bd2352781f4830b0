/*
 * Base for dialogs built on an AlertDialog: a subclass supplies its content by layout id or
 * through a getBindingView hook, and build() inflates it, creates the dialog with a transparent
 * window background, then calls initView. show() applies the cancel flags, displays the dialog at
 * full width, and onShow marks a BaseTVMActivity host as showing a dialog; the default dismiss
 * listener clears that mark through onDismiss. If build fails, dialog stays null and show, dismiss
 * and the listener setters do nothing.
 */
package com.lorvoza.lang.frame.dialog;

import api.ResultCallback;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lorvoza.lang.frame.R;
import com.lorvoza.lang.frame.activity.BaseTVMActivity;

public abstract class BaseDialog {
    public Context context;
    /**
     * Stays null if build() fails or has not run yet, so callers of getDialog must allow for null.
     */
    public AlertDialog dialog;
    protected View contentView;

    public BaseDialog(Context context) {
        this(context, true);
    }

    /**
     * The base constructor runs before a subclass sets its own fields, so a subclass whose view
     * depends on them (a mode or type) passes false and calls build() once they are set.
     */
    protected BaseDialog(Context context, boolean buildNow) {
        this.context = context;
        if (buildNow) {
            build();
        }
    }

    protected void build() {
        try {
            // A positive layout id wins; with zero or a negative id the Context hook is tried
            // first, then the LayoutInflater hook.
            int vid = getLayoutId();
            if (vid > 0) {
                contentView = LayoutInflater.from(context).inflate(vid, null);
            } else {
                contentView = getBindingView(context);
                if (contentView == null) {
                    contentView = getBindingView(LayoutInflater.from(context));
                }
            }
            // Caught just below and only printed, so a subclass that provides no view ends up with
            // a null dialog instead of a crash.
            if (contentView == null) throw new Exception("必须指定一个View");
            // getThemeRid defaults to 0, for which AlertDialog.Builder falls back to the context's
            // default alert dialog theme.
            AlertDialog.Builder builder = new AlertDialog.Builder(context,
                    getThemeRid());
            // 内容view，可变参数的布局view
            builder.setView(contentView);

            dialog = builder.create();
            // Installs the default dismiss routing so onDismiss runs even when the subclass never
            // sets a listener.
            setDismissListener(null);
            // 设置透明背景
            dialog.getWindow().setBackgroundDrawableResource(R.mipmap.ic_transparency);
            // initView runs last, once the dialog exists, so a subclass may call getDialog or the
            // listener setters from inside it.
            initView(contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Override with a positive layout resource id to have build() inflate it; the default 0 makes
     * build() use a getBindingView hook.
     */
    public int getLayoutId() {
        return 0;
    }


    public int getThemeRid() {
        return 0;
    }

    public boolean isCancelable() {
        return true;
    }

    public boolean isCancelableOutside() {
        return true;
    }

    /**
     * 初始化View
     *
     * @param rootview
     */
    public abstract void initView(View rootview);

    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * Unchecked cast: a wrong target type fails with ClassCastException in the caller, and a null
     * contentView from a failed build throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getChildView(int id) {
        return (T) contentView.findViewById(id);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            try {
                // Any exception raised while dismissing is swallowed, so this method never throws.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * A non-null callback replaces the default: it receives null and onDismiss is not called, so
     * the host's dialog-showing mark is not cleared.
     */
    public void setDismissListener(final ResultCallback dismissListener) {
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    if (dismissListener != null) {
                        dismissListener.onResult(null);
                    } else {
                        BaseDialog.this.onDismiss();
                    }
                }
            });
        }

    }

    /**
     * No cancel listener exists until this is called, so onCancel does not run by default; a
     * non-null callback receives null in place of onCancel.
     */
    public void setCancelListener(final ResultCallback cancelListener) {
        if (dialog != null) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (cancelListener != null) {
                        cancelListener.onResult(null);
                    } else {
                        BaseDialog.this.onCancel();
                    }
                }
            });
        }
    }

    public void onDismiss() {
        if (context != null && context instanceof BaseTVMActivity) {
            ((BaseTVMActivity) context).setDialogShowing(false);
        }
    }

    public void onCancel() {
        // do nothing
    }

    public void show() {
        if (dialog != null) {
            showDialog();
        }
    }

    private void showDialog() {
        try {
            // The cancel flags are read from the overridable hooks on every show, so their values
            // may differ between shows.
            dialog.setCancelable(isCancelable());
            dialog.setCanceledOnTouchOutside(isCancelableOutside());
            dialog.show();
            // The window is resized only after show(), to full width with height following the
            // content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Reached only if every step above succeeded; an exception skips onShow and is
            // swallowed.
            onShow();
        } catch (Exception e) {
        }
    }

    public void onShow() {
        if (context != null && context instanceof BaseTVMActivity) {
            ((BaseTVMActivity) context).setDialogShowing(true);
        }
    }

    /**
     * Does nothing while dialog is null, so it must be called after a successful build.
     */
    public void setBackgroundAlpha(float alpha) {
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = alpha; // 0.0f 完全不暗，1.0f 全黑
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Same effect as setBackgroundAlpha(0f): the area behind the dialog is not dimmed at all.
     */
    public void transparentBackground() {
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.0F;
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * A non-null view returned here stops build() from trying the LayoutInflater hook; neither
     * hook is consulted while getLayoutId is positive.
     */
    public View getBindingView(Context context) {
        return null;
    }

    public View getBindingView(LayoutInflater factory) {
        return null;
    }
}
