/*
 * Binds the activity_question layout, rooted at a ConstraintLayout, to 29 public final view
 * fields: fifteen TextViews, four ImageViews, four CheckBoxes, three nested ConstraintLayouts, two
 * LinearLayouts and a ProgressBar. inflate builds the view tree and passes its root to bind. bind
 * resolves the ids one after another and either returns a fully populated instance or throws,
 * naming the first id it could not find. The class holds only these references and adds no
 * behaviour of its own to the views.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; the three ConstraintLayout fields below are
   * separate views found by id inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the id R.id.ReviewNextTv exactly, and this is the first id that bind
   * looks up.
   */
  @NonNull
  public final TextView ReviewNextTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mNameValueTv;

  @NonNull
  public final ProgressBar mPb;

  @NonNull
  public final LinearLayout mProgressLl;

  @NonNull
  public final TextView mProgressTv;

  /**
   * Four separate CheckBox fields, one for each id from mQuestion1Cb to mQuestion4Cb; nothing in
   * this class groups them or links their checked states.
   */
  @NonNull
  public final CheckBox mQuestion1Cb;

  @NonNull
  public final CheckBox mQuestion2Cb;

  @NonNull
  public final CheckBox mQuestion3Cb;

  @NonNull
  public final CheckBox mQuestion4Cb;

  @NonNull
  public final ConstraintLayout mQuestionCl;

  @NonNull
  public final TextView mQuestionReviewTv;

  @NonNull
  public final TextView mQuestionTitleTv;

  @NonNull
  public final ConstraintLayout mResultCl;

  /**
   * mResultRootCl, mResultCl and mQuestionCl share the root's type but are looked up by id below
   * the root, so none of them can be the root view itself.
   */
  @NonNull
  public final ConstraintLayout mResultRootCl;

  @NonNull
  public final TextView mReviewAgainTv;

  @NonNull
  public final ImageView mReviewModeChangeIv;

  @NonNull
  public final TextView mReviewResultDescTv;

  @NonNull
  public final TextView mShowPoemDetailTv;

  @NonNull
  public final ImageView mStartLineIv;

  @NonNull
  public final ImageView mTagIv;

  @NonNull
  public final TextView mTeacherTv;

  @NonNull
  public final TextView mTime1Tv;

  @NonNull
  public final TextView mTime2Tv;

  @NonNull
  public final LinearLayout mTimeLl;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTitleProgressTv;

  /**
   * Private; bind calls it only with references that have already passed their null checks, passed
   * in the same order as the fields are declared.
   */
  private ActivityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ReviewNextTv, @NonNull ImageView mBackIv, @NonNull TextView mCountTv,
      @NonNull TextView mNameTv, @NonNull TextView mNameValueTv, @NonNull ProgressBar mPb,
      @NonNull LinearLayout mProgressLl, @NonNull TextView mProgressTv,
      @NonNull CheckBox mQuestion1Cb, @NonNull CheckBox mQuestion2Cb, @NonNull CheckBox mQuestion3Cb,
      @NonNull CheckBox mQuestion4Cb, @NonNull ConstraintLayout mQuestionCl,
      @NonNull TextView mQuestionReviewTv, @NonNull TextView mQuestionTitleTv,
      @NonNull ConstraintLayout mResultCl, @NonNull ConstraintLayout mResultRootCl,
      @NonNull TextView mReviewAgainTv, @NonNull ImageView mReviewModeChangeIv,
      @NonNull TextView mReviewResultDescTv, @NonNull TextView mShowPoemDetailTv,
      @NonNull ImageView mStartLineIv, @NonNull ImageView mTagIv, @NonNull TextView mTeacherTv,
      @NonNull TextView mTime1Tv, @NonNull TextView mTime2Tv, @NonNull LinearLayout mTimeLl,
      @NonNull TextView mTitle, @NonNull TextView mTitleProgressTv) {
    this.rootView = rootView;
    this.ReviewNextTv = ReviewNextTv;
    this.mBackIv = mBackIv;
    this.mCountTv = mCountTv;
    this.mNameTv = mNameTv;
    this.mNameValueTv = mNameValueTv;
    this.mPb = mPb;
    this.mProgressLl = mProgressLl;
    this.mProgressTv = mProgressTv;
    this.mQuestion1Cb = mQuestion1Cb;
    this.mQuestion2Cb = mQuestion2Cb;
    this.mQuestion3Cb = mQuestion3Cb;
    this.mQuestion4Cb = mQuestion4Cb;
    this.mQuestionCl = mQuestionCl;
    this.mQuestionReviewTv = mQuestionReviewTv;
    this.mQuestionTitleTv = mQuestionTitleTv;
    this.mResultCl = mResultCl;
    this.mResultRootCl = mResultRootCl;
    this.mReviewAgainTv = mReviewAgainTv;
    this.mReviewModeChangeIv = mReviewModeChangeIv;
    this.mReviewResultDescTv = mReviewResultDescTv;
    this.mShowPoemDetailTv = mShowPoemDetailTv;
    this.mStartLineIv = mStartLineIv;
    this.mTagIv = mTagIv;
    this.mTeacherTv = mTeacherTv;
    this.mTime1Tv = mTime1Tv;
    this.mTime2Tv = mTime2Tv;
    this.mTimeLl = mTimeLl;
    this.mTitle = mTitle;
    this.mTitleProgressTv = mTitleProgressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, layout params declared on the root are
   * not applied, and the view is left detached.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout's own root;
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the declaration order, starting with ReviewNextTv; the first null breaks out
    // of the block and leaves id set to that view's id.
    missingId: {
      id = R.id.ReviewNextTv;
      TextView ReviewNextTv = ViewBindings.findChildViewById(rootView, id);
      if (ReviewNextTv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mNameValueTv;
      TextView mNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameValueTv == null) {
        break missingId;
      }

      id = R.id.mPb;
      // The generic type of the call is inferred from the ProgressBar variable, so a view of
      // another class under R.id.mPb throws ClassCastException here rather than returning null.
      ProgressBar mPb = ViewBindings.findChildViewById(rootView, id);
      if (mPb == null) {
        break missingId;
      }

      id = R.id.mProgressLl;
      LinearLayout mProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (mProgressLl == null) {
        break missingId;
      }

      id = R.id.mProgressTv;
      TextView mProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv == null) {
        break missingId;
      }

      // The four CheckBoxes are checked from 1 to 4; if both mQuestion3Cb and mQuestion4Cb were
      // absent, the error would name only mQuestion3Cb.
      id = R.id.mQuestion1Cb;
      CheckBox mQuestion1Cb = ViewBindings.findChildViewById(rootView, id);
      if (mQuestion1Cb == null) {
        break missingId;
      }

      id = R.id.mQuestion2Cb;
      CheckBox mQuestion2Cb = ViewBindings.findChildViewById(rootView, id);
      if (mQuestion2Cb == null) {
        break missingId;
      }

      id = R.id.mQuestion3Cb;
      CheckBox mQuestion3Cb = ViewBindings.findChildViewById(rootView, id);
      if (mQuestion3Cb == null) {
        break missingId;
      }

      id = R.id.mQuestion4Cb;
      CheckBox mQuestion4Cb = ViewBindings.findChildViewById(rootView, id);
      if (mQuestion4Cb == null) {
        break missingId;
      }

      id = R.id.mQuestionCl;
      ConstraintLayout mQuestionCl = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionCl == null) {
        break missingId;
      }

      id = R.id.mQuestionReviewTv;
      TextView mQuestionReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionReviewTv == null) {
        break missingId;
      }

      id = R.id.mQuestionTitleTv;
      TextView mQuestionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionTitleTv == null) {
        break missingId;
      }

      id = R.id.mResultCl;
      ConstraintLayout mResultCl = ViewBindings.findChildViewById(rootView, id);
      if (mResultCl == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so if R.id.mResultRootCl were set on the
      // root, this lookup would return null and bind would throw.
      id = R.id.mResultRootCl;
      ConstraintLayout mResultRootCl = ViewBindings.findChildViewById(rootView, id);
      if (mResultRootCl == null) {
        break missingId;
      }

      id = R.id.mReviewAgainTv;
      TextView mReviewAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (mReviewAgainTv == null) {
        break missingId;
      }

      id = R.id.mReviewModeChangeIv;
      ImageView mReviewModeChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (mReviewModeChangeIv == null) {
        break missingId;
      }

      id = R.id.mReviewResultDescTv;
      TextView mReviewResultDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mReviewResultDescTv == null) {
        break missingId;
      }

      id = R.id.mShowPoemDetailTv;
      TextView mShowPoemDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mShowPoemDetailTv == null) {
        break missingId;
      }

      id = R.id.mStartLineIv;
      ImageView mStartLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mStartLineIv == null) {
        break missingId;
      }

      id = R.id.mTagIv;
      ImageView mTagIv = ViewBindings.findChildViewById(rootView, id);
      if (mTagIv == null) {
        break missingId;
      }

      id = R.id.mTeacherTv;
      TextView mTeacherTv = ViewBindings.findChildViewById(rootView, id);
      if (mTeacherTv == null) {
        break missingId;
      }

      id = R.id.mTime1Tv;
      TextView mTime1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTime1Tv == null) {
        break missingId;
      }

      id = R.id.mTime2Tv;
      TextView mTime2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTime2Tv == null) {
        break missingId;
      }

      id = R.id.mTimeLl;
      LinearLayout mTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (mTimeLl == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTitleProgressTv;
      TextView mTitleProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleProgressTv == null) {
        break missingId;
      }

      // All 29 lookups succeeded; the root cast to ConstraintLayout is the last check and throws
      // ClassCastException if the layout root has another class.
      return new ActivityQuestionBinding((ConstraintLayout) rootView, ReviewNextTv, mBackIv,
          mCountTv, mNameTv, mNameValueTv, mPb, mProgressLl, mProgressTv, mQuestion1Cb,
          mQuestion2Cb, mQuestion3Cb, mQuestion4Cb, mQuestionCl, mQuestionReviewTv,
          mQuestionTitleTv, mResultCl, mResultRootCl, mReviewAgainTv, mReviewModeChangeIv,
          mReviewResultDescTv, mShowPoemDetailTv, mStartLineIv, mTagIv, mTeacherTv, mTime1Tv,
          mTime2Tv, mTimeLl, mTitle, mTitleProgressTv);
    }
    // getResourceName maps id back to its package:type/entry name; for example, a missing
    // mTime2Tv, with every view before it present, produces a message ending in id/mTime2Tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
