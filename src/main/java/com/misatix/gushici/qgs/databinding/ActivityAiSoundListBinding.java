// View binding of res/layout/activity_ai_sound_list.xml in the generated form of its siblings (missing from the tree).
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

import com.misatix.gushici.qgs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the sound list screen: a refresh layout and recycler view, a play counter, a back button,
 * and the bottom play bar, which is an included layout with its own binding.
 */
public final class ActivityAiSoundListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a plain view, so the bar's own views are reached through
   * llPlay.
   */
  @NonNull
  public final LayoutBottomPlayBinding llPlay;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mPlayNumTv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  private ActivityAiSoundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomPlayBinding llPlay, @NonNull ImageView mBackIv,
      @NonNull TextView mPlayNumTv, @NonNull RecyclerView mRlv, @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.mBackIv = mBackIv;
    this.mPlayNumTv = mPlayNumTv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only supplies layout params from parent; adding to
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.activity_ai_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSoundListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_play;
      // The include is first found as a plain View, because only its root carries this id here.
      View llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }
      // LayoutBottomPlayBinding.bind checks the bar's inner views itself and throws its own error
      // if one is absent, before the remaining ids here are looked up.
      LayoutBottomPlayBinding binding_llPlay = LayoutBottomPlayBinding.bind(llPlay);

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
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

      // binding_llPlay is passed instead of the raw view, so llPlay.getRoot() returns the bar view
      // found above.
      return new ActivityAiSoundListBinding((ConstraintLayout) rootView, binding_llPlay, mBackIv,
          mPlayNumTv, mRlv, mSrl);
    }
    // id still holds whichever lookup came back null, so the error names that view; a failure
    // inside the nested bind never reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
