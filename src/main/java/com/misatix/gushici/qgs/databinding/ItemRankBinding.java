/*
 * Binds the item_rank layout: six descendant views found by id, plus the root ConstraintLayout,
 * which is exposed twice, once through getRoot and once as the public field mRankCl. inflate
 * creates the tree and calls bind. bind checks each lookup in field order and throws a
 * NullPointerException naming the first absent id, so a returned binding has no null field.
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
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mArchIv;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final FullFontTextView43 mChallengeCountTv;

  @NonNull
  public final ImageView mFlowerIv;

  /**
   * The same object that getRoot returns, not a separate child, since bind assigns the cast root
   * to it; changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout mRankCl;

  @NonNull
  public final FontTextView34 mRankingTv;

  @NonNull
  public final FontTextView34 mUsernameTv;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * mRankCl.
   */
  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mArchIv,
      @NonNull ImageView mAvatarIv, @NonNull FullFontTextView43 mChallengeCountTv,
      @NonNull ImageView mFlowerIv, @NonNull ConstraintLayout mRankCl,
      @NonNull FontTextView34 mRankingTv, @NonNull FontTextView34 mUsernameTv) {
    this.rootView = rootView;
    this.mArchIv = mArchIv;
    this.mAvatarIv = mAvatarIv;
    this.mChallengeCountTv = mChallengeCountTv;
    this.mFlowerIv = mFlowerIv;
    this.mRankCl = mRankCl;
    this.mRankingTv = mRankingTv;
    this.mUsernameTv = mUsernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs as its
    // ConstraintLayout; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an item_rank tree; rootView must be a ConstraintLayout or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mArchIv;
      ImageView mArchIv = ViewBindings.findChildViewById(rootView, id);
      if (mArchIv == null) {
        break missingId;
      }

      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mChallengeCountTv;
      FullFontTextView43 mChallengeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mChallengeCountTv == null) {
        break missingId;
      }

      id = R.id.mFlowerIv;
      ImageView mFlowerIv = ViewBindings.findChildViewById(rootView, id);
      if (mFlowerIv == null) {
        break missingId;
      }

      // No lookup and no id change here, because mRankCl is the root, and findChildViewById
      // searches only below the root. A root of the wrong class fails here with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout mRankCl = (ConstraintLayout) rootView;

      id = R.id.mRankingTv;
      FontTextView34 mRankingTv = ViewBindings.findChildViewById(rootView, id);
      if (mRankingTv == null) {
        break missingId;
      }

      id = R.id.mUsernameTv;
      FontTextView34 mUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUsernameTv == null) {
        break missingId;
      }

      return new ItemRankBinding((ConstraintLayout) rootView, mArchIv, mAvatarIv,
          mChallengeCountTv, mFlowerIv, mRankCl, mRankingTv, mUsernameTv);
    }
    // Because the mRankCl step never sets id, id always names one of the six looked-up views; for
    // example, an absent mRankingTv leaves id as R.id.mRankingTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
