/*
 * Binds the item_author_list layout: a ConstraintLayout root holding a CircleImageView, two
 * TextViews and an ImageView, exposed as typed fields. The inflate overloads inflate without
 * attaching, so the item view itself is returned, add it to the parent when asked, and hand it to
 * bind. bind looks up the four children by id in field order and stops at the first one that is
 * absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAuthorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mAvatarCiv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final TextView mPoemTitleTv;

  private ItemAuthorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mAvatarCiv, @NonNull TextView mContentTv, @NonNull ImageView mLineIv,
      @NonNull TextView mPoemTitleTv) {
    this.rootView = rootView;
    this.mAvatarCiv = mAvatarCiv;
    this.mContentTv = mContentTv;
    this.mLineIv = mLineIv;
    this.mPoemTitleTv = mPoemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent for layout parameters but returns
    // the inflated item rather than parent.
    View root = inflater.inflate(R.layout.item_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup returns null when no view below the root has that id. Breaking out leaves id set
    // to the id of the absent child.
    missingId: {
      id = R.id.mAvatarCiv;
      CircleImageView mAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarCiv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mPoemTitleTv;
      TextView mPoemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemTitleTv == null) {
        break missingId;
      }

      // Reached only when all four children exist. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemAuthorListBinding((ConstraintLayout) rootView, mAvatarCiv, mContentTv, mLineIv,
          mPoemTitleTv);
    }
    // getResourceName gives a package:id/name string, such as com.misatix.gushici.qgs:id/mLineIv,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
