/*
 * Holds typed references to the views of the activity_main_agreement layout so callers can use
 * them without repeated lookups. The inflate overloads turn that layout resource into a view tree
 * and hand its root to bind. bind looks up each required child by id, stops at the first one that
 * is absent and throws; otherwise it passes every found view to the private constructor. Because
 * the constructor is reachable only through bind, any instance has every field set to a view from
 * the same tree, and getRoot returns the ConstraintLayout at the top of that tree.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.LockableNestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; every field is final, so the references are fixed at construction and never reassigned.
 */
public final class ActivityMainAgreementBinding implements ViewBinding {
  /**
   * Top of the inflated tree; mRootCl is given the same object, so the two fields always refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAnchor1;

  @NonNull
  public final ImageView mAnchor2;

  @NonNull
  public final ImageView mAppreciationTv;

  @NonNull
  public final ImageView mBgmTagIv;

  @NonNull
  public final TextView mBooksTv;

  @NonNull
  public final ImageView mBottomBgIv;

  @NonNull
  public final ImageView mChallengeIv;

  @NonNull
  public final LottieAnimationView mCloudAnimLav;

  @NonNull
  public final FragmentContainerView mGuideFcv;

  @NonNull
  public final ImageView mLearnTv;

  @NonNull
  public final ImageView mLibraryTv;

  @NonNull
  public final ConstraintLayout mMainCl;

  @NonNull
  public final ImageView mMainSaleCloseIv;

  @NonNull
  public final LinearLayout mMainSaleLl;

  @NonNull
  public final ImageView mMaskIv;

  @NonNull
  public final CircleImageView mNotificationCiv;

  @NonNull
  public final ImageView mNotificationIv;

  @NonNull
  public final LockableNestedScrollView mNsv;

  /**
   * Holds the ViewStub itself, not what it inflates; once the stub is inflated it replaces itself
   * in its parent, so this reference then points at a view no longer in the tree.
   */
  @NonNull
  public final ViewStub mNuwUserGuideVS;

  @NonNull
  public final ImageView mPackageTv;

  @NonNull
  public final LottieAnimationView mPlayLav;

  @NonNull
  public final FrameLayout mPlayStatusFl;

  @NonNull
  public final ImageView mPoemMomentIv;

  @NonNull
  public final ImageView mPoet1Iv;

  @NonNull
  public final TextView mPoet1Tv;

  @NonNull
  public final ImageView mPoet2Iv;

  @NonNull
  public final TextView mPoet2Tv;

  @NonNull
  public final ImageView mPoet3Iv;

  @NonNull
  public final TextView mPoet3Tv;

  @NonNull
  public final ImageView mPoet4Iv;

  @NonNull
  public final TextView mPoet4Tv;

  @NonNull
  public final ImageView mPoet5Iv;

  @NonNull
  public final ImageView mPoet6Iv;

  @NonNull
  public final ImageView mPoet7Iv;

  @NonNull
  public final TextView mPoet7Tv;

  @NonNull
  public final ImageView mPoet8Iv;

  @NonNull
  public final ImageView mRecommendTv;

  /**
   * Same object as rootView, exposed as a public field; bind obtains it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mRootCl;

  @NonNull
  public final ImageView mSearchIv;

  @NonNull
  public final ImageView mTab1Iv;

  @NonNull
  public final ImageView mTab2Iv;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * makes the NonNull annotations on the fields hold. Arguments are positional and many share the
   * ImageView type, so reordering parameters here without matching the call in bind would swap
   * views without any compile error.
   */
  private ActivityMainAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mAnchor1, @NonNull ImageView mAnchor2, @NonNull ImageView mAppreciationTv,
      @NonNull ImageView mBgmTagIv, @NonNull TextView mBooksTv, @NonNull ImageView mBottomBgIv,
      @NonNull ImageView mChallengeIv, @NonNull LottieAnimationView mCloudAnimLav,
      @NonNull FragmentContainerView mGuideFcv, @NonNull ImageView mLearnTv,
      @NonNull ImageView mLibraryTv, @NonNull ConstraintLayout mMainCl,
      @NonNull ImageView mMainSaleCloseIv, @NonNull LinearLayout mMainSaleLl,
      @NonNull ImageView mMaskIv, @NonNull CircleImageView mNotificationCiv,
      @NonNull ImageView mNotificationIv, @NonNull LockableNestedScrollView mNsv,
      @NonNull ViewStub mNuwUserGuideVS, @NonNull ImageView mPackageTv,
      @NonNull LottieAnimationView mPlayLav, @NonNull FrameLayout mPlayStatusFl,
      @NonNull ImageView mPoemMomentIv, @NonNull ImageView mPoet1Iv, @NonNull TextView mPoet1Tv,
      @NonNull ImageView mPoet2Iv, @NonNull TextView mPoet2Tv, @NonNull ImageView mPoet3Iv,
      @NonNull TextView mPoet3Tv, @NonNull ImageView mPoet4Iv, @NonNull TextView mPoet4Tv,
      @NonNull ImageView mPoet5Iv, @NonNull ImageView mPoet6Iv, @NonNull ImageView mPoet7Iv,
      @NonNull TextView mPoet7Tv, @NonNull ImageView mPoet8Iv, @NonNull ImageView mRecommendTv,
      @NonNull ConstraintLayout mRootCl, @NonNull ImageView mSearchIv, @NonNull ImageView mTab1Iv,
      @NonNull ImageView mTab2Iv) {
    this.rootView = rootView;
    this.mAnchor1 = mAnchor1;
    this.mAnchor2 = mAnchor2;
    this.mAppreciationTv = mAppreciationTv;
    this.mBgmTagIv = mBgmTagIv;
    this.mBooksTv = mBooksTv;
    this.mBottomBgIv = mBottomBgIv;
    this.mChallengeIv = mChallengeIv;
    this.mCloudAnimLav = mCloudAnimLav;
    this.mGuideFcv = mGuideFcv;
    this.mLearnTv = mLearnTv;
    this.mLibraryTv = mLibraryTv;
    this.mMainCl = mMainCl;
    this.mMainSaleCloseIv = mMainSaleCloseIv;
    this.mMainSaleLl = mMainSaleLl;
    this.mMaskIv = mMaskIv;
    this.mNotificationCiv = mNotificationCiv;
    this.mNotificationIv = mNotificationIv;
    this.mNsv = mNsv;
    this.mNuwUserGuideVS = mNuwUserGuideVS;
    this.mPackageTv = mPackageTv;
    this.mPlayLav = mPlayLav;
    this.mPlayStatusFl = mPlayStatusFl;
    this.mPoemMomentIv = mPoemMomentIv;
    this.mPoet1Iv = mPoet1Iv;
    this.mPoet1Tv = mPoet1Tv;
    this.mPoet2Iv = mPoet2Iv;
    this.mPoet2Tv = mPoet2Tv;
    this.mPoet3Iv = mPoet3Iv;
    this.mPoet3Tv = mPoet3Tv;
    this.mPoet4Iv = mPoet4Iv;
    this.mPoet4Tv = mPoet4Tv;
    this.mPoet5Iv = mPoet5Iv;
    this.mPoet6Iv = mPoet6Iv;
    this.mPoet7Iv = mPoet7Iv;
    this.mPoet7Tv = mPoet7Tv;
    this.mPoet8Iv = mPoet8Iv;
    this.mRecommendTv = mRecommendTv;
    this.mRootCl = mRootCl;
    this.mSearchIv = mSearchIv;
    this.mTab1Iv = mTab1Iv;
    this.mTab2Iv = mTab2Iv;
  }

  /**
   * Returns the narrower ConstraintLayout type, which Java allows as a covariant return when
   * overriding ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout attributes, so
    // whatever container the caller later adds the root to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent; passing parent still lets the inflater build LayoutParams of parent's
    // type, which addView below then uses.
    View root = inflater.inflate(R.layout.activity_main_agreement, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding children with all the listed
   * ids, including a tree inflated elsewhere. Each lookup yields null or the typed view; a view
   * with a matching id but another class throws ClassCastException at the assignment instead of
   * reaching the missing-id path.
   */
  @NonNull
  public static ActivityMainAgreementBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // The labeled block lets every failed check jump to the single error path after it; control
    // leaves the block without returning only through break, because the success path returns
    // inside it. Lookups run in this fixed order and stop at the first absence, so only that view
    // is reported: if mAnchor1 and mPoet5Iv are both absent, the message names mAnchor1.
    missingId: {
      id = R.id.mAnchor1;
      ImageView mAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (mAnchor1 == null) {
        break missingId;
      }

      id = R.id.mAnchor2;
      ImageView mAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (mAnchor2 == null) {
        break missingId;
      }

      id = R.id.mAppreciationTv;
      ImageView mAppreciationTv = ViewBindings.findChildViewById(rootView, id);
      if (mAppreciationTv == null) {
        break missingId;
      }

      id = R.id.mBgmTagIv;
      ImageView mBgmTagIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgmTagIv == null) {
        break missingId;
      }

      id = R.id.mBooksTv;
      TextView mBooksTv = ViewBindings.findChildViewById(rootView, id);
      if (mBooksTv == null) {
        break missingId;
      }

      id = R.id.mBottomBgIv;
      ImageView mBottomBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBgIv == null) {
        break missingId;
      }

      id = R.id.mChallengeIv;
      ImageView mChallengeIv = ViewBindings.findChildViewById(rootView, id);
      if (mChallengeIv == null) {
        break missingId;
      }

      id = R.id.mCloudAnimLav;
      LottieAnimationView mCloudAnimLav = ViewBindings.findChildViewById(rootView, id);
      if (mCloudAnimLav == null) {
        break missingId;
      }

      id = R.id.mGuideFcv;
      FragmentContainerView mGuideFcv = ViewBindings.findChildViewById(rootView, id);
      if (mGuideFcv == null) {
        break missingId;
      }

      id = R.id.mLearnTv;
      ImageView mLearnTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnTv == null) {
        break missingId;
      }

      id = R.id.mLibraryTv;
      ImageView mLibraryTv = ViewBindings.findChildViewById(rootView, id);
      if (mLibraryTv == null) {
        break missingId;
      }

      id = R.id.mMainCl;
      ConstraintLayout mMainCl = ViewBindings.findChildViewById(rootView, id);
      if (mMainCl == null) {
        break missingId;
      }

      id = R.id.mMainSaleCloseIv;
      ImageView mMainSaleCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mMainSaleCloseIv == null) {
        break missingId;
      }

      id = R.id.mMainSaleLl;
      LinearLayout mMainSaleLl = ViewBindings.findChildViewById(rootView, id);
      if (mMainSaleLl == null) {
        break missingId;
      }

      id = R.id.mMaskIv;
      ImageView mMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (mMaskIv == null) {
        break missingId;
      }

      id = R.id.mNotificationCiv;
      CircleImageView mNotificationCiv = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationCiv == null) {
        break missingId;
      }

      id = R.id.mNotificationIv;
      ImageView mNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationIv == null) {
        break missingId;
      }

      id = R.id.mNsv;
      LockableNestedScrollView mNsv = ViewBindings.findChildViewById(rootView, id);
      if (mNsv == null) {
        break missingId;
      }

      // bind must run before the stub is inflated, because inflating removes the stub from the
      // tree and this lookup then no longer yields a ViewStub.
      id = R.id.mNuwUserGuideVS;
      ViewStub mNuwUserGuideVS = ViewBindings.findChildViewById(rootView, id);
      if (mNuwUserGuideVS == null) {
        break missingId;
      }

      id = R.id.mPackageTv;
      ImageView mPackageTv = ViewBindings.findChildViewById(rootView, id);
      if (mPackageTv == null) {
        break missingId;
      }

      id = R.id.mPlayLav;
      LottieAnimationView mPlayLav = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLav == null) {
        break missingId;
      }

      id = R.id.mPlayStatusFl;
      FrameLayout mPlayStatusFl = ViewBindings.findChildViewById(rootView, id);
      if (mPlayStatusFl == null) {
        break missingId;
      }

      id = R.id.mPoemMomentIv;
      ImageView mPoemMomentIv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemMomentIv == null) {
        break missingId;
      }

      id = R.id.mPoet1Iv;
      ImageView mPoet1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet1Iv == null) {
        break missingId;
      }

      id = R.id.mPoet1Tv;
      TextView mPoet1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet1Tv == null) {
        break missingId;
      }

      id = R.id.mPoet2Iv;
      ImageView mPoet2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet2Iv == null) {
        break missingId;
      }

      id = R.id.mPoet2Tv;
      TextView mPoet2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet2Tv == null) {
        break missingId;
      }

      id = R.id.mPoet3Iv;
      ImageView mPoet3Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet3Iv == null) {
        break missingId;
      }

      id = R.id.mPoet3Tv;
      TextView mPoet3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet3Tv == null) {
        break missingId;
      }

      id = R.id.mPoet4Iv;
      ImageView mPoet4Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet4Iv == null) {
        break missingId;
      }

      id = R.id.mPoet4Tv;
      TextView mPoet4Tv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet4Tv == null) {
        break missingId;
      }

      id = R.id.mPoet5Iv;
      ImageView mPoet5Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet5Iv == null) {
        break missingId;
      }

      id = R.id.mPoet6Iv;
      ImageView mPoet6Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet6Iv == null) {
        break missingId;
      }

      id = R.id.mPoet7Iv;
      ImageView mPoet7Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet7Iv == null) {
        break missingId;
      }

      id = R.id.mPoet7Tv;
      TextView mPoet7Tv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet7Tv == null) {
        break missingId;
      }

      id = R.id.mPoet8Iv;
      ImageView mPoet8Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet8Iv == null) {
        break missingId;
      }

      id = R.id.mRecommendTv;
      ImageView mRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because it is the top of the tree, not one of
      // its descendants; a root of another class throws ClassCastException here, after all earlier
      // lookups have already succeeded.
      ConstraintLayout mRootCl = (ConstraintLayout) rootView;

      id = R.id.mSearchIv;
      ImageView mSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchIv == null) {
        break missingId;
      }

      id = R.id.mTab1Iv;
      ImageView mTab1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mTab1Iv == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local holds a non-null view and the block ends with
      // the return below.
      id = R.id.mTab2Iv;
      ImageView mTab2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mTab2Iv == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, which is how the rootView and mRootCl
      // fields end up holding the same object.
      return new ActivityMainAgreementBinding((ConstraintLayout) rootView, mAnchor1, mAnchor2,
          mAppreciationTv, mBgmTagIv, mBooksTv, mBottomBgIv, mChallengeIv, mCloudAnimLav, mGuideFcv,
          mLearnTv, mLibraryTv, mMainCl, mMainSaleCloseIv, mMainSaleLl, mMaskIv, mNotificationCiv,
          mNotificationIv, mNsv, mNuwUserGuideVS, mPackageTv, mPlayLav, mPlayStatusFl,
          mPoemMomentIv, mPoet1Iv, mPoet1Tv, mPoet2Iv, mPoet2Tv, mPoet3Iv, mPoet3Tv, mPoet4Iv,
          mPoet4Tv, mPoet5Iv, mPoet6Iv, mPoet7Iv, mPoet7Tv, mPoet8Iv, mRecommendTv, mRootCl,
          mSearchIv, mTab1Iv, mTab2Iv);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so the message shows the id's name rather than a raw number; for example, a missing
    // mTab2Iv gives a message ending in id/mTab2Iv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate overloads, and no partial binding is
    // returned, so callers never receive an instance with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
