/*
 * Binds the fragment_author layout to typed fields. inflate builds the tree, and bind finds five
 * required children: a ViewPager2, a RecyclerView, an ImageView, a MultiStateView and a
 * LottieAnimationView. The private constructor stores them with the ConstraintLayout root. A
 * missing ID ends binding with a NullPointerException naming that ID, so a caller gets either
 * every field filled or no binding at all.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.kennyc.view.MultiStateView;
import com.misatix.gushici.qgs.R;

public final class FragmentAuthorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to ConstraintLayout, so a layout with another top element
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 mAuthorVp2;

  @NonNull
  public final RecyclerView mDynastyRlv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final LottieAnimationView mPlayLav;

  private FragmentAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 mAuthorVp2, @NonNull RecyclerView mDynastyRlv,
      @NonNull ImageView mLineIv, @NonNull MultiStateView mMsv,
      @NonNull LottieAnimationView mPlayLav) {
    this.rootView = rootView;
    this.mAuthorVp2 = mAuthorVp2;
    this.mDynastyRlv = mDynastyRlv;
    this.mLineIv = mLineIv;
    this.mMsv = mMsv;
    this.mPlayLav = mPlayLav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that attach the root themselves, for example by returning it as a
    // fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; when attachToParent is true, the view is added to
    // parent below, which therefore must not be null.
    View root = inflater.inflate(R.layout.fragment_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the error path; reaching the return means all
    // five views were found.
    missingId: {
      id = R.id.mAuthorVp2;
      ViewPager2 mAuthorVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorVp2 == null) {
        break missingId;
      }

      id = R.id.mDynastyRlv;
      RecyclerView mDynastyRlv = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyRlv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mMsv;
      MultiStateView mMsv = ViewBindings.findChildViewById(rootView, id);
      if (mMsv == null) {
        break missingId;
      }

      id = R.id.mPlayLav;
      LottieAnimationView mPlayLav = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLav == null) {
        break missingId;
      }

      return new FragmentAuthorBinding((ConstraintLayout) rootView, mAuthorVp2, mDynastyRlv,
          mLineIv, mMsv, mPlayLav);
    }
    // Converts the last attempted ID, the first one missing, into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
