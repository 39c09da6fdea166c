/*
 * Binds the title bar, description text, indicator, title container and pager of
 * R.layout.activity_classify_detail to typed fields. inflate builds the tree and delegates to
 * bind, which finds each of the five children by id before the private constructor stores them.
 * Fields are therefore never null once an instance exists. A missing child ends bind with a
 * NullPointerException naming that id.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.misatix.gushici.qgs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityClassifyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final LinearLayout mTitleContainerLl;

  /**
   * This class only holds the ViewPager2 reference; it attaches no adapter and does not connect
   * mMagicIndicator to it.
   */
  @NonNull
  public final ViewPager2 mVp2;

  private ActivityClassifyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mDescTv, @NonNull MagicIndicator mMagicIndicator,
      @NonNull TitleBar mTitleBar, @NonNull LinearLayout mTitleContainerLl,
      @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mDescTv = mDescTv;
    this.mMagicIndicator = mMagicIndicator;
    this.mTitleBar = mTitleBar;
    this.mTitleContainerLl = mTitleContainerLl;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand. This lets the parent give the root its layout
    // params while the binding's root stays the layout's ConstraintLayout. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_classify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several children are missing the message names the first
    // of them. For example, if both mTitleBar and mVp2 are absent, mTitleBar is reported.
    missingId: {
      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTitleContainerLl;
      LinearLayout mTitleContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (mTitleContainerLl == null) {
        break missingId;
      }

      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityClassifyDetailBinding((ConstraintLayout) rootView, mDescTv,
          mMagicIndicator, mTitleBar, mTitleContainerLl, mVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
