/*
 * Inflates or wraps the activity_sound_near_play_list layout and exposes its views as typed final
 * fields. Both inflate overloads lead to bind. bind looks up each required id under the root in a
 * fixed order, wraps the included ll_play view in its own LayoutBottomPlayBinding, and only then
 * calls the private constructor, so every field of a returned instance refers to a found view. The
 * first id that cannot be found ends the lookup, and a NullPointerException names it. An instance
 * keeps only references into the inflated hierarchy and holds no other state.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivitySoundNearPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomPlayBinding llPlay;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mPlayAllIv;

  @NonNull
  public final LinearLayout mPlayAllLl;

  @NonNull
  public final TextView mPlayAllTv;

  @NonNull
  public final TextView mPlayNumTv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  @NonNull
  public final FontTextView34 mTitleTv;

  @NonNull
  public final RelativeLayout mTopBar;

  private ActivitySoundNearPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomPlayBinding llPlay, @NonNull ImageView mBackIv,
      @NonNull ImageView mPlayAllIv, @NonNull LinearLayout mPlayAllLl,
      @NonNull TextView mPlayAllTv, @NonNull TextView mPlayNumTv, @NonNull RecyclerView mRlv,
      @NonNull SmartRefreshLayout mSrl, @NonNull FontTextView34 mTitleTv,
      @NonNull RelativeLayout mTopBar) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.mBackIv = mBackIv;
    this.mPlayAllIv = mPlayAllIv;
    this.mPlayAllLl = mPlayAllLl;
    this.mPlayAllTv = mPlayAllTv;
    this.mPlayNumTv = mPlayNumTv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mTitleTv = mTitleTv;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundNearPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundNearPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root that
    // bind needs and parent only supplies layout params. When attachToParent is true, the root is
    // added by hand afterwards, and a null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_sound_near_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundNearPlayListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_play;
      // A null result means the id is absent and sends control past the block. Because the lookup
      // is generic, assigning it to a typed local throws ClassCastException when a view with that
      // id has another class.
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

      id = R.id.mTitleTv;
      FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      RelativeLayout mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so no null reaches the @NonNull constructor
      // parameters.
      return new ActivitySoundNearPlayListBinding((ConstraintLayout) rootView, binding_llPlay,
          mBackIv, mPlayAllIv, mPlayAllLl, mPlayAllTv, mPlayNumTv, mRlv, mSrl, mTitleTv, mTopBar);
    }
    // Runs only after a break, with id still set to the failed lookup. For example, if mRlv is the
    // first missing view, the six ids before it were found and the message ends with "id/mRlv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
