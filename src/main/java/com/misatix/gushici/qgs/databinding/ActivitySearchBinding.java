/*
 * Gives typed access to the fourteen required child views of the activity_search layout, plus its
 * ConstraintLayout root. Both inflate overloads build the tree from that layout and hand the root
 * to bind. bind resolves every id in a fixed order and stops at the first one it cannot find,
 * reporting it by resource name. A binding therefore exists only when all fourteen lookups
 * succeeded, and its public final fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.hjq.bar.TitleBar;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mClearIv;

  @NonNull
  public final LinearLayout mDelSearchHistoryLl;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final FullFontTextView43 mEmptyTv;

  @NonNull
  public final ConstraintLayout mErrorCl;

  @NonNull
  public final TagContainerLayout mHistoryTagCl;

  @NonNull
  public final TagContainerLayout mHotSearchTagCl;

  @NonNull
  public final TextView mHotSearchTv;

  @NonNull
  public final ConstraintLayout mInitCl;

  @NonNull
  public final RecyclerView mResultRlv;

  @NonNull
  public final EditText mSearchEt;

  @NonNull
  public final TextView mSearchHistoryTv;

  @NonNull
  public final ImageView mStartSearchIv;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Only bind calls this, after each lookup has passed its null check, so every field is non-null
   * for the binding's whole life.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mClearIv,
      @NonNull LinearLayout mDelSearchHistoryLl, @NonNull ImageView mEmptyIv,
      @NonNull FullFontTextView43 mEmptyTv, @NonNull ConstraintLayout mErrorCl,
      @NonNull TagContainerLayout mHistoryTagCl, @NonNull TagContainerLayout mHotSearchTagCl,
      @NonNull TextView mHotSearchTv, @NonNull ConstraintLayout mInitCl,
      @NonNull RecyclerView mResultRlv, @NonNull EditText mSearchEt,
      @NonNull TextView mSearchHistoryTv, @NonNull ImageView mStartSearchIv,
      @NonNull TitleBar mTitleBar) {
    this.rootView = rootView;
    this.mClearIv = mClearIv;
    this.mDelSearchHistoryLl = mDelSearchHistoryLl;
    this.mEmptyIv = mEmptyIv;
    this.mEmptyTv = mEmptyTv;
    this.mErrorCl = mErrorCl;
    this.mHistoryTagCl = mHistoryTagCl;
    this.mHotSearchTagCl = mHotSearchTagCl;
    this.mHotSearchTv = mHotSearchTv;
    this.mInitCl = mInitCl;
    this.mResultRlv = mResultRlv;
    this.mSearchEt = mSearchEt;
    this.mSearchHistoryTv = mSearchHistoryTv;
    this.mStartSearchIv = mStartSearchIv;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller places getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // On a break, the labeled block leaves id set to the first view that was not found, and
    // control falls through to the exception after the block.
    missingId: {
      id = R.id.mClearIv;
      // The search covers the views below rootView, so an id that only the root view carries would
      // not be found here.
      ImageView mClearIv = ViewBindings.findChildViewById(rootView, id);
      if (mClearIv == null) {
        break missingId;
      }

      id = R.id.mDelSearchHistoryLl;
      LinearLayout mDelSearchHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (mDelSearchHistoryLl == null) {
        break missingId;
      }

      id = R.id.mEmptyIv;
      ImageView mEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIv == null) {
        break missingId;
      }

      id = R.id.mEmptyTv;
      // The assignment casts the found view, so if the view with this id is not a
      // FullFontTextView43 or a subclass, this line throws ClassCastException instead of reaching
      // the null check.
      FullFontTextView43 mEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTv == null) {
        break missingId;
      }

      id = R.id.mErrorCl;
      ConstraintLayout mErrorCl = ViewBindings.findChildViewById(rootView, id);
      if (mErrorCl == null) {
        break missingId;
      }

      id = R.id.mHistoryTagCl;
      // The two tag containers differ only by id; if the layout swapped those ids, each field
      // would silently hold the other container, since nothing but the id is checked.
      TagContainerLayout mHistoryTagCl = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryTagCl == null) {
        break missingId;
      }

      id = R.id.mHotSearchTagCl;
      TagContainerLayout mHotSearchTagCl = ViewBindings.findChildViewById(rootView, id);
      if (mHotSearchTagCl == null) {
        break missingId;
      }

      id = R.id.mHotSearchTv;
      TextView mHotSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (mHotSearchTv == null) {
        break missingId;
      }

      id = R.id.mInitCl;
      ConstraintLayout mInitCl = ViewBindings.findChildViewById(rootView, id);
      if (mInitCl == null) {
        break missingId;
      }

      id = R.id.mResultRlv;
      RecyclerView mResultRlv = ViewBindings.findChildViewById(rootView, id);
      if (mResultRlv == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      EditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mSearchHistoryTv;
      TextView mSearchHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHistoryTv == null) {
        break missingId;
      }

      id = R.id.mStartSearchIv;
      ImageView mStartSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (mStartSearchIv == null) {
        break missingId;
      }

      // Last lookup; the checks run in this order, so if both mClearIv and mTitleBar are absent,
      // the message names mClearIv.
      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top-level view is another type
      // fails here with ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, mClearIv, mDelSearchHistoryLl,
          mEmptyIv, mEmptyTv, mErrorCl, mHistoryTagCl, mHotSearchTagCl, mHotSearchTv, mInitCl,
          mResultRlv, mSearchEt, mSearchHistoryTv, mStartSearchIv, mTitleBar);
    }
    // The id is turned into its package:type/entry name so the message names the view, e.g. one
    // ending in id/mSearchEt when only the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
