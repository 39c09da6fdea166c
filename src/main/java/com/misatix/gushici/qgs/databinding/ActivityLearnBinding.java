/*
 * Binds the activity_learn layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout. It exposes twenty required children: text views, image views, a ProgressBar
 * and two nested ConstraintLayouts. Both inflate overloads inflate the layout and pass the root to
 * bind, which checks all twenty ids in sequence and constructs the binding only when none is
 * missing. The resulting object never changes: every field is final and set once in the private
 * constructor.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ActivityLearnBinding implements ViewBinding {
    /**
     * This root type differs from the sibling bindings, which use ConstraintLayout, so getRoot
     * returns a NestedScrollView and bind casts to that type.
     */
    private final NestedScrollView rootView;

    public final TextView mAllPlanTv;

    public final TextView mAudioTextTv;

    public final ImageView mBackIv;

    public final ImageView mBoxBottom;

    /**
     * A nested ConstraintLayout found by id below the root; it is a separate view from rootView.
     */
    public final ConstraintLayout mContentCl;

    public final TextView mLearnPoemTv;

    public final ImageView mLearnProtectIv;

    public final TextView mLearnResultTv;

    public final TextView mLearnedCountTv;

    public final TextView mMyPlanTv;

    public final TextView mMyTargetTv;

    /**
     * The binding only finds this ProgressBar and sets no progress on it. Whatever the layout
     * declares stays until calling code changes it.
     */
    public final ProgressBar mPb;

    public final TextView mRemainingCountTv;

    public final TextView mReviewPoemTv;

    public final TextView mTargetCountTv;

    public final ImageView mTeacherMaskIv;

    /**
     * mToDayLearnTv and mTodayPlanTv capitalise "Day" differently. Each field matches its R.id
     * name exactly, so the two spellings refer to distinct ids.
     */
    public final TextView mToDayLearnTv;

    public final TextView mToDayReviewTv;

    public final ConstraintLayout mTodayPlanCl;

    public final TextView mTodayPlanTv;

    /**
     * Takes twenty view parameters in the same order as the fields, and bind passes them by
     * position. Many share the type TextView, so a reorder here that is not repeated in the call
     * at the end of bind would still compile but swap the views.
     */
    private ActivityLearnBinding(NestedScrollView rootView, TextView mAllPlanTv,
            TextView mAudioTextTv, ImageView mBackIv, ImageView mBoxBottom,
            ConstraintLayout mContentCl, TextView mLearnPoemTv, ImageView mLearnProtectIv,
            TextView mLearnResultTv, TextView mLearnedCountTv, TextView mMyPlanTv,
            TextView mMyTargetTv, ProgressBar mPb, TextView mRemainingCountTv,
            TextView mReviewPoemTv, TextView mTargetCountTv, ImageView mTeacherMaskIv,
            TextView mToDayLearnTv, TextView mToDayReviewTv, ConstraintLayout mTodayPlanCl,
            TextView mTodayPlanTv) {
        this.rootView = rootView;
        this.mAllPlanTv = mAllPlanTv;
        this.mAudioTextTv = mAudioTextTv;
        this.mBackIv = mBackIv;
        this.mBoxBottom = mBoxBottom;
        this.mContentCl = mContentCl;
        this.mLearnPoemTv = mLearnPoemTv;
        this.mLearnProtectIv = mLearnProtectIv;
        this.mLearnResultTv = mLearnResultTv;
        this.mLearnedCountTv = mLearnedCountTv;
        this.mMyPlanTv = mMyPlanTv;
        this.mMyTargetTv = mMyTargetTv;
        this.mPb = mPb;
        this.mRemainingCountTv = mRemainingCountTv;
        this.mReviewPoemTv = mReviewPoemTv;
        this.mTargetCountTv = mTargetCountTv;
        this.mTeacherMaskIv = mTeacherMaskIv;
        this.mToDayLearnTv = mToDayLearnTv;
        this.mToDayReviewTv = mToDayReviewTv;
        this.mTodayPlanCl = mTodayPlanCl;
        this.mTodayPlanTv = mTodayPlanTv;
    }

    /**
     * The covariant return type lets callers use NestedScrollView methods on the root without a
     * cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityLearnBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false, so the root has no parent layout
        // params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLearnBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the root view itself. With true it would
        // return the parent, and bind would then search from the wrong view.
        View root = layoutInflater.inflate(R.layout.activity_learn, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null, because addView
            // is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, including one inflated without the overloads
     * above. For each id it searches the descendants of rootView through
     * ViewBindings.findChildViewById.
     */
    public static ActivityLearnBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.mAllPlanTv;
            TextView mAllPlanTv = ViewBindings.findChildViewById(rootView, id);
            if (mAllPlanTv == null) {
                break missingId;
            }

            id = R.id.mAudioTextTv;
            TextView mAudioTextTv = ViewBindings.findChildViewById(rootView, id);
            if (mAudioTextTv == null) {
                break missingId;
            }

            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mBoxBottom;
            ImageView mBoxBottom = ViewBindings.findChildViewById(rootView, id);
            if (mBoxBottom == null) {
                break missingId;
            }

            id = R.id.mContentCl;
            ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
            if (mContentCl == null) {
                break missingId;
            }

            id = R.id.mLearnPoemTv;
            TextView mLearnPoemTv = ViewBindings.findChildViewById(rootView, id);
            if (mLearnPoemTv == null) {
                break missingId;
            }

            id = R.id.mLearnProtectIv;
            ImageView mLearnProtectIv = ViewBindings.findChildViewById(rootView, id);
            if (mLearnProtectIv == null) {
                break missingId;
            }

            id = R.id.mLearnResultTv;
            TextView mLearnResultTv = ViewBindings.findChildViewById(rootView, id);
            if (mLearnResultTv == null) {
                break missingId;
            }

            id = R.id.mLearnedCountTv;
            TextView mLearnedCountTv = ViewBindings.findChildViewById(rootView, id);
            if (mLearnedCountTv == null) {
                break missingId;
            }

            id = R.id.mMyPlanTv;
            TextView mMyPlanTv = ViewBindings.findChildViewById(rootView, id);
            if (mMyPlanTv == null) {
                break missingId;
            }

            id = R.id.mMyTargetTv;
            TextView mMyTargetTv = ViewBindings.findChildViewById(rootView, id);
            if (mMyTargetTv == null) {
                break missingId;
            }

            // Each block stores the id, looks the view up and breaks on null, so only the first
            // absent id is reported. Example: if both mPb and mTodayPlanTv are missing, the mPb
            // check, twelfth in order, breaks first and the message names mPb only.
            id = R.id.mPb;
            ProgressBar mPb = ViewBindings.findChildViewById(rootView, id);
            if (mPb == null) {
                break missingId;
            }

            id = R.id.mRemainingCountTv;
            TextView mRemainingCountTv = ViewBindings.findChildViewById(rootView, id);
            if (mRemainingCountTv == null) {
                break missingId;
            }

            id = R.id.mReviewPoemTv;
            TextView mReviewPoemTv = ViewBindings.findChildViewById(rootView, id);
            if (mReviewPoemTv == null) {
                break missingId;
            }

            id = R.id.mTargetCountTv;
            TextView mTargetCountTv = ViewBindings.findChildViewById(rootView, id);
            if (mTargetCountTv == null) {
                break missingId;
            }

            id = R.id.mTeacherMaskIv;
            ImageView mTeacherMaskIv = ViewBindings.findChildViewById(rootView, id);
            if (mTeacherMaskIv == null) {
                break missingId;
            }

            id = R.id.mToDayLearnTv;
            TextView mToDayLearnTv = ViewBindings.findChildViewById(rootView, id);
            if (mToDayLearnTv == null) {
                break missingId;
            }

            id = R.id.mToDayReviewTv;
            TextView mToDayReviewTv = ViewBindings.findChildViewById(rootView, id);
            if (mToDayReviewTv == null) {
                break missingId;
            }

            id = R.id.mTodayPlanCl;
            ConstraintLayout mTodayPlanCl = ViewBindings.findChildViewById(rootView, id);
            if (mTodayPlanCl == null) {
                break missingId;
            }

            id = R.id.mTodayPlanTv;
            TextView mTodayPlanTv = ViewBindings.findChildViewById(rootView, id);
            if (mTodayPlanTv == null) {
                break missingId;
            }

            // Cast to NestedScrollView. A layout whose root is some other type fails here with
            // ClassCastException even after all twenty children were found.
            return new ActivityLearnBinding((NestedScrollView) rootView, mAllPlanTv, mAudioTextTv,
                    mBackIv, mBoxBottom, mContentCl, mLearnPoemTv, mLearnProtectIv, mLearnResultTv,
                    mLearnedCountTv, mMyPlanTv, mMyTargetTv, mPb, mRemainingCountTv, mReviewPoemTv,
                    mTargetCountTv, mTeacherMaskIv, mToDayLearnTv, mToDayReviewTv, mTodayPlanCl,
                    mTodayPlanTv);
        }
        // This line is reachable only through a break, and every break comes after an assignment
        // to id. So id always holds one of the R.id constants above, which getResourceName
        // resolves to a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
