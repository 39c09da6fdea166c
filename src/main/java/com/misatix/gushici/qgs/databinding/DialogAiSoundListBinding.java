/*
 * Binds the dialog_ai_sound_list layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up eleven child views by id and hands
 * them, with the root, to the private constructor. The views include an AppBarLayout, a
 * CollapsingToolbarLayout, a SmartRefreshLayout, a RecyclerView, two Lottie views, two images and
 * a title text. Callers read the public final fields after construction, and none of them is null,
 * because bind throws before building the object if any lookup fails.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

public final class DialogAiSoundListBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; bind casts the view it was
   * given to CoordinatorLayout, so this is the same object the caller bound.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarLayout;

  @NonNull
  public final LinearLayout llTopBottom;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final ImageView mLogoIv1;

  @NonNull
  public final LottieAnimationView mLottie1Av;

  @NonNull
  public final LottieAnimationView mLottieAv;

  @NonNull
  public final ConstraintLayout mLottieCl;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is assigned once here and never changes.
   */
  private DialogAiSoundListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingtoolbarLayout,
      @NonNull LinearLayout llTopBottom, @NonNull ImageView mLogoIv, @NonNull ImageView mLogoIv1,
      @NonNull LottieAnimationView mLottie1Av, @NonNull LottieAnimationView mLottieAv,
      @NonNull ConstraintLayout mLottieCl, @NonNull RecyclerView mRv,
      @NonNull SmartRefreshLayout mSrl, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingtoolbarLayout = collapsingtoolbarLayout;
    this.llTopBottom = llTopBottom;
    this.mLogoIv = mLogoIv;
    this.mLogoIv1 = mLogoIv1;
    this.mLottie1Av = mLottie1Av;
    this.mLottieAv = mLottieAv;
    this.mLottieCl = mLottieCl;
    this.mRv = mRv;
    this.mSrl = mSrl;
    this.mTitleTv = mTitleTv;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and the view is returned detached.
   */
  @NonNull
  public static DialogAiSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root gets layout params suited to it, but the attach
   * flag passed there is always false and the view is added by hand; attachToParent true therefore
   * needs a non-null parent, or addView is called on null.
   */
  @NonNull
  public static DialogAiSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiSoundListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block exits at the first missing view, so later lookups are skipped and only
    // that id is reported. For example, if ll_top_bottom is absent, app_bar_layout and
    // collapsingtoolbarLayout are found first, id is left at R.id.ll_top_bottom, and the message
    // ends with a name like <package>:id/ll_top_bottom.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarLayout;
      CollapsingToolbarLayout collapsingtoolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_bottom;
      LinearLayout llTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTopBottom == null) {
        break missingId;
      }

      id = R.id.mLogoIv;
      ImageView mLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.mLogoIv1;
      ImageView mLogoIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv1 == null) {
        break missingId;
      }

      id = R.id.mLottie1Av;
      LottieAnimationView mLottie1Av = ViewBindings.findChildViewById(rootView, id);
      if (mLottie1Av == null) {
        break missingId;
      }

      id = R.id.mLottieAv;
      LottieAnimationView mLottieAv = ViewBindings.findChildViewById(rootView, id);
      if (mLottieAv == null) {
        break missingId;
      }

      id = R.id.mLottieCl;
      ConstraintLayout mLottieCl = ViewBindings.findChildViewById(rootView, id);
      if (mLottieCl == null) {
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

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new DialogAiSoundListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingtoolbarLayout, llTopBottom, mLogoIv, mLogoIv1, mLottie1Av, mLottieAv, mLottieCl,
          mRv, mSrl, mTitleTv);
    }
    // getResourceName turns the numeric id into a readable name, so the NullPointerException
    // reports which required view the layout lacks rather than a bare null reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
