/*
 * Gives typed access to the eight child views of the item_author_type_7 layout, whose root is a
 * ConstraintLayout: a LinearLayout, two FullFontTextView43 views and five numbered TextView
 * titles. The inflate overloads create the tree and hand its root to bind. bind resolves each id
 * in a fixed order and constructs the holder only after every lookup succeeds; the first failure
 * ends the process with a NullPointerException naming that id. The fields are final and assigned
 * once in the private constructor.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemAuthorType7Binding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its type matches the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mMaterialTitleLl;

  @NonNull
  public final FullFontTextView43 mMoreTv;

  @NonNull
  public final FullFontTextView43 mTextTv;

  /**
   * mTitle1Tv through mTitle5Tv are plain TextView fields, unlike the FullFontTextView43 fields
   * above. bind checks them in numeric order after mTextTv.
   */
  @NonNull
  public final TextView mTitle1Tv;

  @NonNull
  public final TextView mTitle2Tv;

  @NonNull
  public final TextView mTitle3Tv;

  @NonNull
  public final TextView mTitle4Tv;

  @NonNull
  public final TextView mTitle5Tv;

  private ItemAuthorType7Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mMaterialTitleLl, @NonNull FullFontTextView43 mMoreTv,
      @NonNull FullFontTextView43 mTextTv, @NonNull TextView mTitle1Tv, @NonNull TextView mTitle2Tv,
      @NonNull TextView mTitle3Tv, @NonNull TextView mTitle4Tv, @NonNull TextView mTitle5Tv) {
    this.rootView = rootView;
    this.mMaterialTitleLl = mMaterialTitleLl;
    this.mMoreTv = mMoreTv;
    this.mTextTv = mTextTv;
    this.mTitle1Tv = mTitle1Tv;
    this.mTitle2Tv = mTitle2Tv;
    this.mTitle3Tv = mTitle3Tv;
    this.mTitle4Tv = mTitle4Tv;
    this.mTitle5Tv = mTitle5Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorType7Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root without a parent, so no container layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorType7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root its layout params without
    // adding it. The optional addView that follows needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_author_type_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorType7Binding bind(@NonNull View rootView) {
    // The first child view that is missing leaves the block and its id is reported.
    int id;
    // Each of the eight lookups overwrites id before searching. That is why id is declared outside
    // the labeled block: it must still hold the failing id after a break.
    missingId: {
      id = R.id.mMaterialTitleLl;
      LinearLayout mMaterialTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (mMaterialTitleLl == null) {
        break missingId;
      }

      id = R.id.mMoreTv;
      FullFontTextView43 mMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTv == null) {
        break missingId;
      }

      id = R.id.mTextTv;
      FullFontTextView43 mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      id = R.id.mTitle1Tv;
      TextView mTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle1Tv == null) {
        break missingId;
      }

      id = R.id.mTitle2Tv;
      TextView mTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle2Tv == null) {
        break missingId;
      }

      id = R.id.mTitle3Tv;
      TextView mTitle3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle3Tv == null) {
        break missingId;
      }

      id = R.id.mTitle4Tv;
      TextView mTitle4Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle4Tv == null) {
        break missingId;
      }

      id = R.id.mTitle5Tv;
      TextView mTitle5Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle5Tv == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemAuthorType7Binding((ConstraintLayout) rootView, mMaterialTitleLl, mMoreTv,
          mTextTv, mTitle1Tv, mTitle2Tv, mTitle3Tv, mTitle4Tv, mTitle5Tv);
    }
    // For example, if the first four lookups succeed and mTitle2Tv is absent, id still equals
    // R.id.mTitle2Tv here, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
