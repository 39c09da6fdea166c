/*
 * Binds the views of the activity_ready_learn layout to typed fields. Both inflate overloads end
 * in bind, and callers can also pass bind a root they inflated themselves. bind looks up nineteen
 * views by id in a fixed order, then passes them with the root to the private constructor. The
 * first id with no view aborts the whole bind with an exception naming that id, so no instance
 * ever holds a null field. The instance keeps only final references and configures none of the
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityReadyLearnBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the received root to that class; callers get it
     * back through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final ImageView mFooter1Iv;

    @NonNull
    public final ImageView mFooter2Iv;

    /**
     * A layout class from the com.noober.background library, so the view under this id must be a
     * BLConstraintLayout, not a plain ConstraintLayout.
     */
    @NonNull
    public final BLConstraintLayout mFooterCl;

    @NonNull
    public final FullFontTextView43 mGuideTv;

    @NonNull
    public final FullFontTextView43 mLearnedPoemTv;

    /**
     * A ConstraintLayout nested inside the root, bound like any leaf view; the binding keeps it
     * separate from rootView, which is a different object.
     */
    @NonNull
    public final ConstraintLayout mLearningCl;

    @NonNull
    public final TextView mLearningTv;

    @NonNull
    public final ImageView mLine0Iv;

    @NonNull
    public final ImageView mLine1Iv;

    @NonNull
    public final ImageView mLine2Iv;

    @NonNull
    public final TextView mListTitleTv;

    @NonNull
    public final TextView mMyPlanTv;

    @NonNull
    public final FullFontTextView43 mPoemLearnPlanTv;

    @NonNull
    public final TextView mProgressTv;

    /**
     * Only the reference is held; this class sets no adapter or layout manager, so the caller must
     * supply both before the list shows anything.
     */
    @NonNull
    public final RecyclerView mRlv;

    @NonNull
    public final FullFontTextView43 mStartNowTv;

    @NonNull
    public final ConstraintLayout mTodayPlanCl;

    /**
     * Declared as an ImageView, so the view under this id must be an ImageView or a subclass,
     * whatever its name suggests.
     */
    @NonNull
    public final ImageView mTopBarTv;

    /**
     * Private, so instances come only from bind, which calls this after all nineteen lookups
     * succeed; argument order must match the field list exactly, since several neighbours share a
     * type and a swap would still compile.
     */
    private ActivityReadyLearnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackIv,
            @NonNull ImageView mFooter1Iv, @NonNull ImageView mFooter2Iv, @NonNull BLConstraintLayout mFooterCl,
            @NonNull FullFontTextView43 mGuideTv, @NonNull FullFontTextView43 mLearnedPoemTv,
            @NonNull ConstraintLayout mLearningCl, @NonNull TextView mLearningTv, @NonNull ImageView mLine0Iv,
            @NonNull ImageView mLine1Iv, @NonNull ImageView mLine2Iv, @NonNull TextView mListTitleTv,
            @NonNull TextView mMyPlanTv, @NonNull FullFontTextView43 mPoemLearnPlanTv, @NonNull TextView mProgressTv,
            @NonNull RecyclerView mRlv, @NonNull FullFontTextView43 mStartNowTv,
            @NonNull ConstraintLayout mTodayPlanCl, @NonNull ImageView mTopBarTv) {
        this.rootView = rootView;
        this.mBackIv = mBackIv;
        this.mFooter1Iv = mFooter1Iv;
        this.mFooter2Iv = mFooter2Iv;
        this.mFooterCl = mFooterCl;
        this.mGuideTv = mGuideTv;
        this.mLearnedPoemTv = mLearnedPoemTv;
        this.mLearningCl = mLearningCl;
        this.mLearningTv = mLearningTv;
        this.mLine0Iv = mLine0Iv;
        this.mLine1Iv = mLine1Iv;
        this.mLine2Iv = mLine2Iv;
        this.mListTitleTv = mListTitleTv;
        this.mMyPlanTv = mMyPlanTv;
        this.mPoemLearnPlanTv = mPoemLearnPlanTv;
        this.mProgressTv = mProgressTv;
        this.mRlv = mRlv;
        this.mStartNowTv = mStartNowTv;
        this.mTodayPlanCl = mTodayPlanCl;
        this.mTopBarTv = mTopBarTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout root's layout_ attributes yield no layout
     * parameters and nothing is attached.
     */
    @NonNull
    public static ActivityReadyLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadyLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so that root is always the inflated layout root; with true, LayoutInflater
        // would return the parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_ready_learn, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root containing all nineteen ids; a root from another inflation
     * path works under those terms.
     */
    @NonNull
    public static ActivityReadyLearnBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // The id is stored before each lookup so that, after a break, the throw below reports
            // the id whose lookup just failed.
            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mFooter1Iv;
            ImageView mFooter1Iv = ViewBindings.findChildViewById(rootView, id);
            if (mFooter1Iv == null) {
                break missingId;
            }

            id = R.id.mFooter2Iv;
            ImageView mFooter2Iv = ViewBindings.findChildViewById(rootView, id);
            if (mFooter2Iv == null) {
                break missingId;
            }

            id = R.id.mFooterCl;
            BLConstraintLayout mFooterCl = ViewBindings.findChildViewById(rootView, id);
            if (mFooterCl == null) {
                break missingId;
            }

            id = R.id.mGuideTv;
            FullFontTextView43 mGuideTv = ViewBindings.findChildViewById(rootView, id);
            if (mGuideTv == null) {
                break missingId;
            }

            id = R.id.mLearnedPoemTv;
            FullFontTextView43 mLearnedPoemTv = ViewBindings.findChildViewById(rootView, id);
            if (mLearnedPoemTv == null) {
                break missingId;
            }

            id = R.id.mLearningCl;
            // The search covers every descendant of rootView, not only direct children, so views
            // inside nested groups such as this one are found the same way.
            ConstraintLayout mLearningCl = ViewBindings.findChildViewById(rootView, id);
            if (mLearningCl == null) {
                break missingId;
            }

            id = R.id.mLearningTv;
            TextView mLearningTv = ViewBindings.findChildViewById(rootView, id);
            if (mLearningTv == null) {
                break missingId;
            }

            id = R.id.mLine0Iv;
            ImageView mLine0Iv = ViewBindings.findChildViewById(rootView, id);
            if (mLine0Iv == null) {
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

            id = R.id.mListTitleTv;
            TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mListTitleTv == null) {
                break missingId;
            }

            id = R.id.mMyPlanTv;
            TextView mMyPlanTv = ViewBindings.findChildViewById(rootView, id);
            if (mMyPlanTv == null) {
                break missingId;
            }

            id = R.id.mPoemLearnPlanTv;
            FullFontTextView43 mPoemLearnPlanTv = ViewBindings.findChildViewById(rootView, id);
            if (mPoemLearnPlanTv == null) {
                break missingId;
            }

            id = R.id.mProgressTv;
            TextView mProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (mProgressTv == null) {
                break missingId;
            }

            id = R.id.mRlv;
            RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
            if (mRlv == null) {
                break missingId;
            }

            id = R.id.mStartNowTv;
            FullFontTextView43 mStartNowTv = ViewBindings.findChildViewById(rootView, id);
            if (mStartNowTv == null) {
                break missingId;
            }

            id = R.id.mTodayPlanCl;
            ConstraintLayout mTodayPlanCl = ViewBindings.findChildViewById(rootView, id);
            if (mTodayPlanCl == null) {
                break missingId;
            }

            id = R.id.mTopBarTv;
            ImageView mTopBarTv = ViewBindings.findChildViewById(rootView, id);
            if (mTopBarTv == null) {
                break missingId;
            }

            // Reached only after the last lookup succeeds; a root that is not a ConstraintLayout
            // fails here with ClassCastException, not with the missing-view error.
            return new ActivityReadyLearnBinding((ConstraintLayout) rootView, mBackIv, mFooter1Iv, mFooter2Iv,
                    mFooterCl, mGuideTv, mLearnedPoemTv, mLearningCl, mLearningTv, mLine0Iv, mLine1Iv, mLine2Iv,
                    mListTitleTv, mMyPlanTv, mPoemLearnPlanTv, mProgressTv, mRlv, mStartNowTv, mTodayPlanCl, mTopBarTv);
        }
        // If several views are absent, only the first in lookup order is named; for instance a
        // missing mFooter1Iv is reported even when mRlv is gone too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
