/*
 * Binds the views of the activity_question_guide layout to typed fields. Both inflate overloads
 * end in bind, and callers can also pass bind a root they inflated themselves. bind looks up
 * thirteen child views by id and hands them, with the root, to the private constructor. If any
 * lookup returns null, bind throws instead of returning, so every instance holds a non-null
 * reference in each field, and those final references never change.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityQuestionGuideBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the view it receives; callers reach it only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mAnswerCountDescTv;

    @NonNull
    public final TextView mAnswerRuleTv;

    @NonNull
    public final TextView mAnswerTimeDescTv;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final ImageView mBgIv;

    @NonNull
    public final ImageView mLeftLineIv;

    @NonNull
    public final ImageView mLine1Iv;

    @NonNull
    public final ImageView mLine2Iv;

    @NonNull
    public final ImageView mReviewModeChangeIv;

    @NonNull
    public final ImageView mRightLineIv;

    @NonNull
    public final ImageView mSplitIv;

    /**
     * A project widget rather than a plain TextView, so the view carrying this id in the layout
     * must be a FullFontTextView43 or a subclass of it.
     */
    @NonNull
    public final FullFontTextView43 mStartTv;

    @NonNull
    public final TextView mTitle;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after all
     * thirteen lookups found a view.
     */
    private ActivityQuestionGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAnswerCountDescTv,
            @NonNull TextView mAnswerRuleTv, @NonNull TextView mAnswerTimeDescTv, @NonNull ImageView mBackIv,
            @NonNull ImageView mBgIv, @NonNull ImageView mLeftLineIv, @NonNull ImageView mLine1Iv,
            @NonNull ImageView mLine2Iv, @NonNull ImageView mReviewModeChangeIv, @NonNull ImageView mRightLineIv,
            @NonNull ImageView mSplitIv, @NonNull FullFontTextView43 mStartTv, @NonNull TextView mTitle) {
        this.rootView = rootView;
        this.mAnswerCountDescTv = mAnswerCountDescTv;
        this.mAnswerRuleTv = mAnswerRuleTv;
        this.mAnswerTimeDescTv = mAnswerTimeDescTv;
        this.mBackIv = mBackIv;
        this.mBgIv = mBgIv;
        this.mLeftLineIv = mLeftLineIv;
        this.mLine1Iv = mLine1Iv;
        this.mLine2Iv = mLine2Iv;
        this.mReviewModeChangeIv = mReviewModeChangeIv;
        this.mRightLineIv = mRightLineIv;
        this.mSplitIv = mSplitIv;
        this.mStartTv = mStartTv;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent means the layout_ attributes on the layout's root element produce
     * no layout parameters; the caller must attach the root and size it.
     */
    @NonNull
    public static ActivityQuestionGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false even when attachToParent is true. The parent only supplies matching
        // layout parameters, and attaching happens in the addView below, so root stays the
        // layout's own root instead of becoming the parent that LayoutInflater returns when it
        // attaches.
        View root = inflater.inflate(R.layout.activity_question_guide, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from any source, provided it is a ConstraintLayout and holds a view for every
     * required id.
     */
    @NonNull
    public static ActivityQuestionGuideBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // Each step writes the id into id before its lookup, so after a break id names exactly
            // the view that was absent. The found view is cast to the local's type, so a view of
            // another class under this id fails with ClassCastException instead of the
            // missing-view error.
            id = R.id.mAnswerCountDescTv;
            TextView mAnswerCountDescTv = ViewBindings.findChildViewById(rootView, id);
            if (mAnswerCountDescTv == null) {
                break missingId;
            }

            id = R.id.mAnswerRuleTv;
            TextView mAnswerRuleTv = ViewBindings.findChildViewById(rootView, id);
            if (mAnswerRuleTv == null) {
                break missingId;
            }

            id = R.id.mAnswerTimeDescTv;
            TextView mAnswerTimeDescTv = ViewBindings.findChildViewById(rootView, id);
            if (mAnswerTimeDescTv == null) {
                break missingId;
            }

            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mBgIv;
            ImageView mBgIv = ViewBindings.findChildViewById(rootView, id);
            if (mBgIv == null) {
                break missingId;
            }

            id = R.id.mLeftLineIv;
            ImageView mLeftLineIv = ViewBindings.findChildViewById(rootView, id);
            if (mLeftLineIv == null) {
                break missingId;
            }

            id = R.id.mLine1Iv;
            ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
            if (mLine1Iv == null) {
                break missingId;
            }

            id = R.id.mLine2Iv;
            ImageView mLine2Iv = ViewBindings.findChildViewById(rootView, id);
            if (mLine2Iv == null) {
                break missingId;
            }

            id = R.id.mReviewModeChangeIv;
            ImageView mReviewModeChangeIv = ViewBindings.findChildViewById(rootView, id);
            if (mReviewModeChangeIv == null) {
                break missingId;
            }

            id = R.id.mRightLineIv;
            ImageView mRightLineIv = ViewBindings.findChildViewById(rootView, id);
            if (mRightLineIv == null) {
                break missingId;
            }

            id = R.id.mSplitIv;
            ImageView mSplitIv = ViewBindings.findChildViewById(rootView, id);
            if (mSplitIv == null) {
                break missingId;
            }

            id = R.id.mStartTv;
            FullFontTextView43 mStartTv = ViewBindings.findChildViewById(rootView, id);
            if (mStartTv == null) {
                break missingId;
            }

            id = R.id.mTitle;
            TextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views.
            return new ActivityQuestionGuideBinding((ConstraintLayout) rootView, mAnswerCountDescTv, mAnswerRuleTv,
                    mAnswerTimeDescTv, mBackIv, mBgIv, mLeftLineIv, mLine1Iv, mLine2Iv, mReviewModeChangeIv,
                    mRightLineIv, mSplitIv, mStartTv, mTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into
        // package:type/entry form, so if the layout lacks mTitle, id holds R.id.mTitle and the
        // message ends in id/mTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
