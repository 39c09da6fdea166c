/*
 * Binds R.layout.activity_extract to typed fields: a back image, two radio buttons, their radio
 * group and a ViewPager2 under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which requires all five ids to be present before the private constructor stores them. Otherwise
 * bind throws a NullPointerException naming the first id, in field order, that was not found.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misatix.gushici.qgs.R;

public final class ActivityExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RadioButton mChallengeRb;

  /**
   * The radio buttons and mTypeRg are held as separate fields. This class sets no checked state or
   * change listener on the group and does not tie it to mViewPager2.
   */
  @NonNull
  public final RadioButton mRecommendRb;

  @NonNull
  public final RadioGroup mTypeRg;

  @NonNull
  public final ViewPager2 mViewPager2;

  private ActivityExtractBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv,
      @NonNull RadioButton mChallengeRb, @NonNull RadioButton mRecommendRb,
      @NonNull RadioGroup mTypeRg, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mChallengeRb = mChallengeRb;
    this.mRecommendRb = mRecommendRb;
    this.mTypeRg = mTypeRg;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies layout params, then attaches by hand. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out with id set to that child's id. For example, a missing mTypeRg
    // stops the block after three successful lookups, and mViewPager2 is never looked up.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mChallengeRb;
      RadioButton mChallengeRb = ViewBindings.findChildViewById(rootView, id);
      if (mChallengeRb == null) {
        break missingId;
      }

      id = R.id.mRecommendRb;
      RadioButton mRecommendRb = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendRb == null) {
        break missingId;
      }

      id = R.id.mTypeRg;
      RadioGroup mTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (mTypeRg == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // after all five children have been found.
      return new ActivityExtractBinding((LinearLayout) rootView, mBackIv, mChallengeRb,
          mRecommendRb, mTypeRg, mViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
