/*
 * Binds activity_recharge_record, whose root is a LinearLayout, to an object holding that root
 * plus a FrameLayout, a RecyclerView, a SmartRefreshLayout and an AndlangBar. Each of the four is
 * found beneath the root by XML id. inflate creates the tree and passes its root to bind. bind
 * looks the views up in order and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.style.view.actionbar.AndlangBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRechargeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView rcList;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final AndlangBar titleBar;

    /**
     * The constructor is private, so instances come only from bind, after each view has been
     * found.
     */
    private ActivityRechargeRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull RecyclerView rcList, @NonNull SmartRefreshLayout smartRefresh, @NonNull AndlangBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.rcList = rcList;
        this.smartRefresh = smartRefresh;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params for the root but is not attached during inflation. When
        // attachToParent is true, parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeRecordBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.rcList;
            RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
            if (rcList == null) {
                break missingId;
            }

            // If container and rcList are found but smartRefresh is not, the block ends with id at
            // R.id.smartRefresh, and title_bar is never looked up.
            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The field titleBar is read from the snake-case id R.id.title_bar. A view under that
            // id must be an AndlangBar or a subclass of it, or the assignment throws
            // ClassCastException.
            id = R.id.title_bar;
            AndlangBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all four lookups succeed.
            return new ActivityRechargeRecordBinding((LinearLayout) rootView, container, rcList, smartRefresh,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
