/*
 * Inflates or wraps the activity_splash layout and exposes a FrameLayout and two ImageViews as
 * typed fields. inflate delegates to bind, which looks up each id in turn and constructs the
 * binding only when all three are present. Otherwise bind throws a NullPointerException naming the
 * first missing id. The root must be a ConstraintLayout, since bind casts it to one.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mAdContainerFl;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final ImageView mTopBgIv;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mAdContainerFl, @NonNull ImageView mLogoIv,
      @NonNull ImageView mTopBgIv) {
    this.rootView = rootView;
    this.mAdContainerFl = mAdContainerFl;
    this.mLogoIv = mLogoIv;
    this.mTopBgIv = mTopBgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout params, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself comes back for bind. Attaching is
    // done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mAdContainerFl;
      FrameLayout mAdContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (mAdContainerFl == null) {
        break missingId;
      }

      id = R.id.mLogoIv;
      ImageView mLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.mTopBgIv;
      ImageView mTopBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopBgIv == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, mAdContainerFl, mLogoIv,
          mTopBgIv);
    }
    // Reached only by a break, so id names the missing view. For example, if mLogoIv is absent,
    // mAdContainerFl was found and the message ends with "id/mLogoIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
