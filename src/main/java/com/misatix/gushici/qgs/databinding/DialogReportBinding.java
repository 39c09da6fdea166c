/*
 * Exposes the three TextViews of the dialog_report layout, rooted at a LinearLayout, as final
 * fields. inflate produces the view tree and passes it to bind. bind resolves the three ids in
 * order and throws on the first one absent, so a constructed binding always has all fields set.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBlockTv;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mReportTv;

  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull TextView mBlockTv,
      @NonNull TextView mCancelTv, @NonNull TextView mReportTv) {
    this.rootView = rootView;
    this.mBlockTv = mBlockTv;
    this.mCancelTv = mCancelTv;
    this.mReportTv = mReportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attaching is asked for. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If only mReportTv is missing, the first two lookups pass and the break leaves id at
      // R.id.mReportTv for the error.
      id = R.id.mBlockTv;
      TextView mBlockTv = ViewBindings.findChildViewById(rootView, id);
      if (mBlockTv == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mReportTv;
      TextView mReportTv = ViewBindings.findChildViewById(rootView, id);
      if (mReportTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogReportBinding((LinearLayout) rootView, mBlockTv, mCancelTv, mReportTv);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
