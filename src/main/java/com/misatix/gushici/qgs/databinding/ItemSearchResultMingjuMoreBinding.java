/*
 * Wraps one inflated item_search_result_mingju_more layout: a ConstraintLayout root holding one
 * FullFontTextView43, mMoreMingJuTv. inflate creates the tree and bind validates it. With a single
 * lookup, the only missing view bind can report is mMoreMingJuTv; a root that is not a
 * ConstraintLayout fails with ClassCastException instead.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemSearchResultMingjuMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mMoreMingJuTv;

  private ItemSearchResultMingjuMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mMoreMingJuTv) {
    this.rootView = rootView;
    this.mMoreMingJuTv = mMoreMingJuTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultMingjuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultMingjuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_search_result_mingju_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultMingjuMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.mMoreMingJuTv;
      FullFontTextView43 mMoreMingJuTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreMingJuTv == null) {
        break missingId;
      }

      // Constructed only when the lookup succeeded, so mMoreMingJuTv is never null on a returned
      // binding.
      return new ItemSearchResultMingjuMoreBinding((ConstraintLayout) rootView, mMoreMingJuTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
