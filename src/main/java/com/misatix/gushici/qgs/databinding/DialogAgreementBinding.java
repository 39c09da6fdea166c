// View binding of res/layout/dialog_agreement.xml in the generated form of its siblings (missing from the tree).
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

/**
 * Binds the four TextViews of the dialog_agreement layout, mAgreeTv, mAgreementTv, mJustBrowserTv
 * and mNoTv, under a ConstraintLayout root. inflate inflates the layout and hands the result to
 * bind, which checks every ID before building the instance and throws a NullPointerException
 * naming the first one it cannot find.
 */
public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAgreeTv;

  @NonNull
  public final TextView mAgreementTv;

  @NonNull
  public final TextView mJustBrowserTv;

  @NonNull
  public final TextView mNoTv;

  private DialogAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAgreeTv,
      @NonNull TextView mAgreementTv, @NonNull TextView mJustBrowserTv, @NonNull TextView mNoTv) {
    this.rootView = rootView;
    this.mAgreeTv = mAgreeTv;
    this.mAgreementTv = mAgreementTv;
    this.mJustBrowserTv = mJustBrowserTv;
    this.mNoTv = mNoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; it is the view to hand to whatever
    // container shows this layout.
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false still gives the root layout parameters from that
    // parent, but leaves adding it to the caller.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup runs only if the previous one succeeded, so the order mAgreeTv, mAgreementTv,
    // mJustBrowserTv, mNoTv decides which absent view is reported.
    missingId: {
      id = R.id.mAgreeTv;
      TextView mAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeTv == null) {
        break missingId;
      }

      id = R.id.mAgreementTv;
      TextView mAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementTv == null) {
        break missingId;
      }

      id = R.id.mJustBrowserTv;
      TextView mJustBrowserTv = ViewBindings.findChildViewById(rootView, id);
      if (mJustBrowserTv == null) {
        break missingId;
      }

      id = R.id.mNoTv;
      TextView mNoTv = ViewBindings.findChildViewById(rootView, id);
      if (mNoTv == null) {
        break missingId;
      }

      // The root cast assumes dialog_agreement starts with a ConstraintLayout; a different root
      // type makes this line throw ClassCastException.
      return new DialogAgreementBinding((ConstraintLayout) rootView, mAgreeTv, mAgreementTv,
          mJustBrowserTv, mNoTv);
    }
    // id still holds the failed lookup's ID, so the message gives the resource name, not the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
