/*
 * Binds the activity_scjl layout, whose root is a CoordinatorLayout, to five typed child fields.
 * The inflate overloads inflate the layout and call bind. bind looks each child up by id and
 * builds the instance only when all five exist; otherwise it throws with the missing id's resource
 * name.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;

public final class ActivityScjlBinding implements ViewBinding {
    /**
     * CoordinatorLayout rather than ConstraintLayout, so bind's cast requires the layout's root
     * element to be a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout mAppBar;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final FontTextView34 mCommitTv;

    /**
     * Held as a plain EditText; this class adds no listeners or input settings, leaving those to
     * the caller.
     */
    @NonNull
    public final EditText mReplyEt;

    @NonNull
    public final FontTextView34 mTitleTv;

    private ActivityScjlBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout mAppBar,
            @NonNull ImageView mBackIv, @NonNull FontTextView34 mCommitTv, @NonNull EditText mReplyEt,
            @NonNull FontTextView34 mTitleTv) {
        this.rootView = rootView;
        this.mAppBar = mAppBar;
        this.mBackIv = mBackIv;
        this.mCommitTv = mCommitTv;
        this.mReplyEt = mReplyEt;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScjlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so that root is the layout's own root; when
        // attachToParent is true, addView below attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_scjl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScjlBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // Lookups run in a fixed order, and id always holds the id of the current lookup, so
            // the throw reports the first child absent in that order.
            id = R.id.mAppBar;
            AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
            if (mAppBar == null) {
                break missingId;
            }

            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mCommitTv;
            FontTextView34 mCommitTv = ViewBindings.findChildViewById(rootView, id);
            if (mCommitTv == null) {
                break missingId;
            }

            id = R.id.mReplyEt;
            EditText mReplyEt = ViewBindings.findChildViewById(rootView, id);
            if (mReplyEt == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // Reached only when all five children were found.
            return new ActivityScjlBinding((CoordinatorLayout) rootView, mAppBar, mBackIv, mCommitTv, mReplyEt,
                    mTitleTv);
        }
        // The message carries the package:type/entry name of the failing id, e.g. ending in
        // id/mCommitTv when that child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
