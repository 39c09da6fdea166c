/*
 * Binds the activity_buy_books layout to ten typed fields under a ConstraintLayout root. inflate
 * builds the tree and bind resolves the ten ids one after another in field order. The first id
 * that does not resolve stops the search and is named in a NullPointerException. A full pass
 * yields a binding whose fields are all non-null.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLEditText;
import com.misatix.gushici.qgs.R;

public final class ActivityBuyBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContinueTv;

  @NonNull
  public final TextView mLocalTv;

  @NonNull
  public final EditText mLocationEt;

  /**
   * Typed as BLEditText rather than EditText, so the view carrying this id must be that class or a
   * subclass, unlike mLocationEt and mPhoneEt, which accept any EditText.
   */
  @NonNull
  public final BLEditText mNameEt;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final EditText mPhoneEt;

  @NonNull
  public final TextView mPhoneTv;

  @NonNull
  public final TextView mPraiseTv;

  @NonNull
  public final TextView mPraiseValueTv;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Only bind calls this private constructor, after each of the ten views has passed its null
   * check.
   */
  private ActivityBuyBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mContinueTv, @NonNull TextView mLocalTv, @NonNull EditText mLocationEt,
      @NonNull BLEditText mNameEt, @NonNull TextView mNameTv, @NonNull EditText mPhoneEt,
      @NonNull TextView mPhoneTv, @NonNull TextView mPraiseTv, @NonNull TextView mPraiseValueTv,
      @NonNull TitleBar mTitleBar) {
    this.rootView = rootView;
    this.mContinueTv = mContinueTv;
    this.mLocalTv = mLocalTv;
    this.mLocationEt = mLocationEt;
    this.mNameEt = mNameEt;
    this.mNameTv = mNameTv;
    this.mPhoneEt = mPhoneEt;
    this.mPhoneTv = mPhoneTv;
    this.mPraiseTv = mPraiseTv;
    this.mPraiseValueTv = mPraiseValueTv;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are generated for the root, so the layout_ attributes of
    // the layout's root element are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_books, parent, false);
    // An attachToParent of true needs a non-null parent, since the add is done here by hand after
    // an inflate that did not attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBooksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mContinueTv;
      TextView mContinueTv = ViewBindings.findChildViewById(rootView, id);
      if (mContinueTv == null) {
        break missingId;
      }

      id = R.id.mLocalTv;
      TextView mLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (mLocalTv == null) {
        break missingId;
      }

      id = R.id.mLocationEt;
      EditText mLocationEt = ViewBindings.findChildViewById(rootView, id);
      if (mLocationEt == null) {
        break missingId;
      }

      id = R.id.mNameEt;
      // The generic lookup result is cast to BLEditText on assignment; a plain EditText with this
      // id throws ClassCastException instead of taking the null branch.
      BLEditText mNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mNameEt == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPhoneEt;
      EditText mPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneEt == null) {
        break missingId;
      }

      id = R.id.mPhoneTv;
      TextView mPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneTv == null) {
        break missingId;
      }

      id = R.id.mPraiseTv;
      TextView mPraiseTv = ViewBindings.findChildViewById(rootView, id);
      if (mPraiseTv == null) {
        break missingId;
      }

      id = R.id.mPraiseValueTv;
      TextView mPraiseValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mPraiseValueTv == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Every earlier check has passed by now; the cast of rootView to ConstraintLayout is the
      // last thing that can fail.
      return new ActivityBuyBooksBinding((ConstraintLayout) rootView, mContinueTv, mLocalTv,
          mLocationEt, mNameEt, mNameTv, mPhoneEt, mPhoneTv, mPraiseTv, mPraiseValueTv, mTitleBar);
    }
    // Example: if the first nine views exist and mTitleBar does not, id still equals
    // R.id.mTitleBar, so the message ends in id/mTitleBar in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
