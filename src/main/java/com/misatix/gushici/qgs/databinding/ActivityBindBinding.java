// View binding of res/layout/activity_bind.xml in the generated form of its siblings (missing from the tree).
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misatix.gushici.qgs.R;

/**
 * Gives typed, non-null access to the mBackIv and mRequestUnBindIv ImageViews, the mBindNowTv
 * TextView, the mIdEt EditText and the mShowIdLav LottieAnimationView of the activity_bind layout.
 * Callers get an instance from an inflate overload or from bind on an already inflated view; bind
 * checks all five IDs before constructing, and getRoot returns the ConstraintLayout that heads the
 * layout.
 */
public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mBindNowTv;

  /**
   * Holds a reference to the widget, not its text; any value typed into it must be read from mIdEt
   * at the time it is needed.
   */
  @NonNull
  public final EditText mIdEt;

  @NonNull
  public final ImageView mRequestUnBindIv;

  @NonNull
  public final LottieAnimationView mShowIdLav;

  private ActivityBindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackIv,
      @NonNull TextView mBindNowTv, @NonNull EditText mIdEt, @NonNull ImageView mRequestUnBindIv,
      @NonNull LottieAnimationView mShowIdLav) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mBindNowTv = mBindNowTv;
    this.mIdEt = mIdEt;
    this.mRequestUnBindIv = mRequestUnBindIv;
    this.mShowIdLav = mShowIdLav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with a parent but attachToParent false returns a view that carries layout parameters
    // from the parent yet is not added to it.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first ID not found; id then names that view, so one missing view is
    // reported per call even if several are absent.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBindNowTv;
      TextView mBindNowTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindNowTv == null) {
        break missingId;
      }

      id = R.id.mIdEt;
      EditText mIdEt = ViewBindings.findChildViewById(rootView, id);
      if (mIdEt == null) {
        break missingId;
      }

      id = R.id.mRequestUnBindIv;
      ImageView mRequestUnBindIv = ViewBindings.findChildViewById(rootView, id);
      if (mRequestUnBindIv == null) {
        break missingId;
      }

      id = R.id.mShowIdLav;
      LottieAnimationView mShowIdLav = ViewBindings.findChildViewById(rootView, id);
      if (mShowIdLav == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is any other type ends
      // in a ClassCastException instead of the missing-ID error.
      return new ActivityBindBinding((ConstraintLayout) rootView, mBackIv, mBindNowTv, mIdEt,
          mRequestUnBindIv, mShowIdLav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
