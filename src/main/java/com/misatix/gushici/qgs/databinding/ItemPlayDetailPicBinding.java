/*
 * Wraps the item_play_detail_pic layout, whose root is itself an ImageView with no children. bind
 * needs no id lookup: it casts the root and stores the same object both as the private root and as
 * the public mPoemPicIv field.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;

public final class ItemPlayDetailPicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView mPoemPicIv;

  private ItemPlayDetailPicBinding(@NonNull ImageView rootView, @NonNull ImageView mPoemPicIv) {
    this.rootView = rootView;
    this.mPoemPicIv = mPoemPicIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the ImageView is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so that the addView below attaches instead, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_play_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayDetailPicBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mPoemPicIv is the root view itself, so changes made through either field affect the same
    // view, and a non-ImageView root throws ClassCastException.
    ImageView mPoemPicIv = (ImageView) rootView;

    return new ItemPlayDetailPicBinding((ImageView) rootView, mPoemPicIv);
  }
}
