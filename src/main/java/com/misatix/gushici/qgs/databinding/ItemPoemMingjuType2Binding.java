/*
 * Gives typed access to an item_poem_mingju_type_2 layout: three TextViews and the GridLayout
 * mTitleContainerLl under a ConstraintLayout root. Every path ends in bind, which finds the four
 * children by id and throws a NullPointerException that names the first one absent. Callers
 * therefore receive either a complete binding or an exception.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ItemPoemMingjuType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mMoreTv;

  @NonNull
  public final TextView mTextTv;

  @NonNull
  public final TextView mTitle1Tv;

  @NonNull
  public final GridLayout mTitleContainerLl;

  /**
   * There are three TextView parameters in a row, and their order must match the call in bind,
   * because the types alone would not catch a swap.
   */
  private ItemPoemMingjuType2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView mMoreTv,
      @NonNull TextView mTextTv, @NonNull TextView mTitle1Tv,
      @NonNull GridLayout mTitleContainerLl) {
    this.rootView = rootView;
    this.mMoreTv = mMoreTv;
    this.mTextTv = mTextTv;
    this.mTitle1Tv = mTitle1Tv;
    this.mTitleContainerLl = mTitleContainerLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemMingjuType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemMingjuType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_poem_mingju_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemMingjuType2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mMoreTv;
      TextView mMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTv == null) {
        break missingId;
      }

      id = R.id.mTextTv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      id = R.id.mTitle1Tv;
      TextView mTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle1Tv == null) {
        break missingId;
      }

      id = R.id.mTitleContainerLl;
      // The view with this id must be a GridLayout or a subclass of it, otherwise this assignment
      // throws ClassCastException.
      GridLayout mTitleContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (mTitleContainerLl == null) {
        break missingId;
      }

      // rootView is cast, so the root of this layout must be a ConstraintLayout.
      return new ItemPoemMingjuType2Binding((ConstraintLayout) rootView, mMoreTv, mTextTv,
          mTitle1Tv, mTitleContainerLl);
    }
    // id holds the last value assigned before the break, so it names exactly the child that was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
