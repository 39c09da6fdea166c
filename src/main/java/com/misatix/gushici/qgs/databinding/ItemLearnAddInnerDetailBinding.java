/*
 * Gives typed access to the views of the R.layout.item_learn_add_inner_detail row, whose root has
 * to be a ConstraintLayout. Both inflate overloads pass the root to bind. bind looks up five
 * required children by id, failing on the first absent one. The sixth field, mNameTv, is taken
 * from the root itself rather than searched for, so it can never cause a missing-view error.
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

public final class ItemLearnAddInnerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mCiv;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mLineIv;

  /**
   * Holds the same object as rootView, since bind assigns the root to it; changes made through
   * mNameTv affect the whole row.
   */
  @NonNull
  public final ConstraintLayout mNameTv;

  @NonNull
  public final ImageView mStatusIv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Called only from bind, after the five searched views are found and the root has been cast for
   * mNameTv.
   */
  private ItemLearnAddInnerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mCiv, @NonNull TextView mCountTv, @NonNull ImageView mLineIv,
      @NonNull ConstraintLayout mNameTv, @NonNull ImageView mStatusIv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCiv = mCiv;
    this.mCountTv = mCountTv;
    this.mLineIv = mLineIv;
    this.mNameTv = mNameTv;
    this.mStatusIv = mStatusIv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnAddInnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnAddInnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the layout params match the parent,
    // while the following check decides on adding.
    View root = inflater.inflate(R.layout.item_learn_add_inner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnAddInnerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mCiv;
      // mCiv must be a CircleImageView; the search returns null if no view with this id exists
      // below the root.
      CircleImageView mCiv = ViewBindings.findChildViewById(rootView, id);
      if (mCiv == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      // No id lookup happens here, so id keeps R.id.mLineIv; a non-ConstraintLayout root fails at
      // this cast with ClassCastException before mStatusIv is searched.
      ConstraintLayout mNameTv = (ConstraintLayout) rootView;

      id = R.id.mStatusIv;
      ImageView mStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (mStatusIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // rootView and mNameTv are passed the same object, so getRoot() and mNameTv refer to one
      // view.
      return new ItemLearnAddInnerDetailBinding((ConstraintLayout) rootView, mCiv, mCountTv,
          mLineIv, mNameTv, mStatusIv, mTitleTv);
    }
    // Only the five searched ids can reach this point; with mCountTv and mTitleTv both absent,
    // mCountTv is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
