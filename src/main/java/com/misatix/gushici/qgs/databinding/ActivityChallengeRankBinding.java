/*
 * Holds typed references to the views of R.layout.activity_challenge_rank so callers can reach
 * them without looking ids up themselves. The inflate methods build the view tree and pass it to
 * bind, or a caller can call bind directly on a tree it already has. bind resolves seventeen child
 * ids in a fixed order and runs the private constructor only after every lookup succeeds. As a
 * result, every public field is assigned once and is non-null for the life of the binding. getRoot
 * hands back the outermost CoordinatorLayout.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityChallengeRankBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the root to CoordinatorLayout before storing it, so a
   * layout whose top element is another type fails with ClassCastException and never reaches this
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public view fields below are final and are filled only by the private constructor, which
   * bind calls after every lookup has returned a view. Callers may therefore use them without null
   * checks.
   */
  @NonNull
  public final FontTextView34 RankTv;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mArchIv;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final FontTextView34 mChallengeCountTv;

  @NonNull
  public final FullFontTextView43 mCountTv;

  @NonNull
  public final ImageView mFlowerIv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final FontTextView34 mMyNicknameTv;

  @NonNull
  public final FontTextView34 mMySelfRankTv;

  @NonNull
  public final FontTextView34 mNicknameTv;

  /**
   * Only the RecyclerView reference is kept here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final FontTextView34 mTitleTv;

  @NonNull
  public final ImageView mVerticalLineIv;

  @NonNull
  public final ConstraintLayout mySelfCl;

  /**
   * Private, so instances come only from bind, which passes views already confirmed present; the
   * constructor stores each reference without checking it again.
   */
  private ActivityChallengeRankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontTextView34 RankTv, @NonNull ImageView imageView15, @NonNull AppBarLayout mAppBar,
      @NonNull ImageView mArchIv, @NonNull ImageView mAvatarIv, @NonNull ImageView mBackIv,
      @NonNull FontTextView34 mChallengeCountTv, @NonNull FullFontTextView43 mCountTv,
      @NonNull ImageView mFlowerIv, @NonNull ImageView mLineIv, @NonNull FontTextView34 mMyNicknameTv,
      @NonNull FontTextView34 mMySelfRankTv, @NonNull FontTextView34 mNicknameTv,
      @NonNull RecyclerView mRlv, @NonNull FontTextView34 mTitleTv, @NonNull ImageView mVerticalLineIv,
      @NonNull ConstraintLayout mySelfCl) {
    this.rootView = rootView;
    this.RankTv = RankTv;
    this.imageView15 = imageView15;
    this.mAppBar = mAppBar;
    this.mArchIv = mArchIv;
    this.mAvatarIv = mAvatarIv;
    this.mBackIv = mBackIv;
    this.mChallengeCountTv = mChallengeCountTv;
    this.mCountTv = mCountTv;
    this.mFlowerIv = mFlowerIv;
    this.mLineIv = mLineIv;
    this.mMyNicknameTv = mMyNicknameTv;
    this.mMySelfRankTv = mMySelfRankTv;
    this.mNicknameTv = mNicknameTv;
    this.mRlv = mRlv;
    this.mTitleTv = mTitleTv;
    this.mVerticalLineIv = mVerticalLineIv;
    this.mySelfCl = mySelfCl;
  }

  /**
   * Returns the same view bind passed in, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, LayoutInflater cannot turn the
   * root's layout_ attributes into layout params, so use the three-argument form when a container
   * is known.
   */
  @NonNull
  public static ActivityChallengeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when a parent is given. The parent still supplies layout
    // params for the root, and the returned view is the layout root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activity_challenge_rank, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding. rootView must be the layout's CoordinatorLayout,
   * and every required id must be found below it; otherwise an exception is thrown instead of a
   * binding being returned.
   */
  @NonNull
  public static ActivityChallengeRankBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the return, and id
    // still holds the id that was not found. For example, if mCountTv is absent, the seven lookups
    // before it succeed, id is R.id.mCountTv at the break, and the nine lookups after it are never
    // tried.
    missingId: {
      id = R.id.RankTv;
      FontTextView34 RankTv = ViewBindings.findChildViewById(rootView, id);
      if (RankTv == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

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

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mChallengeCountTv;
      FontTextView34 mChallengeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mChallengeCountTv == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      FullFontTextView43 mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mFlowerIv;
      ImageView mFlowerIv = ViewBindings.findChildViewById(rootView, id);
      if (mFlowerIv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mMyNicknameTv;
      FontTextView34 mMyNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (mMyNicknameTv == null) {
        break missingId;
      }

      id = R.id.mMySelfRankTv;
      FontTextView34 mMySelfRankTv = ViewBindings.findChildViewById(rootView, id);
      if (mMySelfRankTv == null) {
        break missingId;
      }

      id = R.id.mNicknameTv;
      FontTextView34 mNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTv == null) {
        break missingId;
      }

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mVerticalLineIv;
      ImageView mVerticalLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mVerticalLineIv == null) {
        break missingId;
      }

      id = R.id.mySelfCl;
      ConstraintLayout mySelfCl = ViewBindings.findChildViewById(rootView, id);
      if (mySelfCl == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast happens here,
      // after the child checks, so a missing child is reported before a wrong root type.
      return new ActivityChallengeRankBinding((CoordinatorLayout) rootView, RankTv, imageView15,
          mAppBar, mArchIv, mAvatarIv, mBackIv, mChallengeCountTv, mCountTv, mFlowerIv, mLineIv,
          mMyNicknameTv, mMySelfRankTv, mNicknameTv, mRlv, mTitleTv, mVerticalLineIv, mySelfCl);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.misatix.gushici.qgs:id/mCountTv. This is easier to trace back to the layout than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that no longer matches this class fail at
    // bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
