/*
 * Wraps the views of the fragment_guide_step layout so callers get typed references instead of
 * repeated view lookups. Callers obtain an instance from inflate, which builds the view tree, or
 * from bind when a view tree already exists; both end in bind. bind looks up each of the six
 * required child views by id and stops with an exception at the first one absent. Each field is
 * final and is filled once in the private constructor, so a returned binding always holds every
 * view.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misatix.gushici.qgs.R;

/**
 * getRoot returns the layout's top-level ConstraintLayout, which is also the view passed to bind.
 */
public final class FragmentGuideStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView mClickableLav;

  @NonNull
  public final ImageView mNextIv;

  @NonNull
  public final ImageView mPoemAudioMaskIv;

  @NonNull
  public final TextView mSkipTv;

  @NonNull
  public final ImageView mStepIv;

  @NonNull
  public final ViewFlipper mVf;

  /**
   * Private, so the only way in is bind, and bind calls this only after every lookup returned a
   * non-null view.
   */
  private FragmentGuideStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView mClickableLav, @NonNull ImageView mNextIv,
      @NonNull ImageView mPoemAudioMaskIv, @NonNull TextView mSkipTv, @NonNull ImageView mStepIv,
      @NonNull ViewFlipper mVf) {
    this.rootView = rootView;
    this.mClickableLav = mClickableLav;
    this.mNextIv = mNextIv;
    this.mPoemAudioMaskIv = mPoemAudioMaskIv;
    this.mSkipTv = mSkipTv;
    this.mStepIv = mStepIv;
    this.mVf = mVf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can receive layout params suited to it, but attaching is
    // always deferred to the line below.
    View root = inflater.inflate(R.layout.fragment_guide_step, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideStepBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Finishing the block normally always returns, so the code after it runs only when a lookup
    // broke out.
    missingId: {
      id = R.id.mClickableLav;
      LottieAnimationView mClickableLav = ViewBindings.findChildViewById(rootView, id);
      if (mClickableLav == null) {
        break missingId;
      }

      id = R.id.mNextIv;
      ImageView mNextIv = ViewBindings.findChildViewById(rootView, id);
      if (mNextIv == null) {
        break missingId;
      }

      id = R.id.mPoemAudioMaskIv;
      ImageView mPoemAudioMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemAudioMaskIv == null) {
        break missingId;
      }

      id = R.id.mSkipTv;
      TextView mSkipTv = ViewBindings.findChildViewById(rootView, id);
      if (mSkipTv == null) {
        break missingId;
      }

      id = R.id.mStepIv;
      ImageView mStepIv = ViewBindings.findChildViewById(rootView, id);
      if (mStepIv == null) {
        break missingId;
      }

      id = R.id.mVf;
      ViewFlipper mVf = ViewBindings.findChildViewById(rootView, id);
      if (mVf == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root view given to bind is not a
      // ConstraintLayout.
      return new FragmentGuideStepBinding((ConstraintLayout) rootView, mClickableLav, mNextIv,
          mPoemAudioMaskIv, mSkipTv, mStepIv, mVf);
    }
    // Turns the numeric id into a readable name such as package:id/mNextIv for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
