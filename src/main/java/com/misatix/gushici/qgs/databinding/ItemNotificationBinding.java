/*
 * Wraps the item_notification layout: a ConstraintLayout root with an icon ImageView, two
 * TextViews and a CircleImageView from the hdodenhof circleimageview library. inflate builds the
 * layout and passes its root to bind. bind resolves the four children by id and only then calls
 * the private constructor, so every public field is set once and is non-null. getRoot returns the
 * private root.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIconIv;

  @NonNull
  public final TextView mInfoTv;

  @NonNull
  public final CircleImageView mReadStatusCiv;

  @NonNull
  public final TextView mTitleTv;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIconIv,
      @NonNull TextView mInfoTv, @NonNull CircleImageView mReadStatusCiv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mIconIv = mIconIv;
    this.mInfoTv = mInfoTv;
    this.mReadStatusCiv = mReadStatusCiv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-based layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, because attachment is passed
    // as false; the addView below attaches instead, so passing attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order is mIconIv, mInfoTv, mReadStatusCiv, mTitleTv, and the first miss stops the
      // search, so only that id is reported.
      id = R.id.mIconIv;
      ImageView mIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mIconIv == null) {
        break missingId;
      }

      id = R.id.mInfoTv;
      TextView mInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (mInfoTv == null) {
        break missingId;
      }

      id = R.id.mReadStatusCiv;
      // The field is typed as CircleImageView, so a view with this id of another type fails at
      // this assignment rather than being reported as missing.
      CircleImageView mReadStatusCiv = ViewBindings.findChildViewById(rootView, id);
      if (mReadStatusCiv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new ItemNotificationBinding((ConstraintLayout) rootView, mIconIv, mInfoTv,
          mReadStatusCiv, mTitleTv);
    }
    // id still holds the id that failed. For example, if the first three children are found but
    // mTitleTv is not, the message names R.id.mTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
