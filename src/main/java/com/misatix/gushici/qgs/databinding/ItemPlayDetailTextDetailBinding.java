/*
 * Wraps the item_play_detail_text_detail layout, exposing only its ConstraintLayout root with no
 * child fields. inflate builds the layout and passes the root to bind, which checks it for null,
 * casts it and calls the private constructor; getRoot is the only way to reach the view.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;

public final class ItemPlayDetailTextDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPlayDetailTextDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayDetailTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayDetailTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so that the addView below does it; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_play_detail_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayDetailTextDetailBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; no child lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new ItemPlayDetailTextDetailBinding((ConstraintLayout) rootView);
  }
}
