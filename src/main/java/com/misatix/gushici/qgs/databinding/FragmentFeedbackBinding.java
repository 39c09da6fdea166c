/*
 * Wraps an inflated fragment_feedback layout, rooted at a ConstraintLayout, in typed references to
 * a text field, two text views, a title container, a title bar and three numbered picture groups,
 * each with an add, a close and a plain image view. inflate builds the tree and passes the root to
 * bind, which resolves all fourteen children in a fixed order and only then builds an instance, so
 * no field of a returned binding is null.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.misatix.gushici.qgs.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCommitTv;

  @NonNull
  public final TextView mContentLengthTv;

  @NonNull
  public final EditText mFeedbackEt;

  @NonNull
  public final ImageView mPicOneAddIv;

  @NonNull
  public final ImageView mPicOneCloseIv;

  @NonNull
  public final ImageView mPicOneIv;

  @NonNull
  public final ImageView mPicThreeAddIv;

  @NonNull
  public final ImageView mPicThreeCloseIv;

  @NonNull
  public final ImageView mPicThreeIv;

  @NonNull
  public final ImageView mPicTwoAddIv;

  @NonNull
  public final ImageView mPicTwoCloseIv;

  @NonNull
  public final ImageView mPicTwoIv;

  @NonNull
  public final LinearLayout mStyledTitleContainerLl;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * It does no checks of its own; its only caller is bind, after every lookup has returned
   * non-null.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mCommitTv,
      @NonNull TextView mContentLengthTv, @NonNull EditText mFeedbackEt,
      @NonNull ImageView mPicOneAddIv, @NonNull ImageView mPicOneCloseIv,
      @NonNull ImageView mPicOneIv, @NonNull ImageView mPicThreeAddIv,
      @NonNull ImageView mPicThreeCloseIv, @NonNull ImageView mPicThreeIv,
      @NonNull ImageView mPicTwoAddIv, @NonNull ImageView mPicTwoCloseIv,
      @NonNull ImageView mPicTwoIv, @NonNull LinearLayout mStyledTitleContainerLl,
      @NonNull TitleBar mTitleBar) {
    this.rootView = rootView;
    this.mCommitTv = mCommitTv;
    this.mContentLengthTv = mContentLengthTv;
    this.mFeedbackEt = mFeedbackEt;
    this.mPicOneAddIv = mPicOneAddIv;
    this.mPicOneCloseIv = mPicOneCloseIv;
    this.mPicOneIv = mPicOneIv;
    this.mPicThreeAddIv = mPicThreeAddIv;
    this.mPicThreeCloseIv = mPicThreeCloseIv;
    this.mPicThreeIv = mPicThreeIv;
    this.mPicTwoAddIv = mPicTwoAddIv;
    this.mPicTwoCloseIv = mPicTwoCloseIv;
    this.mPicTwoIv = mPicTwoIv;
    this.mStyledTitleContainerLl = mStyledTitleContainerLl;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the new root rather than the parent and
    // bind can find the children under it; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching so that a break leaves the failing ID behind for the
    // error message after this block.
    missingId: {
      id = R.id.mCommitTv;
      // findChildViewById searches below the root, skipping the root itself, and yields null when
      // no descendant has the ID.
      TextView mCommitTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommitTv == null) {
        break missingId;
      }

      id = R.id.mContentLengthTv;
      TextView mContentLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentLengthTv == null) {
        break missingId;
      }

      id = R.id.mFeedbackEt;
      EditText mFeedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackEt == null) {
        break missingId;
      }

      // The nine picture views are looked up in the order One, Three, Two, so when several are
      // absent the error names the first in that order, e.g. mPicOneCloseIv before mPicTwoIv.
      id = R.id.mPicOneAddIv;
      ImageView mPicOneAddIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicOneAddIv == null) {
        break missingId;
      }

      id = R.id.mPicOneCloseIv;
      ImageView mPicOneCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicOneCloseIv == null) {
        break missingId;
      }

      id = R.id.mPicOneIv;
      ImageView mPicOneIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicOneIv == null) {
        break missingId;
      }

      id = R.id.mPicThreeAddIv;
      ImageView mPicThreeAddIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicThreeAddIv == null) {
        break missingId;
      }

      id = R.id.mPicThreeCloseIv;
      ImageView mPicThreeCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicThreeCloseIv == null) {
        break missingId;
      }

      id = R.id.mPicThreeIv;
      ImageView mPicThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicThreeIv == null) {
        break missingId;
      }

      id = R.id.mPicTwoAddIv;
      ImageView mPicTwoAddIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicTwoAddIv == null) {
        break missingId;
      }

      id = R.id.mPicTwoCloseIv;
      ImageView mPicTwoCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicTwoCloseIv == null) {
        break missingId;
      }

      id = R.id.mPicTwoIv;
      ImageView mPicTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicTwoIv == null) {
        break missingId;
      }

      id = R.id.mStyledTitleContainerLl;
      LinearLayout mStyledTitleContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (mStyledTitleContainerLl == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // mTitleBar is the last lookup; reaching the return means all fourteen children were found.
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups, so a layout with the children but a
      // different root type fails here with ClassCastException.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, mCommitTv, mContentLengthTv,
          mFeedbackEt, mPicOneAddIv, mPicOneCloseIv, mPicOneIv, mPicThreeAddIv, mPicThreeCloseIv,
          mPicThreeIv, mPicTwoAddIv, mPicTwoCloseIv, mPicTwoIv, mStyledTitleContainerLl, mTitleBar);
    }
    // getResourceName gives the package:type/name form of the missing ID, and the
    // NullPointerException carries it so the absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
