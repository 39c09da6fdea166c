/*
 * Gives typed access to the five views of the item_bgm layout, whose root is a ConstraintLayout:
 * four ImageView fields and one FullFontTextView43. The inflate overloads create the tree and
 * delegate to bind. bind looks up each id in turn and either returns a fully populated holder or
 * throws a NullPointerException naming the first id it could not find.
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

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemBgmBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCoverIv;

  @NonNull
  public final ImageView mCoverMaskIv;

  @NonNull
  public final ImageView mPauseIv;

  @NonNull
  public final ImageView mPlayIv;

  @NonNull
  public final FullFontTextView43 mVipEnableTv;

  private ItemBgmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCoverIv,
      @NonNull ImageView mCoverMaskIv, @NonNull ImageView mPauseIv, @NonNull ImageView mPlayIv,
      @NonNull FullFontTextView43 mVipEnableTv) {
    this.rootView = rootView;
    this.mCoverIv = mCoverIv;
    this.mCoverMaskIv = mCoverMaskIv;
    this.mPauseIv = mPauseIv;
    this.mPlayIv = mPlayIv;
    this.mVipEnableTv = mVipEnableTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent only for layout params and then adding the view explicitly means bind
    // receives the inflated root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgmBinding bind(@NonNull View rootView) {
    // The first child view that is missing leaves the block and its id is reported.
    int id;
    // The lookups run in declaration order, so the error reports the earliest missing view rather
    // than every missing one.
    missingId: {
      id = R.id.mCoverIv;
      ImageView mCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverIv == null) {
        break missingId;
      }

      id = R.id.mCoverMaskIv;
      ImageView mCoverMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverMaskIv == null) {
        break missingId;
      }

      id = R.id.mPauseIv;
      ImageView mPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPauseIv == null) {
        break missingId;
      }

      id = R.id.mPlayIv;
      ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIv == null) {
        break missingId;
      }

      id = R.id.mVipEnableTv;
      FullFontTextView43 mVipEnableTv = ViewBindings.findChildViewById(rootView, id);
      if (mVipEnableTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and raises ClassCastException
      // otherwise.
      return new ItemBgmBinding((ConstraintLayout) rootView, mCoverIv, mCoverMaskIv, mPauseIv,
          mPlayIv, mVipEnableTv);
    }
    // id still holds the lookup that triggered the break. For example, if mPauseIv is missing, the
    // message names mPauseIv, and mPlayIv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
