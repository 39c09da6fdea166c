/*
 * Binds the eight views of the dialog_reply_list layout under a ConstraintLayout root. Among them
 * are a RecyclerView and a SmartRefreshLayout, alongside TextViews and ImageViews. Callers get an
 * instance from inflate, or from bind on an existing tree; inflate only adds inflation and
 * optional attaching before it delegates to bind. bind builds no binding unless every lookup
 * succeeds, so code holding an instance may use any field without null checks.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogReplyListBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mCommentAuthorTv;

  @NonNull
  public final TextView mCreateDateTv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final TextView mReplyTotal;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  private DialogReplyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull TextView mCommentAuthorTv, @NonNull TextView mCreateDateTv,
      @NonNull ImageView mLine2Iv, @NonNull ImageView mLineIv, @NonNull TextView mReplyTotal,
      @NonNull RecyclerView mRlv, @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mCommentAuthorTv = mCommentAuthorTv;
    this.mCreateDateTv = mCreateDateTv;
    this.mLine2Iv = mLine2Iv;
    this.mLineIv = mLineIv;
    this.mReplyTotal = mReplyTotal;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params. Attaching happens through
    // addView below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups follow in field order, and each writes its id first. The first null result
      // breaks out, so with mRlv absent id is R.id.mRlv and mSrl is never searched.
      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCommentAuthorTv;
      TextView mCommentAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommentAuthorTv == null) {
        break missingId;
      }

      id = R.id.mCreateDateTv;
      TextView mCreateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateDateTv == null) {
        break missingId;
      }

      id = R.id.mLine2Iv;
      ImageView mLine2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine2Iv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mReplyTotal;
      TextView mReplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (mReplyTotal == null) {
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

      // Only reached with all eight views non-null; a root of another type makes the cast throw
      // ClassCastException.
      return new DialogReplyListBinding((ConstraintLayout) rootView, mCloseIv, mCommentAuthorTv,
          mCreateDateTv, mLine2Iv, mLineIv, mReplyTotal, mRlv, mSrl);
    }
    // The thrown message ends with the resource name of the id left by the break, for example
    // package:id/mRlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
