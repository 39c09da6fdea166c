/*
 * Gives typed access to the twelve child views of the item_books layout, whose root is a
 * ConstraintLayout. They are five cover ImageView fields, five matching name TextView fields, and
 * a title and a more TextView. The inflate overloads build the tree and pass its root to bind.
 * bind resolves all twelve ids in a fixed order and returns a holder only if every one is found;
 * the first miss raises a NullPointerException naming that id. Callers get no holder with some
 * views null.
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

public final class ItemBooksBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its ConstraintLayout type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mBook1Iv through mBook5Iv pair by number with mBookName1Tv through mBookName5Tv below. bind
   * checks all five images before any of the names.
   */
  @NonNull
  public final ImageView mBook1Iv;

  @NonNull
  public final ImageView mBook2Iv;

  @NonNull
  public final ImageView mBook3Iv;

  @NonNull
  public final ImageView mBook4Iv;

  @NonNull
  public final ImageView mBook5Iv;

  @NonNull
  public final TextView mBookName1Tv;

  @NonNull
  public final TextView mBookName2Tv;

  @NonNull
  public final TextView mBookName3Tv;

  @NonNull
  public final TextView mBookName4Tv;

  @NonNull
  public final TextView mBookName5Tv;

  /**
   * mMoreTv and mTitleTv are looked up last, after the ten book views.
   */
  @NonNull
  public final TextView mMoreTv;

  @NonNull
  public final TextView mTitleTv;

  private ItemBooksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBook1Iv,
      @NonNull ImageView mBook2Iv, @NonNull ImageView mBook3Iv, @NonNull ImageView mBook4Iv,
      @NonNull ImageView mBook5Iv, @NonNull TextView mBookName1Tv, @NonNull TextView mBookName2Tv,
      @NonNull TextView mBookName3Tv, @NonNull TextView mBookName4Tv, @NonNull TextView mBookName5Tv,
      @NonNull TextView mMoreTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBook1Iv = mBook1Iv;
    this.mBook2Iv = mBook2Iv;
    this.mBook3Iv = mBook3Iv;
    this.mBook4Iv = mBook4Iv;
    this.mBook5Iv = mBook5Iv;
    this.mBookName1Tv = mBookName1Tv;
    this.mBookName2Tv = mBookName2Tv;
    this.mBookName3Tv = mBookName3Tv;
    this.mBookName4Tv = mBookName4Tv;
    this.mBookName5Tv = mBookName5Tv;
    this.mMoreTv = mMoreTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false applies parent's layout params while leaving
    // the root unattached. The explicit addView means attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooksBinding bind(@NonNull View rootView) {
    // The first child view that is missing leaves the block and its id is reported.
    int id;
    // Every lookup assigns id first, and id is declared outside the labeled block. After a break,
    // the failing id is therefore still known.
    missingId: {
      id = R.id.mBook1Iv;
      ImageView mBook1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBook1Iv == null) {
        break missingId;
      }

      id = R.id.mBook2Iv;
      ImageView mBook2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBook2Iv == null) {
        break missingId;
      }

      id = R.id.mBook3Iv;
      ImageView mBook3Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBook3Iv == null) {
        break missingId;
      }

      id = R.id.mBook4Iv;
      ImageView mBook4Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBook4Iv == null) {
        break missingId;
      }

      id = R.id.mBook5Iv;
      ImageView mBook5Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBook5Iv == null) {
        break missingId;
      }

      // The name lookups start only after all five images were found. A missing image is reported
      // even if a name view is also missing.
      id = R.id.mBookName1Tv;
      TextView mBookName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mBookName1Tv == null) {
        break missingId;
      }

      id = R.id.mBookName2Tv;
      TextView mBookName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mBookName2Tv == null) {
        break missingId;
      }

      id = R.id.mBookName3Tv;
      TextView mBookName3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mBookName3Tv == null) {
        break missingId;
      }

      id = R.id.mBookName4Tv;
      TextView mBookName4Tv = ViewBindings.findChildViewById(rootView, id);
      if (mBookName4Tv == null) {
        break missingId;
      }

      id = R.id.mBookName5Tv;
      TextView mBookName5Tv = ViewBindings.findChildViewById(rootView, id);
      if (mBookName5Tv == null) {
        break missingId;
      }

      id = R.id.mMoreTv;
      TextView mMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast raises ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemBooksBinding((ConstraintLayout) rootView, mBook1Iv, mBook2Iv, mBook3Iv,
          mBook4Iv, mBook5Iv, mBookName1Tv, mBookName2Tv, mBookName3Tv, mBookName4Tv, mBookName5Tv,
          mMoreTv, mTitleTv);
    }
    // For example, if the images and the first two names exist but mBookName3Tv does not, id
    // equals R.id.mBookName3Tv here, and the last four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
