/*
 * Gives direct, typed access to the views of the activity_pick_scope layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each required child by id
 * and only then calls the private constructor, so every public field of a finished instance is
 * non-null. getRoot returns the same CoordinatorLayout that bind received. The binding keeps no
 * state beyond these view references, which are shared with the live hierarchy.
 */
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPickScopeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows the ViewBinding contract
   * from View to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and assigned once from bind's lookups, so it points at the view
   * found under the same-named id inside the given root.
   */
  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final FullFontTextView43 mDoneTv;

  @NonNull
  public final ConstraintLayout mEmptyCl;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final TextView mEmptyTv;

  @NonNull
  public final FullFontTextView43 mListTitleTv;

  @NonNull
  public final MagicIndicator mMi;

  @NonNull
  public final EditText mSearchEt;

  @NonNull
  public final ImageView mStartSearchIv;

  @NonNull
  public final ViewPager2 mVp2;

  /**
   * Private, so bind is the only way to build an instance. It assigns the arguments as given and
   * checks nothing itself, relying on bind's null checks.
   */
  private ActivityPickScopeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull ImageView mBackIv,
      @NonNull FullFontTextView43 mDoneTv, @NonNull ConstraintLayout mEmptyCl,
      @NonNull ImageView mEmptyIv, @NonNull TextView mEmptyTv,
      @NonNull FullFontTextView43 mListTitleTv, @NonNull MagicIndicator mMi,
      @NonNull EditText mSearchEt, @NonNull ImageView mStartSearchIv, @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mDoneTv = mDoneTv;
    this.mEmptyCl = mEmptyCl;
    this.mEmptyIv = mEmptyIv;
    this.mEmptyTv = mEmptyTv;
    this.mListTitleTv = mListTitleTv;
    this.mMi = mMi;
    this.mSearchEt = mSearchEt;
    this.mStartSearchIv = mStartSearchIv;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate layout params from, so the
    // layout root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment
    // stays false here and is done by addView below, which keeps the returned root equal to the
    // inflated layout rather than to the parent.
    View root = inflater.inflate(R.layout.activity_pick_scope, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickScopeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores its id before searching, so after a break id names the first absent view in
    // constructor order. For example, if mMi and mSearchEt are both missing, only mMi is reported.
    missingId: {
      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mDoneTv;
      FullFontTextView43 mDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mDoneTv == null) {
        break missingId;
      }

      id = R.id.mEmptyCl;
      ConstraintLayout mEmptyCl = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyCl == null) {
        break missingId;
      }

      id = R.id.mEmptyIv;
      ImageView mEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIv == null) {
        break missingId;
      }

      id = R.id.mEmptyTv;
      TextView mEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTv == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      FullFontTextView43 mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
        break missingId;
      }

      id = R.id.mMi;
      MagicIndicator mMi = ViewBindings.findChildViewById(rootView, id);
      if (mMi == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      EditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mStartSearchIv;
      ImageView mStartSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (mStartSearchIv == null) {
        break missingId;
      }

      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all children were already found.
      return new ActivityPickScopeBinding((CoordinatorLayout) rootView, mAppBar, mBackIv, mDoneTv,
          mEmptyCl, mEmptyIv, mEmptyTv, mListTitleTv, mMi, mSearchEt, mStartSearchIv, mVp2);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/mAppBar for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
