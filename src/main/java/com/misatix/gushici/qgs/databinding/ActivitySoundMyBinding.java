/*
 * Holds typed references to the mBackIv image, the MagicIndicator and the ViewPager2 of the
 * activity_sound_my layout. inflate builds the layout and passes its root to bind. bind looks up
 * the three views by id in order and constructs the binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.misatix.gushici.qgs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySoundMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final MagicIndicator mMi;

  @NonNull
  public final ViewPager2 mVp2;

  /**
   * Private, so bind is the only path to an instance, and every instance has all three fields
   * non-null.
   */
  private ActivitySoundMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackIv,
      @NonNull MagicIndicator mMi, @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mMi = mMi;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's own root. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sound_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundMyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed. For
    // example, a missing mMi leaves id equal to R.id.mMi, and mVp2 is never looked up.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mMi;
      MagicIndicator mMi = ViewBindings.findChildViewById(rootView, id);
      if (mMi == null) {
        break missingId;
      }

      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySoundMyBinding((ConstraintLayout) rootView, mBackIv, mMi, mVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
