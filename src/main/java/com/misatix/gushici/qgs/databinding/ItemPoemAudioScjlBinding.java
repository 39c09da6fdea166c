/*
 * Wraps the item_poem_audio_scjl layout: a ConstraintLayout root holding one TextView, mNameTv.
 * inflate builds the layout and passes the root to bind, which looks up mNameTv by id and only
 * then calls the private constructor, so a returned binding always has the text view set. getRoot
 * returns the private root.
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

public final class ItemPoemAudioScjlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mNameTv;

  private ItemPoemAudioScjlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemAudioScjlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached and gets no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemAudioScjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters, because attachment is passed as false; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_poem_audio_scjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemAudioScjlBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemPoemAudioScjlBinding((ConstraintLayout) rootView, mNameTv);
    }
    // Only mNameTv is looked up, so a failure always names R.id.mNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
