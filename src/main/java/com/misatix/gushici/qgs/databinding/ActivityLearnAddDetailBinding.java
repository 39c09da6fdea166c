/*
 * Binds the activity_learn_add_detail layout: a ConstraintLayout root with nine required children,
 * including a MultiStateView, a SmartRefreshLayout, a RecyclerView and two FullFontTextView43 text
 * views. bind resolves them one id at a time, in the order the fields are declared. It either
 * returns a fully populated binding or throws, naming the first id it could not find. Both inflate
 * overloads end in bind.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityLearnAddDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.LineIv; the field and the id keep the same name as written, including the
     * leading capital.
     */
    public final ImageView LineIv;

    public final ImageView mBackIv;

    /**
     * Typed as FullFontTextView43 rather than TextView. The view with this id must be that class
     * or a subclass, otherwise the typed assignment in bind fails with ClassCastException.
     */
    public final FullFontTextView43 mConfirmTv;

    public final TextView mListTitleTv;

    public final MultiStateView mMsv;

    public final RecyclerView mRlv;

    public final SmartRefreshLayout mSrl;

    /**
     * Despite the name, this is an ImageView in this layout, unlike the ConstraintLayout of the
     * same name in ActivityLearnAddBinding.
     */
    public final ImageView mTitleBarC;

    public final FullFontTextView43 mTitleTv;

    private ActivityLearnAddDetailBinding(ConstraintLayout rootView, ImageView LineIv,
            ImageView mBackIv, FullFontTextView43 mConfirmTv, TextView mListTitleTv,
            MultiStateView mMsv, RecyclerView mRlv, SmartRefreshLayout mSrl, ImageView mTitleBarC,
            FullFontTextView43 mTitleTv) {
        this.rootView = rootView;
        this.LineIv = LineIv;
        this.mBackIv = mBackIv;
        this.mConfirmTv = mConfirmTv;
        this.mListTitleTv = mListTitleTv;
        this.mMsv = mMsv;
        this.mRlv = mRlv;
        this.mSrl = mSrl;
        this.mTitleBarC = mTitleBarC;
        this.mTitleTv = mTitleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLearnAddDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLearnAddDetailBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_learn_add_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityLearnAddDetailBinding.bind(root);
    }

    /**
     * Lookup order matters only for the error message. If both mMsv and mRlv are absent, the mMsv
     * check runs first and breaks out, so only mMsv is reported.
     */
    public static ActivityLearnAddDetailBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.LineIv;
            ImageView LineIv = ViewBindings.findChildViewById(rootView, id);
            if (LineIv == null) {
                break missingId;
            }

            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mConfirmTv;
            FullFontTextView43 mConfirmTv = ViewBindings.findChildViewById(rootView, id);
            if (mConfirmTv == null) {
                break missingId;
            }

            id = R.id.mListTitleTv;
            TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mListTitleTv == null) {
                break missingId;
            }

            id = R.id.mMsv;
            MultiStateView mMsv = ViewBindings.findChildViewById(rootView, id);
            if (mMsv == null) {
                break missingId;
            }

            id = R.id.mRlv;
            RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
            if (mRlv == null) {
                break missingId;
            }

            id = R.id.mSrl;
            SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
            if (mSrl == null) {
                break missingId;
            }

            id = R.id.mTitleBarC;
            ImageView mTitleBarC = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBarC == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            FullFontTextView43 mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // All nine references are non-null at this point; the root is cast to ConstraintLayout
            // and the constructor just stores them.
            return new ActivityLearnAddDetailBinding((ConstraintLayout) rootView, LineIv, mBackIv,
                    mConfirmTv, mListTitleTv, mMsv, mRlv, mSrl, mTitleBarC, mTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and of both inflate overloads
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
