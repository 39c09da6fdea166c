/*
 * Binds an item_poem_mingju_type_3 layout and exposes a CircleImageView and two TextViews as final
 * fields under a ConstraintLayout root. inflate(inflater) delegates to inflate(inflater, null,
 * false), which inflates the tree and passes it to bind. bind looks up the three children and
 * builds the instance only when none is missing.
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

public final class ItemPoemMingjuType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mAvatarCiv;

  @NonNull
  public final TextView mDetailTv;

  @NonNull
  public final TextView mMoreTv;

  /**
   * Only bind calls this, after all three views were found, so no field is ever null.
   */
  private ItemPoemMingjuType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mAvatarCiv, @NonNull TextView mDetailTv, @NonNull TextView mMoreTv) {
    this.rootView = rootView;
    this.mAvatarCiv = mAvatarCiv;
    this.mDetailTv = mDetailTv;
    this.mMoreTv = mMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemMingjuType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemMingjuType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when a parent is given, the inflater does not attach the root. The next lines add the
    // root to parent when that is requested.
    View root = inflater.inflate(R.layout.item_poem_mingju_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemMingjuType3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mAvatarCiv;
      // The view with this id must be a CircleImageView. A plain ImageView there throws
      // ClassCastException at this assignment.
      CircleImageView mAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarCiv == null) {
        break missingId;
      }

      id = R.id.mDetailTv;
      TextView mDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mDetailTv == null) {
        break missingId;
      }

      id = R.id.mMoreTv;
      TextView mMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTv == null) {
        break missingId;
      }

      return new ItemPoemMingjuType3Binding((ConstraintLayout) rootView, mAvatarCiv, mDetailTv,
          mMoreTv);
    }
    // For a layout lacking mDetailTv, id equals R.id.mDetailTv here, and the message ends with a
    // package:id/mDetailTv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
