/*
 * Binds the item_feedback_result layout, whose root is a ConstraintLayout, to nine typed children:
 * four text views, the mQIcon and mAIcon images, and three picture image views. inflate creates
 * the tree and hands it to bind. bind finds each child by ID in a fixed order and constructs the
 * binding only when all are present. A returned binding therefore never holds a null view, so
 * callers can fill every field without null checks.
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

public final class ItemFeedbackResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAIcon;

  @NonNull
  public final TextView mCreateTimeTv;

  /**
   * mPic1Iv, mPic2Iv and mPic3Iv are separate required views, and bind fails if any of the three
   * is absent from the layout.
   */
  @NonNull
  public final ImageView mPic1Iv;

  @NonNull
  public final ImageView mPic2Iv;

  @NonNull
  public final ImageView mPic3Iv;

  @NonNull
  public final ImageView mQIcon;

  @NonNull
  public final TextView mQuestionTv;

  @NonNull
  public final TextView mReplyTimeTv;

  @NonNull
  public final TextView mReplyTv;

  private ItemFeedbackResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mAIcon,
      @NonNull TextView mCreateTimeTv, @NonNull ImageView mPic1Iv, @NonNull ImageView mPic2Iv,
      @NonNull ImageView mPic3Iv, @NonNull ImageView mQIcon, @NonNull TextView mQuestionTv,
      @NonNull TextView mReplyTimeTv, @NonNull TextView mReplyTv) {
    this.rootView = rootView;
    this.mAIcon = mAIcon;
    this.mCreateTimeTv = mCreateTimeTv;
    this.mPic1Iv = mPic1Iv;
    this.mPic2Iv = mPic2Iv;
    this.mPic3Iv = mPic3Iv;
    this.mQIcon = mQIcon;
    this.mQuestionTv = mQuestionTv;
    this.mReplyTimeTv = mReplyTimeTv;
    this.mReplyTv = mReplyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned View is the item root that bind
    // expects. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackResultBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor, and id then still holds
    // that lookup's ID. For example, if only mPic2Iv is absent, mAIcon, mCreateTimeTv and mPic1Iv
    // are found, the fourth check breaks, and the message names mPic2Iv.
    missingId: {
      id = R.id.mAIcon;
      ImageView mAIcon = ViewBindings.findChildViewById(rootView, id);
      if (mAIcon == null) {
        break missingId;
      }

      id = R.id.mCreateTimeTv;
      TextView mCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.mPic1Iv;
      ImageView mPic1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPic1Iv == null) {
        break missingId;
      }

      id = R.id.mPic2Iv;
      ImageView mPic2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPic2Iv == null) {
        break missingId;
      }

      id = R.id.mPic3Iv;
      ImageView mPic3Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPic3Iv == null) {
        break missingId;
      }

      id = R.id.mQIcon;
      ImageView mQIcon = ViewBindings.findChildViewById(rootView, id);
      if (mQIcon == null) {
        break missingId;
      }

      id = R.id.mQuestionTv;
      TextView mQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionTv == null) {
        break missingId;
      }

      id = R.id.mReplyTimeTv;
      TextView mReplyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mReplyTimeTv == null) {
        break missingId;
      }

      id = R.id.mReplyTv;
      TextView mReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (mReplyTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemFeedbackResultBinding((ConstraintLayout) rootView, mAIcon, mCreateTimeTv,
          mPic1Iv, mPic2Iv, mPic3Iv, mQIcon, mQuestionTv, mReplyTimeTv, mReplyTv);
    }
    // Turns id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
