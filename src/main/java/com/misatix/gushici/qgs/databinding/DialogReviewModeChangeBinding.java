/*
 * Inflates the dialog_review_mode_change layout and keeps typed references to its LinearLayout
 * root and eight child views, so callers reach them without their own id lookups. Both inflate
 * overloads end in bind, the only caller of the private constructor. bind searches for each child
 * by id in a fixed order and throws if any is absent, so a returned binding never holds a null
 * view. The fields are final and set once, which ties each instance to the one view tree it was
 * bound from.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogReviewModeChangeBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed to LinearLayout; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAnswerTv;

  @NonNull
  public final ImageView mCancelIv;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mCurrentModeTv;

  @NonNull
  public final TextView mRecitePoemTv;

  @NonNull
  public final TextView mSilentWritingTv;

  @NonNull
  public final ImageView mTopLineIv;

  @NonNull
  public final TextView mUpgradeTv;

  /**
   * Private, so every instance comes from bind, after all eight views were found.
   */
  private DialogReviewModeChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mAnswerTv, @NonNull ImageView mCancelIv,
      @NonNull ConstraintLayout mContentCl, @NonNull TextView mCurrentModeTv,
      @NonNull TextView mRecitePoemTv, @NonNull TextView mSilentWritingTv,
      @NonNull ImageView mTopLineIv, @NonNull TextView mUpgradeTv) {
    this.rootView = rootView;
    this.mAnswerTv = mAnswerTv;
    this.mCancelIv = mCancelIv;
    this.mContentCl = mContentCl;
    this.mCurrentModeTv = mCurrentModeTv;
    this.mRecitePoemTv = mRecitePoemTv;
    this.mSilentWritingTv = mSilentWritingTv;
    this.mTopLineIv = mTopLineIv;
    this.mUpgradeTv = mUpgradeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewModeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewModeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root itself is returned instead of the parent; a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_review_mode_change, parent, false);
    // Attaching is done by hand afterwards; passing true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewModeChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view: if
    // mCancelIv is absent, the mAnswerTv check passes, id becomes R.id.mCancelIv, and the message
    // reports that name while later lookups are skipped.
    missingId: {
      id = R.id.mAnswerTv;
      TextView mAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswerTv == null) {
        break missingId;
      }

      id = R.id.mCancelIv;
      ImageView mCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelIv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mCurrentModeTv;
      TextView mCurrentModeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentModeTv == null) {
        break missingId;
      }

      id = R.id.mRecitePoemTv;
      TextView mRecitePoemTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecitePoemTv == null) {
        break missingId;
      }

      id = R.id.mSilentWritingTv;
      TextView mSilentWritingTv = ViewBindings.findChildViewById(rootView, id);
      if (mSilentWritingTv == null) {
        break missingId;
      }

      id = R.id.mTopLineIv;
      ImageView mTopLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopLineIv == null) {
        break missingId;
      }

      id = R.id.mUpgradeTv;
      TextView mUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (mUpgradeTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogReviewModeChangeBinding((LinearLayout) rootView, mAnswerTv, mCancelIv,
          mContentCl, mCurrentModeTv, mRecitePoemTv, mSilentWritingTv, mTopLineIv, mUpgradeTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
