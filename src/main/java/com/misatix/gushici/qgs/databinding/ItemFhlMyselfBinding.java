/*
 * Binds the item_fhl_myself layout, which has a ConstraintLayout root holding mAvatarIv, two
 * FontTextView34 views (mContentTv and mNicknameTv) and the FullFontTextView43 mPoemTv. The
 * inflate overloads build the view tree and pass it to bind. bind resolves the four children by ID
 * in order and only then calls the private constructor. Any absent child ends bind with an
 * exception naming its resource, so no binding with a null field is returned.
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

public final class ItemFhlMyselfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAvatarIv;

  /**
   * Typed as FontTextView34, so a view of another class under this ID fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final FontTextView34 mContentTv;

  @NonNull
  public final FontTextView34 mNicknameTv;

  @NonNull
  public final FullFontTextView43 mPoemTv;

  private ItemFhlMyselfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mAvatarIv,
      @NonNull FontTextView34 mContentTv, @NonNull FontTextView34 mNicknameTv,
      @NonNull FullFontTextView43 mPoemTv) {
    this.rootView = rootView;
    this.mAvatarIv = mAvatarIv;
    this.mContentTv = mContentTv;
    this.mNicknameTv = mNicknameTv;
    this.mPoemTv = mPoemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFhlMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFhlMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the item itself. addView attaches it when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_fhl_myself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhlMyselfBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id tracks the lookup in progress. If mAvatarIv and mContentTv are found but mNicknameTv is
    // not, the break leaves id at R.id.mNicknameTv and the message names it.
    missingId: {
      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      FontTextView34 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mNicknameTv;
      FontTextView34 mNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTv == null) {
        break missingId;
      }

      id = R.id.mPoemTv;
      FullFontTextView43 mPoemTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemTv == null) {
        break missingId;
      }

      return new ItemFhlMyselfBinding((ConstraintLayout) rootView, mAvatarIv, mContentTv,
          mNicknameTv, mPoemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
