/*
 * View binding for the vh_empty layout, whose root is a FrameLayout; both inflate overloads build
 * the view tree and hand it to bind, which wraps it.
 */
package com.lorvoza.lang.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvoza.lang.frame.R;

public final class VhEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private VhEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Throws NullPointerException with the message rootView on null input, and ClassCastException
     * if the root is not a FrameLayout.
     */
    @NonNull
    public static VhEmptyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new VhEmptyBinding((FrameLayout) rootView);
    }

    @NonNull
    public static VhEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself and attaching is done just below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.vh_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
