/*
 * Inflates or wraps the activity_sound_search layout and exposes its views as typed final fields,
 * among them an EditText, a TagContainerLayout, two RecyclerViews and a SmartRefreshLayout.
 * inflate leads to bind, which resolves the ids one by one in a fixed order and builds the binding
 * only when all were found. Two entries, ll_play and mEmptyCl, are included layouts, so bind wraps
 * each in its own generated binding before storing it. A missing view aborts with a
 * NullPointerException naming the first absent id. A layout edit that drops or renames any of
 * these ids therefore makes every bind of this layout fail.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

public final class ActivitySoundSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomPlayBinding llPlay;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mDataTv;

  @NonNull
  public final LayoutEmptyLibraryWorksBinding mEmptyCl;

  @NonNull
  public final ConstraintLayout mErrorCl;

  @NonNull
  public final TagContainerLayout mHistoryTagCl;

  @NonNull
  public final RecyclerView mHotRv;

  @NonNull
  public final TextView mHotSearchTv;

  @NonNull
  public final ConstraintLayout mInitCl;

  @NonNull
  public final TextView mMoreSearchTv;

  @NonNull
  public final ConstraintLayout mResultRlv;

  @NonNull
  public final RecyclerView mResultRv;

  @NonNull
  public final EditText mSearchEdit;

  @NonNull
  public final TextView mSearchHistoryTv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  @NonNull
  public final TextView tvBack;

  private ActivitySoundSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomPlayBinding llPlay, @NonNull ImageView mBackIv,
      @NonNull TextView mDataTv, @NonNull LayoutEmptyLibraryWorksBinding mEmptyCl,
      @NonNull ConstraintLayout mErrorCl, @NonNull TagContainerLayout mHistoryTagCl,
      @NonNull RecyclerView mHotRv, @NonNull TextView mHotSearchTv,
      @NonNull ConstraintLayout mInitCl, @NonNull TextView mMoreSearchTv,
      @NonNull ConstraintLayout mResultRlv, @NonNull RecyclerView mResultRv,
      @NonNull EditText mSearchEdit, @NonNull TextView mSearchHistoryTv,
      @NonNull SmartRefreshLayout mSrl, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.mBackIv = mBackIv;
    this.mDataTv = mDataTv;
    this.mEmptyCl = mEmptyCl;
    this.mErrorCl = mErrorCl;
    this.mHistoryTagCl = mHistoryTagCl;
    this.mHotRv = mHotRv;
    this.mHotSearchTv = mHotSearchTv;
    this.mInitCl = mInitCl;
    this.mMoreSearchTv = mMoreSearchTv;
    this.mResultRlv = mResultRlv;
    this.mResultRv = mResultRv;
    this.mSearchEdit = mSearchEdit;
    this.mSearchHistoryTv = mSearchHistoryTv;
    this.mSrl = mSrl;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which is what bind
    // needs; parent only contributes layout params. When attachToParent is true the root is added
    // afterwards, and a null parent then throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_sound_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_play;
      // Each lookup returns null when its id is absent. A null breaks out of the labeled block, so
      // control skips every later lookup and the constructor and goes to the error path.
      View llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }
      LayoutBottomPlayBinding binding_llPlay = LayoutBottomPlayBinding.bind(llPlay);

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mDataTv;
      TextView mDataTv = ViewBindings.findChildViewById(rootView, id);
      if (mDataTv == null) {
        break missingId;
      }

      id = R.id.mEmptyCl;
      View mEmptyCl = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyCl == null) {
        break missingId;
      }
      // Like ll_play, this include is kept only as its binding; the raw View from the lookup is
      // not stored.
      LayoutEmptyLibraryWorksBinding binding_mEmptyCl = LayoutEmptyLibraryWorksBinding.bind(mEmptyCl);

      id = R.id.mErrorCl;
      ConstraintLayout mErrorCl = ViewBindings.findChildViewById(rootView, id);
      if (mErrorCl == null) {
        break missingId;
      }

      id = R.id.mHistoryTagCl;
      TagContainerLayout mHistoryTagCl = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryTagCl == null) {
        break missingId;
      }

      id = R.id.mHotRv;
      RecyclerView mHotRv = ViewBindings.findChildViewById(rootView, id);
      if (mHotRv == null) {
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

      id = R.id.mMoreSearchTv;
      TextView mMoreSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreSearchTv == null) {
        break missingId;
      }

      id = R.id.mResultRlv;
      ConstraintLayout mResultRlv = ViewBindings.findChildViewById(rootView, id);
      if (mResultRlv == null) {
        break missingId;
      }

      id = R.id.mResultRv;
      RecyclerView mResultRv = ViewBindings.findChildViewById(rootView, id);
      if (mResultRv == null) {
        break missingId;
      }

      id = R.id.mSearchEdit;
      // The generic lookup is assigned to a typed local, so a view with this id but of another
      // class fails with ClassCastException rather than reaching the binding.
      EditText mSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEdit == null) {
        break missingId;
      }

      id = R.id.mSearchHistoryTv;
      TextView mSearchHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHistoryTv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so each @NonNull constructor argument is backed by
      // a found view.
      return new ActivitySoundSearchBinding((ConstraintLayout) rootView, binding_llPlay, mBackIv,
          mDataTv, binding_mEmptyCl, mErrorCl, mHistoryTagCl, mHotRv, mHotSearchTv, mInitCl,
          mMoreSearchTv, mResultRlv, mResultRv, mSearchEdit, mSearchHistoryTv, mSrl, tvBack);
    }
    // id still holds the last id tried, which is the missing one. For example, if mHotRv is
    // absent, ll_play through mHistoryTagCl were found and the message ends with "id/mHotRv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
