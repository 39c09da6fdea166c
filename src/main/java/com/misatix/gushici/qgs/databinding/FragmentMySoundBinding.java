/*
 * Holds typed references to the views of the fragment_my_sound layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds each required child by id and stops at the first one that is absent. The
 * private constructor is reached only through bind, and the bottom play bar is exposed as a nested
 * binding rather than a plain view.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

public final class FragmentMySoundBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included bottom play bar, built from the view found under ll_play.
   */
  @NonNull
  public final LayoutBottomPlayBinding llPlay;

  @NonNull
  public final ImageView mPlayAllIv;

  @NonNull
  public final LinearLayout mPlayAllLl;

  @NonNull
  public final TextView mPlayAllTv;

  @NonNull
  public final TextView mPlayNumTv;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  private FragmentMySoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomPlayBinding llPlay, @NonNull ImageView mPlayAllIv,
      @NonNull LinearLayout mPlayAllLl, @NonNull TextView mPlayAllTv,
      @NonNull TextView mPlayNumTv, @NonNull RecyclerView mRv,
      @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.mPlayAllIv = mPlayAllIv;
    this.mPlayAllLl = mPlayAllLl;
    this.mPlayAllTv = mPlayAllTv;
    this.mPlayNumTv = mPlayNumTv;
    this.mRv = mRv;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySoundBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that was missing; if
    // both mRv and mSrl are absent, only mRv is reported because it is checked first.
    missingId: {
      id = R.id.ll_play;
      View llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }
      // The included layout's root gets its own binding before the remaining lookups run.
      LayoutBottomPlayBinding binding_llPlay = LayoutBottomPlayBinding.bind(llPlay);

      id = R.id.mPlayAllIv;
      ImageView mPlayAllIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayAllIv == null) {
        break missingId;
      }

      id = R.id.mPlayAllLl;
      LinearLayout mPlayAllLl = ViewBindings.findChildViewById(rootView, id);
      if (mPlayAllLl == null) {
        break missingId;
      }

      id = R.id.mPlayAllTv;
      TextView mPlayAllTv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayAllTv == null) {
        break missingId;
      }

      id = R.id.mPlayNumTv;
      TextView mPlayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayNumTv == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentMySoundBinding((ConstraintLayout) rootView, binding_llPlay, mPlayAllIv,
          mPlayAllLl, mPlayAllTv, mPlayNumTv, mRv, mSrl);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
