/*
 * Binds the activity_scjl_detail layout to fifteen typed child fields plus its ConstraintLayout
 * root. The inflate overloads inflate the layout and hand the root to bind. bind finds each child
 * by id in a fixed order and calls the private constructor only when all are present. A missing
 * child ends bind with an exception naming its id, so every instance has all fields set. The class
 * only holds references; configuring the list, refresh layout and texts is left to callers.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityScjlDetailBinding implements ViewBinding {
    /**
     * The root that bind casts to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final FullFontTextView43 mDescTv;

    @NonNull
    public final FullFontTextView43 mDiTv;

    @NonNull
    public final TextView mEndTimeTv;

    @NonNull
    public final ImageView mFlhShareIv;

    @NonNull
    public final ImageView mGiftIv;

    @NonNull
    public final FullFontTextView43 mNumTv;

    @NonNull
    public final FullFontTextView43 mQiTv;

    @NonNull
    public final ImageView mRankIv;

    /**
     * Only the reference is held; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView mRlv;

    /**
     * A view from the SmartRefresh library; its type must match exactly, since bind casts the
     * found view to SmartRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout mSrl;

    @NonNull
    public final FontTextView34 mStart;

    /**
     * A FrameLayout found by id like a leaf view; children inside it are located by the same
     * descendant search.
     */
    @NonNull
    public final FrameLayout mStartFl;

    /**
     * A second ConstraintLayout nested under the root and distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout mTipsCl;

    @NonNull
    public final FontTextView34 mTitleTv;

    private ActivityScjlDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackIv,
            @NonNull FullFontTextView43 mDescTv, @NonNull FullFontTextView43 mDiTv, @NonNull TextView mEndTimeTv,
            @NonNull ImageView mFlhShareIv, @NonNull ImageView mGiftIv, @NonNull FullFontTextView43 mNumTv,
            @NonNull FullFontTextView43 mQiTv, @NonNull ImageView mRankIv, @NonNull RecyclerView mRlv,
            @NonNull SmartRefreshLayout mSrl, @NonNull FontTextView34 mStart, @NonNull FrameLayout mStartFl,
            @NonNull ConstraintLayout mTipsCl, @NonNull FontTextView34 mTitleTv) {
        this.rootView = rootView;
        this.mBackIv = mBackIv;
        this.mDescTv = mDescTv;
        this.mDiTv = mDiTv;
        this.mEndTimeTv = mEndTimeTv;
        this.mFlhShareIv = mFlhShareIv;
        this.mGiftIv = mGiftIv;
        this.mNumTv = mNumTv;
        this.mQiTv = mQiTv;
        this.mRankIv = mRankIv;
        this.mRlv = mRlv;
        this.mSrl = mSrl;
        this.mStart = mStart;
        this.mStartFl = mStartFl;
        this.mTipsCl = mTipsCl;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScjlDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScjlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's root view, which bind
        // expects; passing parent still gives root layout parameters suited to that parent.
        View root = inflater.inflate(R.layout.activity_scjl_detail, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it with
        // no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere, as long as it is a ConstraintLayout holding all
     * fifteen ids.
     */
    @NonNull
    public static ActivityScjlDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // id is assigned before each lookup, so after a break it holds the id whose view was
            // absent; a view of the wrong class under an id throws ClassCastException here
            // instead.
            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mDescTv;
            FullFontTextView43 mDescTv = ViewBindings.findChildViewById(rootView, id);
            if (mDescTv == null) {
                break missingId;
            }

            id = R.id.mDiTv;
            FullFontTextView43 mDiTv = ViewBindings.findChildViewById(rootView, id);
            if (mDiTv == null) {
                break missingId;
            }

            id = R.id.mEndTimeTv;
            TextView mEndTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mEndTimeTv == null) {
                break missingId;
            }

            id = R.id.mFlhShareIv;
            ImageView mFlhShareIv = ViewBindings.findChildViewById(rootView, id);
            if (mFlhShareIv == null) {
                break missingId;
            }

            id = R.id.mGiftIv;
            ImageView mGiftIv = ViewBindings.findChildViewById(rootView, id);
            if (mGiftIv == null) {
                break missingId;
            }

            id = R.id.mNumTv;
            FullFontTextView43 mNumTv = ViewBindings.findChildViewById(rootView, id);
            if (mNumTv == null) {
                break missingId;
            }

            id = R.id.mQiTv;
            FullFontTextView43 mQiTv = ViewBindings.findChildViewById(rootView, id);
            if (mQiTv == null) {
                break missingId;
            }

            id = R.id.mRankIv;
            ImageView mRankIv = ViewBindings.findChildViewById(rootView, id);
            if (mRankIv == null) {
                break missingId;
            }

            id = R.id.mRlv;
            RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
            if (mRlv == null) {
                break missingId;
            }

            id = R.id.mSrl;
            // The descendant search reaches views at any depth, so mRlv is found whether or not it
            // sits inside this refresh layout.
            SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
            if (mSrl == null) {
                break missingId;
            }

            id = R.id.mStart;
            FontTextView34 mStart = ViewBindings.findChildViewById(rootView, id);
            if (mStart == null) {
                break missingId;
            }

            id = R.id.mStartFl;
            FrameLayout mStartFl = ViewBindings.findChildViewById(rootView, id);
            if (mStartFl == null) {
                break missingId;
            }

            id = R.id.mTipsCl;
            ConstraintLayout mTipsCl = ViewBindings.findChildViewById(rootView, id);
            if (mTipsCl == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; argument order must match the
            // constructor, where several neighbours share the FullFontTextView43 or ImageView
            // type.
            return new ActivityScjlDetailBinding((ConstraintLayout) rootView, mBackIv, mDescTv, mDiTv, mEndTimeTv,
                    mFlhShareIv, mGiftIv, mNumTv, mQiTv, mRankIv, mRlv, mSrl, mStart, mStartFl, mTipsCl, mTitleTv);
        }
        // Only reached by a break; the id is turned into its package:type/entry name, so a missing
        // mSrl yields a message ending in id/mSrl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
