/*
 * Holds typed references to the views of the activity_my_record layout: a title bar, three radio
 * buttons, a radio group, an image view, a multi-state view and a ViewPager2. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up every
 * required child by id, then stores them through the private constructor, or throws if any child
 * is absent. Callers use getRoot as the screen's content and the public fields to reach the
 * children.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.kennyc.view.MultiStateView;
import com.misatix.gushici.qgs.R;

public final class ActivityMyRecordBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose root is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton mFollowReadRb;

  @NonNull
  public final ViewPager2 mFragmentContainerVp2;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final RadioButton mReciteRb;

  @NonNull
  public final RadioButton mSelfReadRb;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RadioGroup mTypeLl;

  private ActivityMyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton mFollowReadRb, @NonNull ViewPager2 mFragmentContainerVp2,
      @NonNull ImageView mLineIv, @NonNull MultiStateView mMsv, @NonNull RadioButton mReciteRb,
      @NonNull RadioButton mSelfReadRb, @NonNull TitleBar mTitleBar,
      @NonNull RadioGroup mTypeLl) {
    this.rootView = rootView;
    this.mFollowReadRb = mFollowReadRb;
    this.mFragmentContainerVp2 = mFragmentContainerVp2;
    this.mLineIv = mLineIv;
    this.mMsv = mMsv;
    this.mReciteRb = mReciteRb;
    this.mSelfReadRb = mSelfReadRb;
    this.mTitleBar = mTitleBar;
    this.mTypeLl = mTypeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView call below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null ends the block with id still holding that
    // view's id. For example, if mMsv is absent, the exception names mMsv and the last four
    // lookups never run.
    missingId: {
      id = R.id.mFollowReadRb;
      RadioButton mFollowReadRb = ViewBindings.findChildViewById(rootView, id);
      if (mFollowReadRb == null) {
        break missingId;
      }

      id = R.id.mFragmentContainerVp2;
      ViewPager2 mFragmentContainerVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainerVp2 == null) {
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

      id = R.id.mReciteRb;
      RadioButton mReciteRb = ViewBindings.findChildViewById(rootView, id);
      if (mReciteRb == null) {
        break missingId;
      }

      id = R.id.mSelfReadRb;
      RadioButton mSelfReadRb = ViewBindings.findChildViewById(rootView, id);
      if (mSelfReadRb == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTypeLl;
      RadioGroup mTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (mTypeLl == null) {
        break missingId;
      }

      return new ActivityMyRecordBinding((ConstraintLayout) rootView, mFollowReadRb,
          mFragmentContainerVp2, mLineIv, mMsv, mReciteRb, mSelfReadRb, mTitleBar, mTypeLl);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
