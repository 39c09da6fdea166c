/*
 * Binds the item_author_type_4 layout: a ConstraintLayout root holding the ImageView mBottomLineIv
 * and the TextView mMoreTv. The inflate overloads inflate detached, add the view to the parent on
 * request, and pass it to bind. bind finds both children by id and, on the first one absent,
 * throws an exception naming that id.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ItemAuthorType4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBottomLineIv;

  @NonNull
  public final TextView mMoreTv;

  private ItemAuthorType4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBottomLineIv, @NonNull TextView mMoreTv) {
    this.rootView = rootView;
    this.mBottomLineIv = mBottomLineIv;
    this.mMoreTv = mMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated item itself, which bind casts. The parent still provides
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_author_type_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorType4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mBottomLineIv is looked up before mMoreTv. After a break, id names the missing one.
    missingId: {
      id = R.id.mBottomLineIv;
      ImageView mBottomLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineIv == null) {
        break missingId;
      }

      id = R.id.mMoreTv;
      TextView mMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once both lookups
      // succeed.
      return new ItemAuthorType4Binding((ConstraintLayout) rootView, mBottomLineIv, mMoreTv);
    }
    // For example, a missing mMoreTv gives com.misatix.gushici.qgs:id/mMoreTv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
