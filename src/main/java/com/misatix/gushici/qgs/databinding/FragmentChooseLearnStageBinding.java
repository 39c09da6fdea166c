/*
 * Binds the fragment_choose_learn_stage layout, a ConstraintLayout holding six ImageViews, to
 * typed fields. inflate builds the tree, and bind looks up each image by ID in a fixed order. bind
 * then passes all six views with the root to the private constructor. The first missing ID aborts
 * binding with a NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class FragmentChooseLearnStageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout must
   * have one at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mHighSchoolIv;

  @NonNull
  public final ImageView mMiddleSchoolIv;

  @NonNull
  public final ImageView mPoemLoverIv;

  @NonNull
  public final ImageView mPrimarySchoolIv;

  @NonNull
  public final ImageView mQimeng;

  private FragmentChooseLearnStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull ImageView mHighSchoolIv,
      @NonNull ImageView mMiddleSchoolIv, @NonNull ImageView mPoemLoverIv,
      @NonNull ImageView mPrimarySchoolIv, @NonNull ImageView mQimeng) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mHighSchoolIv = mHighSchoolIv;
    this.mMiddleSchoolIv = mMiddleSchoolIv;
    this.mPoemLoverIv = mPoemLoverIv;
    this.mPrimarySchoolIv = mPrimarySchoolIv;
    this.mQimeng = mQimeng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLearnStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-based layout params; the caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLearnStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only supplies layout params; the actual attach is the optional
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_learn_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLearnStageBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup alive after the labeled block, so the error path can name
    // the missing view.
    int id;
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mHighSchoolIv;
      ImageView mHighSchoolIv = ViewBindings.findChildViewById(rootView, id);
      if (mHighSchoolIv == null) {
        break missingId;
      }

      id = R.id.mMiddleSchoolIv;
      ImageView mMiddleSchoolIv = ViewBindings.findChildViewById(rootView, id);
      if (mMiddleSchoolIv == null) {
        break missingId;
      }

      id = R.id.mPoemLoverIv;
      ImageView mPoemLoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemLoverIv == null) {
        break missingId;
      }

      id = R.id.mPrimarySchoolIv;
      ImageView mPrimarySchoolIv = ViewBindings.findChildViewById(rootView, id);
      if (mPrimarySchoolIv == null) {
        break missingId;
      }

      id = R.id.mQimeng;
      ImageView mQimeng = ViewBindings.findChildViewById(rootView, id);
      if (mQimeng == null) {
        break missingId;
      }

      // All six lookups succeeded when control reaches here; each ImageView is handed over in the
      // constructor's parameter order.
      return new FragmentChooseLearnStageBinding((ConstraintLayout) rootView, mBackIv,
          mHighSchoolIv, mMiddleSchoolIv, mPoemLoverIv, mPrimarySchoolIv, mQimeng);
    }
    // Turns the failed numeric ID into its resource name; because lookups stop at the first null,
    // at most one missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
