/*
 * Gives typed access to the views of the dialog_pay_method layout: a close image, a RadioGroup and
 * three TextViews. Inflation produces the view tree, and bind resolves the five children by id in
 * declaration order. The private constructor runs only once all five exist, so each field is
 * non-null and never reassigned.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogPayMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final TextView mGetVipTv;

    /**
     * A view under this id that is not a RadioGroup fails with ClassCastException inside bind.
     */
    @NonNull
    public final RadioGroup mPayMethodRg;

    @NonNull
    public final TextView mPraiseTv;

    @NonNull
    public final TextView mTitleTv;

    private DialogPayMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCloseIv,
            @NonNull TextView mGetVipTv, @NonNull RadioGroup mPayMethodRg,
            @NonNull TextView mPraiseTv, @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mCloseIv = mCloseIv;
        this.mGetVipTv = mGetVipTv;
        this.mPayMethodRg = mPayMethodRg;
        this.mPraiseTv = mPraiseTv;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the dialog's root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.dialog_pay_method, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayMethodBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // The ids are tried as mCloseIv, mGetVipTv, mPayMethodRg, mPraiseTv, mTitleTv. The first
        // absent one ends the block and is the one reported, for example mGetVipTv when it and
        // mPraiseTv are both missing.
        missingId: {
            id = R.id.mCloseIv;
            ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (mCloseIv == null) {
                break missingId;
            }

            id = R.id.mGetVipTv;
            TextView mGetVipTv = ViewBindings.findChildViewById(rootView, id);
            if (mGetVipTv == null) {
                break missingId;
            }

            id = R.id.mPayMethodRg;
            RadioGroup mPayMethodRg = ViewBindings.findChildViewById(rootView, id);
            if (mPayMethodRg == null) {
                break missingId;
            }

            id = R.id.mPraiseTv;
            TextView mPraiseTv = ViewBindings.findChildViewById(rootView, id);
            if (mPraiseTv == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // All five lookups succeeded here; the root cast to ConstraintLayout fails if bind was
            // given some other view type.
            return new DialogPayMethodBinding((ConstraintLayout) rootView, mCloseIv, mGetVipTv,
                    mPayMethodRg, mPraiseTv, mTitleTv);
        }
        // Reports the first missing id by its resource name rather than its raw integer, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
