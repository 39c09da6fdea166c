// View binding of res/layout/activity_yanyu_duilian_detail.xml in the generated form of its siblings (missing from the tree).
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

/**
 * Binds the activity_yanyu_duilian_detail layout: two TextViews, mContentTv and mDescTv, and four
 * ImageViews, mBackIv, mFavoriteIv, mFixIv and mShareIv, held under a ConstraintLayout root. An
 * instance exists only after bind has found all six views; the inflate overloads inflate the
 * layout, optionally add it to a parent, and then delegate to bind. Callers set text and click
 * handling on the exposed fields, since the binding holds no other state.
 */
public final class ActivityYanyuDuilianDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final ImageView mFavoriteIv;

  @NonNull
  public final ImageView mFixIv;

  @NonNull
  public final ImageView mShareIv;

  /**
   * Private, so every instance comes from bind, which guarantees the non-null fields it receives.
   */
  private ActivityYanyuDuilianDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull TextView mContentTv, @NonNull TextView mDescTv,
      @NonNull ImageView mFavoriteIv, @NonNull ImageView mFixIv, @NonNull ImageView mShareIv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mContentTv = mContentTv;
    this.mDescTv = mDescTv;
    this.mFavoriteIv = mFavoriteIv;
    this.mFixIv = mFixIv;
    this.mShareIv = mShareIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYanyuDuilianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanyuDuilianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; when attachToParent is true the root is added with addView
    // right after, which appends it as the parent's last child.
    View root = inflater.inflate(R.layout.activity_yanyu_duilian_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanyuDuilianDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check sets id before the lookup, so when a check fails the code after this block sees
    // the ID that failed; for example, if only mFixIv is absent, the first four lookups succeed
    // and the exception names mFixIv.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mFavoriteIv;
      ImageView mFavoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteIv == null) {
        break missingId;
      }

      id = R.id.mFixIv;
      ImageView mFixIv = ViewBindings.findChildViewById(rootView, id);
      if (mFixIv == null) {
        break missingId;
      }

      id = R.id.mShareIv;
      ImageView mShareIv = ViewBindings.findChildViewById(rootView, id);
      if (mShareIv == null) {
        break missingId;
      }

      return new ActivityYanyuDuilianDetailBinding((ConstraintLayout) rootView, mBackIv, mContentTv,
          mDescTv, mFavoriteIv, mFixIv, mShareIv);
    }
    // Reached only through a break; a NullPointerException is thrown even though no null is
    // dereferenced, carrying the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
