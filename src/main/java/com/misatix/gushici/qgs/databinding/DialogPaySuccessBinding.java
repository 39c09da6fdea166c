/*
 * Gives typed access to the two views of the dialog_pay_success layout, a BLTextView and a title
 * TextView, under a ConstraintLayout root. Inflation loads the layout, and bind finds both
 * children by id, returning a binding only when both are present and throwing otherwise.
 */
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

import com.noober.background.view.BLTextView;
import com.misatix.gushici.qgs.R;

public final class DialogPaySuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as BLTextView from the com.noober.background library; a view of another class under
     * this id fails the cast in bind.
     */
    @NonNull
    public final BLTextView mDoneTv;

    @NonNull
    public final TextView mTitleTv;

    private DialogPaySuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLTextView mDoneTv, @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mDoneTv = mDoneTv;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot stays false, so the result is
        // the layout root that bind casts.
        View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaySuccessBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // mDoneTv is checked before mTitleTv, so if both are missing the exception names mDoneTv.
        missingId: {
            id = R.id.mDoneTv;
            BLTextView mDoneTv = ViewBindings.findChildViewById(rootView, id);
            if (mDoneTv == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            return new DialogPaySuccessBinding((ConstraintLayout) rootView, mDoneTv, mTitleTv);
        }
        // Converts the id left by the failed lookup into its resource name. The exception is
        // thrown from bind itself, so no inflate overload returns a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
