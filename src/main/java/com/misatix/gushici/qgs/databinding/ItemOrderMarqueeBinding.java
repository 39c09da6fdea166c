/*
 * Wraps the item_order_marquee layout: a ConstraintLayout root holding a CircleImageView avatar
 * and a TextView for order text. inflate builds the layout and passes its root to bind. bind finds
 * both children by id and only then calls the private constructor, so a returned binding has both
 * fields set.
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

public final class ItemOrderMarqueeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mAvatarCiv;

  @NonNull
  public final TextView mOrderInfoTv;

  private ItemOrderMarqueeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mAvatarCiv, @NonNull TextView mOrderInfoTv) {
    this.rootView = rootView;
    this.mAvatarCiv = mAvatarCiv;
    this.mOrderInfoTv = mOrderInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent-based layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so that the addView below can attach instead; the parent still
    // supplies the root's layout parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMarqueeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The avatar is checked before mOrderInfoTv; if both are absent, only the avatar id is
      // reported.
      id = R.id.mAvatarCiv;
      CircleImageView mAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarCiv == null) {
        break missingId;
      }

      id = R.id.mOrderInfoTv;
      TextView mOrderInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (mOrderInfoTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemOrderMarqueeBinding((ConstraintLayout) rootView, mAvatarCiv, mOrderInfoTv);
    }
    // id holds whichever lookup failed. For example, with the avatar present and mOrderInfoTv
    // absent, the message names R.id.mOrderInfoTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
