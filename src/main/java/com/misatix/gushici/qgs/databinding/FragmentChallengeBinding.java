/*
 * Binds the fragment_challenge layout to typed fields. Its ConstraintLayout root holds a
 * NestedScrollView, two RecyclerViews, a ViewStub and four custom text views. inflate builds the
 * tree and delegates to bind, which looks up eight required IDs in a fixed order and passes the
 * results to the private constructor. If any lookup fails, the remaining lookups are skipped and a
 * NullPointerException names the missing resource. All fields are final, so the references stay
 * fixed for the binding's lifetime.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class FragmentChallengeBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot returns it for attaching
   * to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView mContentCl;

  @NonNull
  public final RecyclerView mFhlRlv;

  @NonNull
  public final FullFontTextView43 mMoreTv;

  /**
   * Holds the stub itself, not the view it later inflates, so after inflation this reference no
   * longer points into the live hierarchy.
   */
  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final FontTextView34 mPoemCollectionTv;

  @NonNull
  public final RecyclerView mScjlRlv;

  @NonNull
  public final FontTextView34 mWriteCollectionTv;

  @NonNull
  public final FullFontTextView43 mWriteMoreTv;

  private FragmentChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView mContentCl, @NonNull RecyclerView mFhlRlv,
      @NonNull FullFontTextView43 mMoreTv, @NonNull ViewStub mNetworkVs,
      @NonNull FontTextView34 mPoemCollectionTv, @NonNull RecyclerView mScjlRlv,
      @NonNull FontTextView34 mWriteCollectionTv, @NonNull FullFontTextView43 mWriteMoreTv) {
    this.rootView = rootView;
    this.mContentCl = mContentCl;
    this.mFhlRlv = mFhlRlv;
    this.mMoreTv = mMoreTv;
    this.mNetworkVs = mNetworkVs;
    this.mPoemCollectionTv = mPoemCollectionTv;
    this.mScjlRlv = mScjlRlv;
    this.mWriteCollectionTv = mWriteCollectionTv;
    this.mWriteMoreTv = mWriteMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand with addView rather than by the inflater, and only when
    // attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // Tracks which ID is being looked up, so the error path after a break can report exactly that
    // one.
    int id;
    missingId: {
      id = R.id.mContentCl;
      NestedScrollView mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mFhlRlv;
      RecyclerView mFhlRlv = ViewBindings.findChildViewById(rootView, id);
      if (mFhlRlv == null) {
        break missingId;
      }

      id = R.id.mMoreTv;
      FullFontTextView43 mMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTv == null) {
        break missingId;
      }

      id = R.id.mNetworkVs;
      // A ViewStub removes itself from its parent when inflated, so this lookup only succeeds if
      // bind runs before the stub is inflated.
      ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkVs == null) {
        break missingId;
      }

      id = R.id.mPoemCollectionTv;
      FontTextView34 mPoemCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemCollectionTv == null) {
        break missingId;
      }

      id = R.id.mScjlRlv;
      RecyclerView mScjlRlv = ViewBindings.findChildViewById(rootView, id);
      if (mScjlRlv == null) {
        break missingId;
      }

      id = R.id.mWriteCollectionTv;
      FontTextView34 mWriteCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (mWriteCollectionTv == null) {
        break missingId;
      }

      id = R.id.mWriteMoreTv;
      FullFontTextView43 mWriteMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mWriteMoreTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, matching the constructor's
      // non-null parameters.
      return new FragmentChallengeBinding((ConstraintLayout) rootView, mContentCl, mFhlRlv, mMoreTv,
          mNetworkVs, mPoemCollectionTv, mScjlRlv, mWriteCollectionTv, mWriteMoreTv);
    }
    // Builds the message from the resource name of the first ID not found; later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
