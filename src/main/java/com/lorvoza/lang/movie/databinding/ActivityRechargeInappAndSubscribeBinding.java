/*
 * Binds activity_recharge_inapp_and_subscribe, whose root is a FrameLayout, to an object holding
 * that root and eight views found beneath it by XML id. Among these are a RecyclerView, a
 * HorizontalScrollView, a LinearLayout and three ImageViews. inflate builds the tree and defers to
 * bind, which checks the views one at a time. bind either returns a binding with every field set
 * or throws naming the first id it could not find. The fields are assigned once, in the private
 * constructor, and not changed afterwards.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ActivityRechargeInappAndSubscribeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    /**
     * Field names are camel-case forms of the XML ids, not always the ids themselves. ivBackLeft
     * is read from R.id.iv_back_left and rcListContainer from R.id.rcList_container, so searching
     * the layout for a field name may not find its view.
     */
    @NonNull
    public final ImageView ivBackLeft;

    @NonNull
    public final RelativeLayout rTitle;

    @NonNull
    public final RecyclerView rcList;

    @NonNull
    public final FrameLayout rcListContainer;

    @NonNull
    public final LinearLayout rechargePayTypeContainer;

    @NonNull
    public final HorizontalScrollView rechargePayTypeScroller;

    /**
     * The arguments must follow the order bind passes them in. image1, image2 and ivBackLeft are
     * all ImageView, so swapping two of them would still compile but would hand callers the wrong
     * view.
     */
    private ActivityRechargeInappAndSubscribeBinding(@NonNull FrameLayout rootView, @NonNull ImageView image1,
            @NonNull ImageView image2, @NonNull ImageView ivBackLeft, @NonNull RelativeLayout rTitle,
            @NonNull RecyclerView rcList, @NonNull FrameLayout rcListContainer,
            @NonNull LinearLayout rechargePayTypeContainer, @NonNull HorizontalScrollView rechargePayTypeScroller) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.ivBackLeft = ivBackLeft;
        this.rTitle = rTitle;
        this.rcList = rcList;
        this.rcListContainer = rcListContainer;
        this.rechargePayTypeContainer = rechargePayTypeContainer;
        this.rechargePayTypeScroller = rechargePayTypeScroller;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRechargeInappAndSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because parent.addView is called
     * directly when it is true.
     */
    @NonNull
    public static ActivityRechargeInappAndSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives the root parent-derived layout params while
        // still returning the root itself for bind to search.
        View root = inflater.inflate(R.layout.activity_recharge_inapp_and_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeInappAndSubscribeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        // The lookup order decides which id is reported. For example, if image1 and image2 are
        // found but iv_back_left is absent, the block ends with id at R.id.iv_back_left, and the
        // later views are never looked up.
        missingId: {
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.iv_back_left;
            ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivBackLeft == null) {
                break missingId;
            }

            id = R.id.rTitle;
            RelativeLayout rTitle = ViewBindings.findChildViewById(rootView, id);
            if (rTitle == null) {
                break missingId;
            }

            id = R.id.rcList;
            RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
            if (rcList == null) {
                break missingId;
            }

            id = R.id.rcList_container;
            FrameLayout rcListContainer = ViewBindings.findChildViewById(rootView, id);
            if (rcListContainer == null) {
                break missingId;
            }

            id = R.id.recharge_pay_type_container;
            LinearLayout rechargePayTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (rechargePayTypeContainer == null) {
                break missingId;
            }

            id = R.id.recharge_pay_type_scroller;
            HorizontalScrollView rechargePayTypeScroller = ViewBindings.findChildViewById(rootView, id);
            if (rechargePayTypeScroller == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all eight lookups succeed, so a root of
            // another type fails with ClassCastException rather than the missing-view message.
            return new ActivityRechargeInappAndSubscribeBinding((FrameLayout) rootView, image1, image2, ivBackLeft,
                    rTitle, rcList, rcListContainer, rechargePayTypeContainer, rechargePayTypeScroller);
        }
        // The numeric id is turned into its resource name, so the exception names the view as it
        // appears in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
