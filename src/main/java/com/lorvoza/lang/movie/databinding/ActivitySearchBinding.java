/*
 * Binds activity_search, whose root is a ConstraintLayout, to an object holding that root and
 * seventeen views found beneath it by XML id. These include an EditText, a ScrollView, three
 * RecyclerViews and a NonScrollableRecyclerView from the app's widget package. inflate builds the
 * tree and passes its root to bind, which runs seventeen lookups in a fixed order. bind either
 * returns a binding with every field set or throws a NullPointerException naming the first id not
 * found. The fields are final and set only in the private constructor.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.NonScrollableRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Go by each field's declared type, not its name prefix, when using these fields. flEmpty is a
     * LinearLayout, llHistory a ConstraintLayout and rl1 a FrameLayout, and bind looks each one up
     * as that type.
     */
    @NonNull
    public final LinearLayout flEmpty;

    @NonNull
    public final FrameLayout flRecommend;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearHistory;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ConstraintLayout llHistory;

    @NonNull
    public final FrameLayout rl1;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView rvDramaResult;

    @NonNull
    public final RecyclerView rvHistory;

    /**
     * rvRecommend is looked up as NonScrollableRecyclerView, not as a plain RecyclerView. The view
     * under R.id.rvRecommend must be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final NonScrollableRecyclerView rvRecommend;

    @NonNull
    public final RecyclerView rvTitleResult;

    @NonNull
    public final ScrollView slView;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvSearch;

    /**
     * The constructor takes eighteen arguments in the exact order bind passes them. rvDramaResult,
     * rvHistory and rvTitleResult are all RecyclerView, so swapping any two still compiles but
     * gives callers the wrong list.
     */
    private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
            @NonNull LinearLayout flEmpty, @NonNull FrameLayout flRecommend, @NonNull ImageView iv1,
            @NonNull ImageView ivBack, @NonNull ImageView ivClearHistory, @NonNull ImageView ivDelete,
            @NonNull ConstraintLayout llHistory, @NonNull FrameLayout rl1, @NonNull RelativeLayout rlSearch,
            @NonNull RecyclerView rvDramaResult, @NonNull RecyclerView rvHistory,
            @NonNull NonScrollableRecyclerView rvRecommend, @NonNull RecyclerView rvTitleResult,
            @NonNull ScrollView slView, @NonNull TextView tvHistory, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flEmpty = flEmpty;
        this.flRecommend = flRecommend;
        this.iv1 = iv1;
        this.ivBack = ivBack;
        this.ivClearHistory = ivClearHistory;
        this.ivDelete = ivDelete;
        this.llHistory = llHistory;
        this.rl1 = rl1;
        this.rlSearch = rlSearch;
        this.rvDramaResult = rvDramaResult;
        this.rvHistory = rvHistory;
        this.rvRecommend = rvRecommend;
        this.rvTitleResult = rvTitleResult;
        this.slView = slView;
        this.tvHistory = tvHistory;
        this.tvSearch = tvSearch;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers can work with the root's
     * constraints without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attach false gives the root parent-derived layout params
        // while returning the root itself for bind. Attaching, when asked for, is done by hand,
        // and it requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        // Each lookup sets id before searching, so a failed check leaves the failing id in place.
        // For example, if etSearch through ivBack are found but ivClearHistory is absent, the
        // block ends with id at R.id.ivClearHistory, and the remaining eleven lookups are skipped.
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flEmpty;
            LinearLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.flRecommend;
            FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
            if (flRecommend == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClearHistory;
            ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivClearHistory == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.llHistory;
            ConstraintLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.rl1;
            FrameLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rvDramaResult;
            RecyclerView rvDramaResult = ViewBindings.findChildViewById(rootView, id);
            if (rvDramaResult == null) {
                break missingId;
            }

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.rvRecommend;
            // The lookup returns a view typed by the variable it is assigned to. A view of the
            // wrong class under this id therefore fails here with ClassCastException, not with the
            // missing-view error.
            NonScrollableRecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.rvTitleResult;
            RecyclerView rvTitleResult = ViewBindings.findChildViewById(rootView, id);
            if (rvTitleResult == null) {
                break missingId;
            }

            id = R.id.slView;
            ScrollView slView = ViewBindings.findChildViewById(rootView, id);
            if (slView == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seventeen lookups succeed. A
            // root of another type therefore throws ClassCastException here.
            return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, flEmpty, flRecommend, iv1, ivBack,
                    ivClearHistory, ivDelete, llHistory, rl1, rlSearch, rvDramaResult, rvHistory, rvRecommend,
                    rvTitleResult, slView, tvHistory, tvSearch);
        }
        // getResourceName converts the numeric id into its resource name, so the exception message
        // names the missing view by its XML id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
