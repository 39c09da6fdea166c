/*
 * Keeps typed references to the nine descendant views of the item_question_analytics layout under
 * its ConstraintLayout root. inflate builds the tree from that layout and passes it to bind. bind
 * finds each view by id in field order and builds the binding only once all nine are found. An
 * absent view instead throws a NullPointerException naming its id. The fields are final, so the
 * object describes one inflated tree for its whole life.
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

public final class ItemQuestionAnalyticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAnswer1Tv;

  @NonNull
  public final TextView mAnswer2Tv;

  @NonNull
  public final TextView mAnswer3Tv;

  @NonNull
  public final TextView mAnswer4Tv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final TextView mQuestionTv;

  @NonNull
  public final ImageView mStartLineIv;

  @NonNull
  public final TextView mTitleProgressTv;

  @NonNull
  public final ImageView mUnChooseIv;

  /**
   * Stores the views bind has already checked; being private, no caller can pass a null view in.
   */
  private ItemQuestionAnalyticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAnswer1Tv, @NonNull TextView mAnswer2Tv, @NonNull TextView mAnswer3Tv,
      @NonNull TextView mAnswer4Tv, @NonNull ImageView mLineIv, @NonNull TextView mQuestionTv,
      @NonNull ImageView mStartLineIv, @NonNull TextView mTitleProgressTv,
      @NonNull ImageView mUnChooseIv) {
    this.rootView = rootView;
    this.mAnswer1Tv = mAnswer1Tv;
    this.mAnswer2Tv = mAnswer2Tv;
    this.mAnswer3Tv = mAnswer3Tv;
    this.mAnswer4Tv = mAnswer4Tv;
    this.mLineIv = mLineIv;
    this.mQuestionTv = mQuestionTv;
    this.mStartLineIv = mStartLineIv;
    this.mTitleProgressTv = mTitleProgressTv;
    this.mUnChooseIv = mUnChooseIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the result is the item's own root; parent, when given, only
    // supplies layout params. The addView below does the attaching and throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_question_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnalyticsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // If, say, mQuestionTv is absent, the five lookups before it succeed, id is left as
    // R.id.mQuestionTv, and the last three views are never searched for.
    missingId: {
      id = R.id.mAnswer1Tv;
      TextView mAnswer1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswer1Tv == null) {
        break missingId;
      }

      id = R.id.mAnswer2Tv;
      TextView mAnswer2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswer2Tv == null) {
        break missingId;
      }

      id = R.id.mAnswer3Tv;
      TextView mAnswer3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswer3Tv == null) {
        break missingId;
      }

      id = R.id.mAnswer4Tv;
      TextView mAnswer4Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswer4Tv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mQuestionTv;
      TextView mQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionTv == null) {
        break missingId;
      }

      id = R.id.mStartLineIv;
      ImageView mStartLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mStartLineIv == null) {
        break missingId;
      }

      id = R.id.mTitleProgressTv;
      TextView mTitleProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleProgressTv == null) {
        break missingId;
      }

      id = R.id.mUnChooseIv;
      ImageView mUnChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (mUnChooseIv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another class passes all nine
      // lookups and then fails with ClassCastException.
      return new ItemQuestionAnalyticsBinding((ConstraintLayout) rootView, mAnswer1Tv, mAnswer2Tv,
          mAnswer3Tv, mAnswer4Tv, mLineIv, mQuestionTv, mStartLineIv, mTitleProgressTv, mUnChooseIv);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
