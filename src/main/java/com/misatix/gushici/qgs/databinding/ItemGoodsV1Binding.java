/*
 * Gives typed access to the views of the R.layout.item_goods_v1 row, whose root has to be a
 * RelativeLayout. Both inflate overloads route through bind. bind resolves eight required children
 * one at a time and stops at the first absent one. It builds the holder only after every lookup
 * returns a view, and on failure it throws a NullPointerException carrying the resource name of
 * the id it stopped at.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemGoodsV1Binding implements ViewBinding {
  /**
   * The row's root, exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ImageView mBgIv;

  @NonNull
  public final ImageView mGoodsCk;

  @NonNull
  public final FullFontTextView43 mGoodsTitleTv;

  @NonNull
  public final FullFontTextView43 mPriceTv;

  @NonNull
  public final FullFontTextView43 mPriceTv1;

  @NonNull
  public final FullFontTextView43 mRealPriceTv;

  @NonNull
  public final FontTextView34 mTagTv;

  /**
   * Private, so instances come only from bind, where each of the eight arguments has already been
   * checked to be non-null.
   */
  private ItemGoodsV1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBg,
      @NonNull ImageView mBgIv, @NonNull ImageView mGoodsCk,
      @NonNull FullFontTextView43 mGoodsTitleTv, @NonNull FullFontTextView43 mPriceTv,
      @NonNull FullFontTextView43 mPriceTv1, @NonNull FullFontTextView43 mRealPriceTv,
      @NonNull FontTextView34 mTagTv) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.mBgIv = mBgIv;
    this.mGoodsCk = mGoodsCk;
    this.mGoodsTitleTv = mGoodsTitleTv;
    this.mPriceTv = mPriceTv;
    this.mPriceTv1 = mPriceTv1;
    this.mRealPriceTv = mRealPriceTv;
    this.mTagTv = mTagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root carries no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment
    // happens separately so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_goods_v1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and appends the row at the end of the parent's
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bg;
      // Each lookup writes its id into id before searching, so a failed lookup leaves exactly that
      // id for the error path.
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.mBgIv;
      ImageView mBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgIv == null) {
        break missingId;
      }

      id = R.id.mGoodsCk;
      // mGoodsCk is required like the other seven views; if the layout lacks it, bind fails even
      // when every other view is present.
      ImageView mGoodsCk = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsCk == null) {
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

      id = R.id.mPriceTv1;
      FullFontTextView43 mPriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTv1 == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails with a
      // ClassCastException at this point.
      return new ItemGoodsV1Binding((RelativeLayout) rootView, llBg, mBgIv, mGoodsCk, mGoodsTitleTv,
          mPriceTv, mPriceTv1, mRealPriceTv, mTagTv);
    }
    // The lookup order decides what is reported: if llBg and mTagTv are both missing, llBg is
    // checked first, so its name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
