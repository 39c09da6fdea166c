/*
 * Binds the count-down dialog layout, whose ConstraintLayout root holds a single TextView. Because
 * there is only one required view, bind checks it directly, with no labelled block.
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

public final class DialogCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCountTv;

  private DialogCountDownBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mCountTv) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountDownBinding bind(@NonNull View rootView) {
    // The id is kept in a local so that the error path below can name it.
    int id = R.id.mCountTv;
    TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
    if (mCountTv == null) {
      // Reached only when no descendant of rootView has this id, and the message then carries its
      // full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bind must receive a ConstraintLayout root, or the cast throws ClassCastException.
    return new DialogCountDownBinding((ConstraintLayout) rootView, mCountTv);
  }
}
