/*
 * Binds the browse-record day item layout: a ConstraintLayout root holding one FullFontTextView43
 * with ID mContentTv. Either inflate overload creates the view and passes it to bind. bind throws
 * a NullPointerException naming the missing ID if that child cannot be found, and otherwise casts
 * the root to ConstraintLayout.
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

public final class ItemBrowseRecordDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mContentTv;

  private ItemBrowseRecordDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mContentTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseRecordDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseRecordDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching happens afterwards, so bind
    // runs on the same view either way, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_browse_record_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseRecordDayItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.mContentTv;
      FullFontTextView43 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBrowseRecordDayItemBinding((ConstraintLayout) rootView, mContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
