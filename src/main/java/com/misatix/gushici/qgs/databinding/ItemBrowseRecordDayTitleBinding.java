/*
 * Binds the browse-record day title layout, a ConstraintLayout with two FullFontTextView43
 * children for the date and the day number. The inflate overloads create the view and pass it to
 * bind. bind looks up the children in order and constructs the binding only once both exist; if
 * either is absent it throws naming that ID.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemBrowseRecordDayTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mDateTv;

  @NonNull
  public final FullFontTextView43 mDayNumTv;

  private ItemBrowseRecordDayTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mDateTv, @NonNull FullFontTextView43 mDayNumTv) {
    this.rootView = rootView;
    this.mDateTv = mDateTv;
    this.mDayNumTv = mDayNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseRecordDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseRecordDayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added afterwards when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_browse_record_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseRecordDayTitleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that failed. For
    // example, if mDateTv is found but mDayNumTv is not, the message reports the resource name of
    // mDayNumTv.
    missingId: {
      id = R.id.mDateTv;
      FullFontTextView43 mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mDayNumTv;
      FullFontTextView43 mDayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mDayNumTv == null) {
        break missingId;
      }

      return new ItemBrowseRecordDayTitleBinding((ConstraintLayout) rootView, mDateTv, mDayNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
