/*
 * Gives typed access to the views of the R.layout.item_goods row. Both inflate overloads read the
 * layout and pass its root to bind. bind looks up seven required children by id in a fixed order.
 * It builds the holder only when every lookup succeeds; otherwise it throws with the resource name
 * of the first id it could not find. The layout's root has to be a FrameLayout.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemGoodsBinding implements ViewBinding {
  /**
   * The inflated row's root, returned by getRoot, is kept private so callers reach it through the
   * ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ImageView mBgIv;

  @NonNull
  public final FullFontTextView43 mGoodsTitleTv;

  @NonNull
  public final FullFontTextView43 mPriceTv;

  @NonNull
  public final FullFontTextView43 mRealPriceTv;

  @NonNull
  public final FontTextView34 mTagTv;

  @NonNull
  public final FullFontTextView43 mUnitTv;

  /**
   * Only bind calls this, and only after all seven lookups have returned views, so each public
   * field holds a non-null view.
   */
  private ItemGoodsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llPrice,
      @NonNull ImageView mBgIv, @NonNull FullFontTextView43 mGoodsTitleTv,
      @NonNull FullFontTextView43 mPriceTv, @NonNull FullFontTextView43 mRealPriceTv,
      @NonNull FontTextView34 mTagTv, @NonNull FullFontTextView43 mUnitTv) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.mBgIv = mBgIv;
    this.mGoodsTitleTv = mGoodsTitleTv;
    this.mPriceTv = mPriceTv;
    this.mRealPriceTv = mRealPriceTv;
    this.mTagTv = mTagTv;
    this.mUnitTv = mUnitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and stays detached,
    // so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent with attach set to false lets the inflater build layout params
    // suited to the parent's type while deferring the actual adding to the check below.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      // The row becomes the parent's last child; bind then works on the attached root just as it
      // would on a detached one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_price;
      // The lookup searches below rootView and yields null when no view there carries this id.
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.mBgIv;
      ImageView mBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgIv == null) {
        break missingId;
      }

      id = R.id.mGoodsTitleTv;
      FullFontTextView43 mGoodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsTitleTv == null) {
        break missingId;
      }

      id = R.id.mPriceTv;
      FullFontTextView43 mPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTv == null) {
        break missingId;
      }

      id = R.id.mRealPriceTv;
      FullFontTextView43 mRealPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mRealPriceTv == null) {
        break missingId;
      }

      id = R.id.mTagTv;
      FontTextView34 mTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mTagTv == null) {
        break missingId;
      }

      id = R.id.mUnitTv;
      FullFontTextView43 mUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTv == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view message.
      return new ItemGoodsBinding((FrameLayout) rootView, llPrice, mBgIv, mGoodsTitleTv, mPriceTv,
          mRealPriceTv, mTagTv, mUnitTv);
    }
    // id still holds the last id tried, which is the one that failed. For example, if mBgIv and
    // mPriceTv are both absent, the search stops at mBgIv and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
