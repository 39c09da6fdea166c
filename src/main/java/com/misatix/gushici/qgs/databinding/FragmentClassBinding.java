/*
 * Binds the fragment_class layout, a FrameLayout root with an ImageView, a LottieAnimationView, a
 * ViewPager2 and a RecyclerView, to typed fields. inflate creates the tree and passes it to bind,
 * which looks up each required child by ID and hands the results to the private constructor. A
 * missing child ends binding with a NullPointerException naming its resource ID.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.misatix.gushici.qgs.R;

public final class FragmentClassBinding implements ViewBinding {
  /**
   * Unlike the layouts with a ConstraintLayout root, this one's top element is a FrameLayout, and
   * bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final LottieAnimationView mPlayLav;

  @NonNull
  public final ViewPager2 mTypeDetailVp2;

  @NonNull
  public final RecyclerView mTypeRv;

  private FragmentClassBinding(@NonNull FrameLayout rootView, @NonNull ImageView mLineIv,
      @NonNull LottieAnimationView mPlayLav, @NonNull ViewPager2 mTypeDetailVp2,
      @NonNull RecyclerView mTypeRv) {
    this.rootView = rootView;
    this.mLineIv = mLineIv;
    this.mPlayLav = mPlayLav;
    this.mTypeDetailVp2 = mTypeDetailVp2;
    this.mTypeRv = mTypeRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mPlayLav;
      LottieAnimationView mPlayLav = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLav == null) {
        break missingId;
      }

      id = R.id.mTypeDetailVp2;
      ViewPager2 mTypeDetailVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mTypeDetailVp2 == null) {
        break missingId;
      }

      id = R.id.mTypeRv;
      RecyclerView mTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (mTypeRv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a FrameLayout fails this
      // cast with a ClassCastException.
      return new FragmentClassBinding((FrameLayout) rootView, mLineIv, mPlayLav, mTypeDetailVp2,
          mTypeRv);
    }
    // Reports only the first missing view, since the remaining lookups are skipped once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
