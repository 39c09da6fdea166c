/*
 * Gives typed access to the 25 required child views of the fragment_library_poem layout, whose
 * root is a CoordinatorLayout. Four sections are held: author, dynasty and type each have a
 * ConstraintLayout, a line ImageView, a CenterCheckBox, a TagContainerLayout and a title TextView,
 * while carrier has only the container, tag layout and title. The rest are a clear image, a
 * keyword container and text, a line image, a result FrameLayout, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the view tree and hands it to bind, which looks up every view
 * in a fixed order and fails on the first one missing. Callers then read the public final fields
 * directly.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.CenterCheckBox;

/**
 * Unlike the other bindings here, this root is a CoordinatorLayout, and getRoot returns that type.
 */
public final class FragmentLibraryPoemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Author section: container, line image, switch checkbox, tag container and title, filled in
   * that order by bind.
   */
  @NonNull
  public final ConstraintLayout mAuthorCl;

  @NonNull
  public final ImageView mAuthorLineIv;

  @NonNull
  public final CenterCheckBox mAuthorSwitchCb;

  @NonNull
  public final TagContainerLayout mAuthorTcl;

  @NonNull
  public final TextView mAuthorTitle;

  /**
   * Carrier section has no line image or switch checkbox, so code that walks the sections in
   * parallel must treat it apart.
   */
  @NonNull
  public final ConstraintLayout mCarrierCl;

  @NonNull
  public final TagContainerLayout mCarrierTcl;

  @NonNull
  public final TextView mCarrierTitle;

  @NonNull
  public final ImageView mClearIv;

  @NonNull
  public final ConstraintLayout mDynastyCl;

  @NonNull
  public final ImageView mDynastyLineIv;

  @NonNull
  public final CenterCheckBox mDynastySwitchCb;

  @NonNull
  public final TagContainerLayout mDynastyTcl;

  @NonNull
  public final TextView mDynastyTitle;

  /**
   * Keyword section: a container plus the TextView inside the same layout.
   */
  @NonNull
  public final ConstraintLayout mKeyWordCl;

  @NonNull
  public final TextView mKeyWordTv;

  @NonNull
  public final ImageView mLineIv;

  /**
   * A result FrameLayout, a RecyclerView and a SmartRefreshLayout, the last being the
   * pull-to-refresh container from that library.
   */
  @NonNull
  public final FrameLayout mResultFl;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  /**
   * Type section, built like the author and dynasty sections with its own checkbox and tag
   * container.
   */
  @NonNull
  public final ConstraintLayout mTypeCl;

  @NonNull
  public final ImageView mTypeLineIv;

  @NonNull
  public final CenterCheckBox mTypeSwitchCb;

  @NonNull
  public final TagContainerLayout mTypeTcl;

  @NonNull
  public final TextView mTypeTitle;

  /**
   * Takes all 26 views by position, in the same alphabetical order bind looks them up; several
   * parameters share a type, such as the five ConstraintLayouts, so passing two of them in swapped
   * order compiles and binds the wrong views.
   */
  private FragmentLibraryPoemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout mAuthorCl, @NonNull ImageView mAuthorLineIv,
      @NonNull CenterCheckBox mAuthorSwitchCb, @NonNull TagContainerLayout mAuthorTcl,
      @NonNull TextView mAuthorTitle, @NonNull ConstraintLayout mCarrierCl,
      @NonNull TagContainerLayout mCarrierTcl, @NonNull TextView mCarrierTitle,
      @NonNull ImageView mClearIv, @NonNull ConstraintLayout mDynastyCl,
      @NonNull ImageView mDynastyLineIv, @NonNull CenterCheckBox mDynastySwitchCb,
      @NonNull TagContainerLayout mDynastyTcl, @NonNull TextView mDynastyTitle,
      @NonNull ConstraintLayout mKeyWordCl, @NonNull TextView mKeyWordTv,
      @NonNull ImageView mLineIv, @NonNull FrameLayout mResultFl, @NonNull RecyclerView mRlv,
      @NonNull SmartRefreshLayout mSrl, @NonNull ConstraintLayout mTypeCl,
      @NonNull ImageView mTypeLineIv, @NonNull CenterCheckBox mTypeSwitchCb,
      @NonNull TagContainerLayout mTypeTcl, @NonNull TextView mTypeTitle) {
    // Assigned once here and never changed, so each field stays tied to the same view for the life
    // of the binding.
    this.rootView = rootView;
    this.mAuthorCl = mAuthorCl;
    this.mAuthorLineIv = mAuthorLineIv;
    this.mAuthorSwitchCb = mAuthorSwitchCb;
    this.mAuthorTcl = mAuthorTcl;
    this.mAuthorTitle = mAuthorTitle;
    this.mCarrierCl = mCarrierCl;
    this.mCarrierTcl = mCarrierTcl;
    this.mCarrierTitle = mCarrierTitle;
    this.mClearIv = mClearIv;
    this.mDynastyCl = mDynastyCl;
    this.mDynastyLineIv = mDynastyLineIv;
    this.mDynastySwitchCb = mDynastySwitchCb;
    this.mDynastyTcl = mDynastyTcl;
    this.mDynastyTitle = mDynastyTitle;
    this.mKeyWordCl = mKeyWordCl;
    this.mKeyWordTv = mKeyWordTv;
    this.mLineIv = mLineIv;
    this.mResultFl = mResultFl;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mTypeCl = mTypeCl;
    this.mTypeLineIv = mTypeLineIv;
    this.mTypeSwitchCb = mTypeSwitchCb;
    this.mTypeTcl = mTypeTcl;
    this.mTypeTitle = mTypeTitle;
  }

  /**
   * Returns the CoordinatorLayout passed to bind, which callers use as the fragment's content
   * view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryPoemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params during inflation, but the inflater never
    // attaches the root itself.
    View root = inflater.inflate(R.layout.fragment_library_poem, parent, false);
    // attachToParent true with a null parent would throw on addView, so that pairing is ruled out.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryPoemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each break lands after the block with id set to the failing lookup; every successful path
    // ends in the return below.
    missingId: {
      // Ids are checked alphabetically from mAuthorCl to mTypeTitle, so with mClearIv and mSrl
      // both missing the error names mClearIv, the ninth lookup, not mSrl, the twentieth.
      id = R.id.mAuthorCl;
      ConstraintLayout mAuthorCl = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorCl == null) {
        break missingId;
      }

      id = R.id.mAuthorLineIv;
      ImageView mAuthorLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorLineIv == null) {
        break missingId;
      }

      id = R.id.mAuthorSwitchCb;
      CenterCheckBox mAuthorSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorSwitchCb == null) {
        break missingId;
      }

      id = R.id.mAuthorTcl;
      TagContainerLayout mAuthorTcl = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorTcl == null) {
        break missingId;
      }

      id = R.id.mAuthorTitle;
      TextView mAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorTitle == null) {
        break missingId;
      }

      id = R.id.mCarrierCl;
      ConstraintLayout mCarrierCl = ViewBindings.findChildViewById(rootView, id);
      if (mCarrierCl == null) {
        break missingId;
      }

      id = R.id.mCarrierTcl;
      TagContainerLayout mCarrierTcl = ViewBindings.findChildViewById(rootView, id);
      if (mCarrierTcl == null) {
        break missingId;
      }

      id = R.id.mCarrierTitle;
      TextView mCarrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCarrierTitle == null) {
        break missingId;
      }

      id = R.id.mClearIv;
      ImageView mClearIv = ViewBindings.findChildViewById(rootView, id);
      if (mClearIv == null) {
        break missingId;
      }

      id = R.id.mDynastyCl;
      ConstraintLayout mDynastyCl = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyCl == null) {
        break missingId;
      }

      id = R.id.mDynastyLineIv;
      ImageView mDynastyLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyLineIv == null) {
        break missingId;
      }

      id = R.id.mDynastySwitchCb;
      CenterCheckBox mDynastySwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (mDynastySwitchCb == null) {
        break missingId;
      }

      id = R.id.mDynastyTcl;
      TagContainerLayout mDynastyTcl = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyTcl == null) {
        break missingId;
      }

      id = R.id.mDynastyTitle;
      TextView mDynastyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyTitle == null) {
        break missingId;
      }

      id = R.id.mKeyWordCl;
      ConstraintLayout mKeyWordCl = ViewBindings.findChildViewById(rootView, id);
      if (mKeyWordCl == null) {
        break missingId;
      }

      id = R.id.mKeyWordTv;
      TextView mKeyWordTv = ViewBindings.findChildViewById(rootView, id);
      if (mKeyWordTv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      // findChildViewById returns null both for an absent id and, as usual for that helper,
      // searches only below rootView.
      id = R.id.mResultFl;
      FrameLayout mResultFl = ViewBindings.findChildViewById(rootView, id);
      if (mResultFl == null) {
        break missingId;
      }

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      id = R.id.mTypeCl;
      ConstraintLayout mTypeCl = ViewBindings.findChildViewById(rootView, id);
      if (mTypeCl == null) {
        break missingId;
      }

      id = R.id.mTypeLineIv;
      ImageView mTypeLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mTypeLineIv == null) {
        break missingId;
      }

      id = R.id.mTypeSwitchCb;
      CenterCheckBox mTypeSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (mTypeSwitchCb == null) {
        break missingId;
      }

      id = R.id.mTypeTcl;
      TagContainerLayout mTypeTcl = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTcl == null) {
        break missingId;
      }

      id = R.id.mTypeTitle;
      TextView mTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTitle == null) {
        break missingId;
      }

      // All 25 lookups passed; the cast throws ClassCastException if the root handed to bind is
      // not a CoordinatorLayout.
      return new FragmentLibraryPoemBinding((CoordinatorLayout) rootView, mAuthorCl, mAuthorLineIv,
          mAuthorSwitchCb, mAuthorTcl, mAuthorTitle, mCarrierCl, mCarrierTcl, mCarrierTitle,
          mClearIv, mDynastyCl, mDynastyLineIv, mDynastySwitchCb, mDynastyTcl, mDynastyTitle,
          mKeyWordCl, mKeyWordTv, mLineIv, mResultFl, mRlv, mSrl, mTypeCl, mTypeLineIv,
          mTypeSwitchCb, mTypeTcl, mTypeTitle);
    }
    // getResourceName gives a name of the form package:id/mTypeTcl, which makes the failing view
    // identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose so a missing required view fails at bind time
    // instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
