/*
 * Binds the fragment_learn_add_detail layout to typed fields for its five required child views: an
 * image, a LinearLayout, two text views and a RecyclerView under a ConstraintLayout root. inflate
 * creates the view tree and passes it to bind; bind can also be called directly on an existing
 * tree. bind checks the views in a fixed order and throws for the first id it cannot find, so a
 * returned binding never holds a null view.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

/**
 * Fields are public and final, so callers read views directly and cannot reassign them after
 * construction.
 */
public final class FragmentLearnAddDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAllChooseIv;

  @NonNull
  public final LinearLayout mAllChooseLl;

  @NonNull
  public final TextView mAllChooseTv;

  @NonNull
  public final TextView mOkTv;

  @NonNull
  public final RecyclerView mRlv;

  /**
   * Arguments are positional, so the two TextView parameters must stay in the same order as in
   * bind or the fields swap without a compile error.
   */
  private FragmentLearnAddDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mAllChooseIv, @NonNull LinearLayout mAllChooseLl,
      @NonNull TextView mAllChooseTv, @NonNull TextView mOkTv, @NonNull RecyclerView mRlv) {
    this.rootView = rootView;
    this.mAllChooseIv = mAllChooseIv;
    this.mAllChooseLl = mAllChooseLl;
    this.mAllChooseTv = mAllChooseTv;
    this.mOkTv = mOkTv;
    this.mRlv = mRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, even when attachToParent is true, so the root is
    // added only once.
    View root = inflater.inflate(R.layout.fragment_learn_add_detail, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnAddDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Any break leaves id holding the id of the view that was not found.
    missingId: {
      // Views are checked in this order, so if both mAllChooseTv and mRlv are missing the error
      // names mAllChooseTv.
      id = R.id.mAllChooseIv;
      ImageView mAllChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (mAllChooseIv == null) {
        break missingId;
      }

      id = R.id.mAllChooseLl;
      LinearLayout mAllChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (mAllChooseLl == null) {
        break missingId;
      }

      id = R.id.mAllChooseTv;
      TextView mAllChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (mAllChooseTv == null) {
        break missingId;
      }

      id = R.id.mOkTv;
      TextView mOkTv = ViewBindings.findChildViewById(rootView, id);
      if (mOkTv == null) {
        break missingId;
      }

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded; the cast requires the root view to be a
      // ConstraintLayout.
      return new FragmentLearnAddDetailBinding((ConstraintLayout) rootView, mAllChooseIv,
          mAllChooseLl, mAllChooseTv, mOkTv, mRlv);
    }
    // Resolving the name through the root view's resources lets the message show the id's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
