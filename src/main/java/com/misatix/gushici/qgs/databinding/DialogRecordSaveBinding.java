/*
 * Holds the four views of the dialog_record_save layout, one EditText and three TextViews, under a
 * FrameLayout root. inflate builds the view tree and hands it to bind, and bind can also take a
 * tree inflated elsewhere. Either way the result is all-or-nothing: every field is set, or a
 * NullPointerException names the first id that could not be found.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogRecordSaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mOkTv;

  @NonNull
  public final EditText mRecordNameEt;

  @NonNull
  public final TextView mTitleTv;

  private DialogRecordSaveBinding(@NonNull FrameLayout rootView, @NonNull TextView mCancelTv,
      @NonNull TextView mOkTv, @NonNull EditText mRecordNameEt, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mOkTv = mOkTv;
    this.mRecordNameEt = mRecordNameEt;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating rather than by the inflater, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_record_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For a root lacking mRecordNameEt, the first two succeed and id
      // is left at R.id.mRecordNameEt when the block is left.
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mOkTv;
      TextView mOkTv = ViewBindings.findChildViewById(rootView, id);
      if (mOkTv == null) {
        break missingId;
      }

      id = R.id.mRecordNameEt;
      EditText mRecordNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mRecordNameEt == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout here or the cast throws.
      return new DialogRecordSaveBinding((FrameLayout) rootView, mCancelTv, mOkTv, mRecordNameEt,
          mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
