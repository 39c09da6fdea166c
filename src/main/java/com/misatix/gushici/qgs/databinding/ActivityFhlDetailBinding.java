/*
 * Binds the activity_fhl_detail layout. inflate builds the view tree from the resource and passes
 * its root to bind. bind finds fifteen required child views by ID, among them the FontTextView34
 * and FullFontTextView43 widgets, a RecyclerView and a SmartRefreshLayout. It casts the root to
 * ConstraintLayout and stores everything in one immutable instance. The first ID not found aborts
 * bind with a NullPointerException naming it, so no partly filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityFhlDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final EditText mCommentEt;

  /**
   * mDescTv and mPostTv are FullFontTextView43 while mKeywordTv and mTitleTv are FontTextView34.
   * The result of each lookup is cast to the field's type, so a layout view of a different class
   * fails bind with a ClassCastException.
   */
  @NonNull
  public final FullFontTextView43 mDescTv;

  @NonNull
  public final TextView mEndTimeTv;

  /**
   * Typed as ConstraintLayout, as mTipsCl is, so only ConstraintLayout and ViewGroup methods are
   * available on it without a further cast.
   */
  @NonNull
  public final ConstraintLayout mFilterRg;

  @NonNull
  public final ImageView mFlhShareIv;

  @NonNull
  public final ImageView mGiftIv;

  @NonNull
  public final FontTextView34 mKeywordTv;

  @NonNull
  public final FullFontTextView43 mPostTv;

  @NonNull
  public final ImageView mRankIv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  @NonNull
  public final ImageView mStateInterceptIv;

  @NonNull
  public final ConstraintLayout mTipsCl;

  @NonNull
  public final FontTextView34 mTitleTv;

  /**
   * Only bind calls this, after all fifteen lookups succeed, so each final field is set exactly
   * once and is never null.
   */
  private ActivityFhlDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackIv,
      @NonNull EditText mCommentEt, @NonNull FullFontTextView43 mDescTv,
      @NonNull TextView mEndTimeTv, @NonNull ConstraintLayout mFilterRg,
      @NonNull ImageView mFlhShareIv, @NonNull ImageView mGiftIv,
      @NonNull FontTextView34 mKeywordTv, @NonNull FullFontTextView43 mPostTv,
      @NonNull ImageView mRankIv, @NonNull RecyclerView mRlv, @NonNull SmartRefreshLayout mSrl,
      @NonNull ImageView mStateInterceptIv, @NonNull ConstraintLayout mTipsCl,
      @NonNull FontTextView34 mTitleTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mCommentEt = mCommentEt;
    this.mDescTv = mDescTv;
    this.mEndTimeTv = mEndTimeTv;
    this.mFilterRg = mFilterRg;
    this.mFlhShareIv = mFlhShareIv;
    this.mGiftIv = mGiftIv;
    this.mKeywordTv = mKeywordTv;
    this.mPostTv = mPostTv;
    this.mRankIv = mRankIv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mStateInterceptIv = mStateInterceptIv;
    this.mTipsCl = mTipsCl;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFhlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFhlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attach set to false so the inflater can derive the root's layout params
    // from it. Attaching then goes through addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fhl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFhlDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. When findChildViewById returns null, the break skips
    // the constructor call and id names the absent view. Checks run top to bottom, so with several
    // gaps only the first is reported.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCommentEt;
      EditText mCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (mCommentEt == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      FullFontTextView43 mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mEndTimeTv;
      TextView mEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTv == null) {
        break missingId;
      }

      id = R.id.mFilterRg;
      ConstraintLayout mFilterRg = ViewBindings.findChildViewById(rootView, id);
      if (mFilterRg == null) {
        break missingId;
      }

      id = R.id.mFlhShareIv;
      ImageView mFlhShareIv = ViewBindings.findChildViewById(rootView, id);
      if (mFlhShareIv == null) {
        break missingId;
      }

      id = R.id.mGiftIv;
      ImageView mGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftIv == null) {
        break missingId;
      }

      id = R.id.mKeywordTv;
      FontTextView34 mKeywordTv = ViewBindings.findChildViewById(rootView, id);
      if (mKeywordTv == null) {
        break missingId;
      }

      id = R.id.mPostTv;
      FullFontTextView43 mPostTv = ViewBindings.findChildViewById(rootView, id);
      if (mPostTv == null) {
        break missingId;
      }

      id = R.id.mRankIv;
      ImageView mRankIv = ViewBindings.findChildViewById(rootView, id);
      if (mRankIv == null) {
        break missingId;
      }

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      id = R.id.mStateInterceptIv;
      ImageView mStateInterceptIv = ViewBindings.findChildViewById(rootView, id);
      if (mStateInterceptIv == null) {
        break missingId;
      }

      id = R.id.mTipsCl;
      ConstraintLayout mTipsCl = ViewBindings.findChildViewById(rootView, id);
      if (mTipsCl == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast of rootView fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFhlDetailBinding((ConstraintLayout) rootView, mBackIv, mCommentEt, mDescTv,
          mEndTimeTv, mFilterRg, mFlhShareIv, mGiftIv, mKeywordTv, mPostTv, mRankIv, mRlv, mSrl,
          mStateInterceptIv, mTipsCl, mTitleTv);
    }
    // Turns the numeric ID into its full resource name. For example, a missing mRankIv gives a
    // message ending in id/mRankIv, so the failure is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
