/*
 * Inflates or wraps the layout_mark_view tree and exposes its one text view, mValueTv, next to the
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the child by id and
 * either builds the holder or throws with the missing view's resource name.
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

public final class LayoutMarkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mValueTv;

  private LayoutMarkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mValueTv) {
    this.rootView = rootView;
    this.mValueTv = mValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the view
    // stays detached. Attaching happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mValueTv;
      // findChildViewById searches the root's descendants by id, and a null result means the tree
      // has no such view.
      FullFontTextView43 mValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mValueTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMarkViewBinding((ConstraintLayout) rootView, mValueTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
