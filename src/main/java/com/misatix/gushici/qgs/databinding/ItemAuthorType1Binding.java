/*
 * Binds the item_author_type_1 layout: a ConstraintLayout root holding the CircleImageView
 * mAvatarCiv and the TextView mDetailTv. The inflate overloads inflate detached, attach to the
 * parent only on request, and all lead into bind. bind finds both children by id and throws on the
 * first one missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAuthorType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mAvatarCiv;

  @NonNull
  public final TextView mDetailTv;

  private ItemAuthorType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mAvatarCiv, @NonNull TextView mDetailTv) {
    this.rootView = rootView;
    this.mAvatarCiv = mAvatarCiv;
    this.mDetailTv = mDetailTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item itself. The parent is still used
    // to build its layout parameters.
    View root = inflater.inflate(R.layout.item_author_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorType1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mAvatarCiv is checked before mDetailTv. On a break, id holds the id of the absent child.
    missingId: {
      id = R.id.mAvatarCiv;
      CircleImageView mAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarCiv == null) {
        break missingId;
      }

      id = R.id.mDetailTv;
      TextView mDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mDetailTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after both
      // lookups succeed.
      return new ItemAuthorType1Binding((ConstraintLayout) rootView, mAvatarCiv, mDetailTv);
    }
    // For example, a missing mDetailTv yields com.misatix.gushici.qgs:id/mDetailTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
