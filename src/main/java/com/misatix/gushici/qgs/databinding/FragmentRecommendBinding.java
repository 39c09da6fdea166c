/*
 * Holds typed references to the views of the fragment_recommend layout: a scroll container, two
 * RecyclerViews, four text labels and a ViewStub, all under a ConstraintLayout root. The inflate
 * overloads create the layout and send its root to bind. bind looks up eight children by id and
 * throws a NullPointerException naming the first one it cannot find, so any binding it returns has
 * every field set.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView mContentCl;

  @NonNull
  public final FullFontTextView43 mMoreTv;

  /**
   * Reference to the stub itself. A ViewStub removes itself from the hierarchy once inflated, so
   * this field keeps pointing at the detached stub and not at the layout it brings in.
   */
  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final RecyclerView mPoemCollectionRlv;

  @NonNull
  public final TextView mPoemCollectionTv;

  @NonNull
  public final TextView mWriteCollectionTv;

  @NonNull
  public final FullFontTextView43 mWriteMoreTv;

  @NonNull
  public final RecyclerView mWriteRlv;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView mContentCl, @NonNull FullFontTextView43 mMoreTv,
      @NonNull ViewStub mNetworkVs, @NonNull RecyclerView mPoemCollectionRlv,
      @NonNull TextView mPoemCollectionTv, @NonNull TextView mWriteCollectionTv,
      @NonNull FullFontTextView43 mWriteMoreTv, @NonNull RecyclerView mWriteRlv) {
    this.rootView = rootView;
    this.mContentCl = mContentCl;
    this.mMoreTv = mMoreTv;
    this.mNetworkVs = mNetworkVs;
    this.mPoemCollectionRlv = mPoemCollectionRlv;
    this.mPoemCollectionTv = mPoemCollectionTv;
    this.mWriteCollectionTv = mWriteCollectionTv;
    this.mWriteMoreTv = mWriteMoreTv;
    this.mWriteRlv = mWriteRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds only the layout params; attaching is done by addView, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Each step records id before searching, so a break names the view that failed; if mMoreTv and
    // mWriteRlv are both absent, only mMoreTv is reported because it is checked earlier.
    missingId: {
      id = R.id.mContentCl;
      NestedScrollView mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mMoreTv;
      FullFontTextView43 mMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTv == null) {
        break missingId;
      }

      // This lookup finds the stub only while it is still in the tree, so bind must run before the
      // stub is inflated.
      id = R.id.mNetworkVs;
      ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkVs == null) {
        break missingId;
      }

      id = R.id.mPoemCollectionRlv;
      RecyclerView mPoemCollectionRlv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemCollectionRlv == null) {
        break missingId;
      }

      id = R.id.mPoemCollectionTv;
      TextView mPoemCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemCollectionTv == null) {
        break missingId;
      }

      id = R.id.mWriteCollectionTv;
      TextView mWriteCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (mWriteCollectionTv == null) {
        break missingId;
      }

      id = R.id.mWriteMoreTv;
      FullFontTextView43 mWriteMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mWriteMoreTv == null) {
        break missingId;
      }

      id = R.id.mWriteRlv;
      RecyclerView mWriteRlv = ViewBindings.findChildViewById(rootView, id);
      if (mWriteRlv == null) {
        break missingId;
      }

      // Reached once all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, mContentCl, mMoreTv,
          mNetworkVs, mPoemCollectionRlv, mPoemCollectionTv, mWriteCollectionTv, mWriteMoreTv,
          mWriteRlv);
    }
    // Resolves the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
