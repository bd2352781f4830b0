/*
 * Binds activity_reward, whose root is a ConstraintLayout, to an object holding that root, a
 * FragmentContainerView and an ImageView, both found by XML id. inflate builds the tree and hands
 * its root to bind. bind returns a binding only when both views are present and otherwise throws,
 * naming the missing id.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ActivityRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView rewardBack;

    /**
     * The constructor is private, so every instance comes from bind with both views already
     * checked for null.
     */
    private ActivityRewardBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView rewardBack) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.rewardBack = rewardBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching yields parent-based layout params while
        // returning the root itself. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRewardBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        missingId: {
            // fragment_container is checked first, so if both views are missing, the exception
            // names only R.id.fragment_container.
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.reward_back;
            ImageView rewardBack = ViewBindings.findChildViewById(rootView, id);
            if (rewardBack == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after both lookups have passed.
            return new ActivityRewardBinding((ConstraintLayout) rootView, fragmentContainer, rewardBack);
        }
        // The id is resolved to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
