/*
 * Wraps the inflated activity_my_list layout in an object that holds its root RelativeLayout and
 * nine views found beneath it by XML id, each typed and non-null. A caller gets an instance from
 * inflate, which builds the view tree and passes its root on, or from bind when the tree already
 * exists. Both paths end in the same chain of id lookups. That chain either returns a complete
 * binding or throws, so a caller never holds a partly filled one. The fields are final, so each
 * binding stays tied to the one tree it was read from.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.lorvoza.lang.movie.R;

public final class ActivityMyListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout fl1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final View v1;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The constructor is private, so every instance comes through bind, which has already checked
     * each argument for null.
     */
    private ActivityMyListBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout fl1,
            @NonNull ImageView ivBack, @NonNull RelativeLayout rlDelete, @NonNull TabLayout tabLayout,
            @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvSelectAll, @NonNull View v1,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.fl1 = fl1;
        this.ivBack = ivBack;
        this.rlDelete = rlDelete;
        this.tabLayout = tabLayout;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvSelectAll = tvSelectAll;
        this.v1 = v1;
        this.viewPager = viewPager;
    }

    /**
     * The return type is narrowed from the interface's View to RelativeLayout, so callers can use
     * layout methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML have nothing to be resolved
        // against, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent but attach false lets the inflater build layout params for the root from
        // the parent. It still returns the layout root itself rather than the parent, which is
        // what bind needs; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_my_list, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyListBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        // Views are looked up in a fixed order, and the first one not found ends the block. For
        // example, if fl1 is found but ivBack is absent, id is left at R.id.ivBack, and that name
        // goes into the exception.
        missingId: {
            id = R.id.fl1;
            ConstraintLayout fl1 = ViewBindings.findChildViewById(rootView, id);
            if (fl1 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rlDelete;
            RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
            if (rlDelete == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvSelectAll;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds. So a root that is not a
            // RelativeLayout fails here with ClassCastException, not with the missing-view error.
            return new ActivityMyListBinding((RelativeLayout) rootView, fl1, ivBack, rlDelete, tabLayout, tvDelete,
                    tvEdit, tvSelectAll, v1, viewPager);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view by its XML id rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
