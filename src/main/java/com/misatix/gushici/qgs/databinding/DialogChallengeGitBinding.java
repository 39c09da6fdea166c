/*
 * Binds the dialog_challenge_git layout, a FrameLayout root holding a description, a title, a
 * RecyclerView and a close image, to typed non-null fields. inflate builds the tree and passes it
 * to bind, which resolves each child by id and fails on the first absent one before any instance
 * exists.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogChallengeGitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullFontTextView43 mDescTv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final FontTextView34 mTitleTv;

  @NonNull
  public final ImageView mVipGuideCloseIv;

  /**
   * Reached only from bind, once all four views are known to be present.
   */
  private DialogChallengeGitBinding(@NonNull FrameLayout rootView,
      @NonNull FullFontTextView43 mDescTv, @NonNull RecyclerView mRlv,
      @NonNull FontTextView34 mTitleTv, @NonNull ImageView mVipGuideCloseIv) {
    this.rootView = rootView;
    this.mDescTv = mDescTv;
    this.mRlv = mRlv;
    this.mTitleTv = mTitleTv;
    this.mVipGuideCloseIv = mVipGuideCloseIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeGitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeGitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the root is not attached here. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_challenge_git, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeGitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    // The lookups are ordered description, list, title, close image. If mDescTv and mRlv are found
    // but mTitleTv is not, id ends as R.id.mTitleTv and mVipGuideCloseIv is never checked.
    missingId: {
      id = R.id.mDescTv;
      FullFontTextView43 mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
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

      id = R.id.mVipGuideCloseIv;
      ImageView mVipGuideCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipGuideCloseIv == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a FrameLayout, and any other root type fails
      // here with ClassCastException.
      return new DialogChallengeGitBinding((FrameLayout) rootView, mDescTv, mRlv, mTitleTv,
          mVipGuideCloseIv);
    }
    // The resource name, in package:id/entry form, makes the failure message name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
