/*
 * Binds the activity_mini_module layout, whose root is a FrameLayout, to typed fields in the same
 * way. inflate builds the view tree, and bind finds every listed child by id before calling the
 * private constructor, so each field is non-null once an instance exists. getRoot hands back the
 * FrameLayout for display, and a layout lacking any listed id makes bind throw with that id's
 * resource name.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.misatix.gushici.qgs.R;

public final class ActivityMiniModuleBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout's root element must be a FrameLayout
   * or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mBigStyle1Iv;

  /**
   * Typed as BLTextView. The view with this id in the layout must be that class, since bind
   * assigns the lookup result to this type.
   */
  @NonNull
  public final BLTextView mChooseScopeIv;

  @NonNull
  public final ImageView mMediumStyle1Iv;

  @NonNull
  public final ImageView mMediumStyle2Iv;

  @NonNull
  public final ImageView mSmallStyle1Iv;

  @NonNull
  public final ImageView mSmallStyle2Iv;

  @NonNull
  public final ImageView mSmallStyle3Iv;

  @NonNull
  public final ImageView mSmallStyle4Iv;

  @NonNull
  public final ImageView mSmallStyle5Iv;

  @NonNull
  public final ImageView mSmallStyle6Iv;

  /**
   * Stores its arguments unchecked; bind is the only caller and passes the views in this parameter
   * order.
   */
  private ActivityMiniModuleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView19,
      @NonNull ImageView imageView28, @NonNull ImageView imageView31, @NonNull ImageView mBackIv,
      @NonNull ImageView mBigStyle1Iv, @NonNull BLTextView mChooseScopeIv,
      @NonNull ImageView mMediumStyle1Iv, @NonNull ImageView mMediumStyle2Iv,
      @NonNull ImageView mSmallStyle1Iv, @NonNull ImageView mSmallStyle2Iv,
      @NonNull ImageView mSmallStyle3Iv, @NonNull ImageView mSmallStyle4Iv,
      @NonNull ImageView mSmallStyle5Iv, @NonNull ImageView mSmallStyle6Iv) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.imageView28 = imageView28;
    this.imageView31 = imageView31;
    this.mBackIv = mBackIv;
    this.mBigStyle1Iv = mBigStyle1Iv;
    this.mChooseScopeIv = mChooseScopeIv;
    this.mMediumStyle1Iv = mMediumStyle1Iv;
    this.mMediumStyle2Iv = mMediumStyle2Iv;
    this.mSmallStyle1Iv = mSmallStyle1Iv;
    this.mSmallStyle2Iv = mSmallStyle2Iv;
    this.mSmallStyle3Iv = mSmallStyle3Iv;
    this.mSmallStyle4Iv = mSmallStyle4Iv;
    this.mSmallStyle5Iv = mSmallStyle5Iv;
    this.mSmallStyle6Iv = mSmallStyle6Iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than the parent. Attaching
    // happens only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_mini_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view whose subtree holds every id below, because the lookups search beneath
   * rootView rather than only its direct children.
   */
  @NonNull
  public static ActivityMiniModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // A null result breaks out with id set to the id just tried. Order matters here, because the
    // first missing view in this sequence is the one reported.
    missingId: {
      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBigStyle1Iv;
      ImageView mBigStyle1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBigStyle1Iv == null) {
        break missingId;
      }

      id = R.id.mChooseScopeIv;
      BLTextView mChooseScopeIv = ViewBindings.findChildViewById(rootView, id);
      if (mChooseScopeIv == null) {
        break missingId;
      }

      id = R.id.mMediumStyle1Iv;
      ImageView mMediumStyle1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mMediumStyle1Iv == null) {
        break missingId;
      }

      id = R.id.mMediumStyle2Iv;
      ImageView mMediumStyle2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mMediumStyle2Iv == null) {
        break missingId;
      }

      // This id is written m_small_style_1_iv while the neighbouring ids are camelCase, so
      // renaming it in the layout must be matched here; the field keeps the name mSmallStyle1Iv.
      id = R.id.m_small_style_1_iv;
      ImageView mSmallStyle1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mSmallStyle1Iv == null) {
        break missingId;
      }

      id = R.id.mSmallStyle2Iv;
      ImageView mSmallStyle2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mSmallStyle2Iv == null) {
        break missingId;
      }

      id = R.id.mSmallStyle3Iv;
      ImageView mSmallStyle3Iv = ViewBindings.findChildViewById(rootView, id);
      if (mSmallStyle3Iv == null) {
        break missingId;
      }

      id = R.id.mSmallStyle4Iv;
      ImageView mSmallStyle4Iv = ViewBindings.findChildViewById(rootView, id);
      if (mSmallStyle4Iv == null) {
        break missingId;
      }

      id = R.id.mSmallStyle5Iv;
      ImageView mSmallStyle5Iv = ViewBindings.findChildViewById(rootView, id);
      if (mSmallStyle5Iv == null) {
        break missingId;
      }

      id = R.id.mSmallStyle6Iv;
      ImageView mSmallStyle6Iv = ViewBindings.findChildViewById(rootView, id);
      if (mSmallStyle6Iv == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The FrameLayout cast is the last check, so a
      // wrong root type surfaces here as a ClassCastException.
      return new ActivityMiniModuleBinding((FrameLayout) rootView, imageView19, imageView28,
          imageView31, mBackIv, mBigStyle1Iv, mChooseScopeIv, mMediumStyle1Iv, mMediumStyle2Iv,
          mSmallStyle1Iv, mSmallStyle2Iv, mSmallStyle3Iv, mSmallStyle4Iv, mSmallStyle5Iv,
          mSmallStyle6Iv);
    }
    // Example: if mSmallStyle6Iv is absent, every earlier lookup succeeds, id ends as
    // R.id.mSmallStyle6Iv, and the message names that resource as package:id/mSmallStyle6Iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
