// View binding of res/layout/activity_author.xml in the generated form of its siblings (missing from the tree).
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

import com.kennyc.view.MultiStateView;
import com.misatix.gushici.qgs.R;

/**
 * Binds the author screen: two recycler views, a MultiStateView, a title bar layout and its back,
 * favorite, share and fix icons; bind returns an instance only when all eight views are found.
 */
public final class ActivityAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mAnchorRlv and mRlv are separate RecyclerViews with distinct ids, so each lookup returns its
   * own list.
   */
  @NonNull
  public final RecyclerView mAnchorRlv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mFavoriteIv;

  @NonNull
  public final ImageView mFixIv;

  /**
   * MultiStateView comes from a separate library; the xml must use that class at this id or the
   * cast in bind fails.
   */
  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final ConstraintLayout mTitleBarCl;

  private ActivityAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mAnchorRlv, @NonNull ImageView mBackIv, @NonNull ImageView mFavoriteIv,
      @NonNull ImageView mFixIv, @NonNull MultiStateView mMsv, @NonNull RecyclerView mRlv,
      @NonNull ImageView mShareIv, @NonNull ConstraintLayout mTitleBarCl) {
    this.rootView = rootView;
    this.mAnchorRlv = mAnchorRlv;
    this.mBackIv = mBackIv;
    this.mFavoriteIv = mFavoriteIv;
    this.mFixIv = mFixIv;
    this.mMsv = mMsv;
    this.mRlv = mRlv;
    this.mShareIv = mShareIv;
    this.mTitleBarCl = mTitleBarCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_author, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view may already be attached, so a missing id throws with root left
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // One labeled block holds every lookup; any null breaks out to the throw and skips the
    // constructor, and id keeps the failing lookup's value.
    missingId: {
      // The search covers the descendants of rootView only, so an id placed on the root itself
      // would not be found.
      id = R.id.mAnchorRlv;
      RecyclerView mAnchorRlv = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorRlv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mFavoriteIv;
      ImageView mFavoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteIv == null) {
        break missingId;
      }

      id = R.id.mFixIv;
      ImageView mFixIv = ViewBindings.findChildViewById(rootView, id);
      if (mFixIv == null) {
        break missingId;
      }

      id = R.id.mMsv;
      MultiStateView mMsv = ViewBindings.findChildViewById(rootView, id);
      if (mMsv == null) {
        break missingId;
      }

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      id = R.id.mShareIv;
      ImageView mShareIv = ViewBindings.findChildViewById(rootView, id);
      if (mShareIv == null) {
        break missingId;
      }

      id = R.id.mTitleBarCl;
      ConstraintLayout mTitleBarCl = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarCl == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a root of a different type fails here even after
      // every child was found.
      return new ActivityAuthorBinding((ConstraintLayout) rootView, mAnchorRlv, mBackIv,
          mFavoriteIv, mFixIv, mMsv, mRlv, mShareIv, mTitleBarCl);
    }
    // The resource name, not the raw integer, goes into the message, so the error reads as the id
    // written in the xml.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
