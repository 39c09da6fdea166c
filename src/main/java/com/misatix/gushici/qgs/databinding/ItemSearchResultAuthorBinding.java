/*
 * Wraps one inflated item_search_result_author layout whose only required child is a TextView,
 * mDynasty, under a ConstraintLayout root. The inflate overloads create the views and defer to
 * bind. bind builds the binding when mDynasty is found and otherwise throws NullPointerException
 * with the resource name of mDynasty.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ItemSearchResultAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mDynasty;

  private ItemSearchResultAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mDynasty) {
    this.rootView = rootView;
    this.mDynasty = mDynasty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params, even though attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.item_search_result_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultAuthorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.mDynasty;
      // Any view with this id below the root satisfies the lookup; ViewBindings.findChildViewById
      // searches the root's children and does not match the root view itself.
      TextView mDynasty = ViewBindings.findChildViewById(rootView, id);
      if (mDynasty == null) {
        break missingId;
      }

      return new ItemSearchResultAuthorBinding((ConstraintLayout) rootView, mDynasty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
