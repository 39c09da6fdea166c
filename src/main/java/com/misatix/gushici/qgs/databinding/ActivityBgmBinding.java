// View binding of res/layout/activity_bgm.xml in the generated form of its siblings (missing from the tree).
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

import com.airbnb.lottie.LottieAnimationView;
import com.misatix.gushici.qgs.R;
import com.youth.banner.Banner;

/**
 * Gives typed, non-null access to the six views of the activity_bgm layout under its
 * ConstraintLayout root: a Banner, three ImageViews, a TextView and a LottieAnimationView. Both
 * inflate overloads end in bind, which looks each view up by ID and builds the instance only when
 * every one is found, otherwise throwing a NullPointerException that names the missing ID. The
 * fields are final, so a binding always points at the views that were present when bind ran.
 */
public final class ActivityBgmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mBgmSettingIv;

  @NonNull
  public final ImageView mHintIv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final LottieAnimationView mPlayLav;

  private ActivityBgmBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView mBackIv, @NonNull ImageView mBgmSettingIv, @NonNull ImageView mHintIv,
      @NonNull TextView mNameTv, @NonNull LottieAnimationView mPlayLav) {
    this.rootView = rootView;
    this.banner = banner;
    this.mBackIv = mBackIv;
    this.mBgmSettingIv = mBgmSettingIv;
    this.mHintIv = mHintIv;
    this.mNameTv = mNameTv;
    this.mPlayLav = mPlayLav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree comes back detached and the caller attaches it, for
    // example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent only lends layout parameters here, and attaching
    // happens below so the returned view is the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_bgm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, even though parent is marked
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's ID;
    // lookups run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBgmSettingIv;
      ImageView mBgmSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgmSettingIv == null) {
        break missingId;
      }

      id = R.id.mHintIv;
      ImageView mHintIv = ViewBindings.findChildViewById(rootView, id);
      if (mHintIv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPlayLav;
      LottieAnimationView mPlayLav = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLav == null) {
        break missingId;
      }

      return new ActivityBgmBinding((ConstraintLayout) rootView, banner, mBackIv, mBgmSettingIv,
          mHintIv, mNameTv, mPlayLav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
