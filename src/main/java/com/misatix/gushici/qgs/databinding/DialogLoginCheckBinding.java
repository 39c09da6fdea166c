/*
 * Gives typed access to the views of the dialog_login_check layout. Both inflate overloads load
 * the layout and pass its root to bind. bind looks up seven child views by id in a fixed order and
 * hands them to the private constructor, and code that already holds the inflated view can call
 * bind directly. The constructor runs only after every lookup succeeds, so each public field is
 * non-null and never reassigned, and a missing child ends binding with an exception instead of a
 * partial object.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogLoginCheckBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts the view it receives to
     * LinearLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final TextView mAgreementTv;

    @NonNull
    public final ImageView mCancelTv;

    @NonNull
    public final ImageView mOKBgIv;

    @NonNull
    public final TextView mOkTv;

    @NonNull
    public final TextView mTitleTv;

    /**
     * Private, so instances come only from bind once all seven views are found; it stores the
     * references as given.
     */
    private DialogLoginCheckBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView16, @NonNull ImageView imageView17,
            @NonNull TextView mAgreementTv, @NonNull ImageView mCancelTv,
            @NonNull ImageView mOKBgIv, @NonNull TextView mOkTv, @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.mAgreementTv = mAgreementTv;
        this.mCancelTv = mCancelTv;
        this.mOKBgIv = mOKBgIv;
        this.mOkTv = mOkTv;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a given parent only supplies layout params for the
        // root, and attaching is left to the separate addView call below.
        View root = inflater.inflate(R.layout.dialog_login_check, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginCheckBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id at the first view not found;
        // if imageView16 and mOkTv were both absent, only imageView16 would be named.
        // findChildViewById searches below the root, not the root itself.
        missingId: {
            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.mAgreementTv;
            TextView mAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (mAgreementTv == null) {
                break missingId;
            }

            id = R.id.mCancelTv;
            ImageView mCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (mCancelTv == null) {
                break missingId;
            }

            id = R.id.mOKBgIv;
            ImageView mOKBgIv = ViewBindings.findChildViewById(rootView, id);
            if (mOKBgIv == null) {
                break missingId;
            }

            id = R.id.mOkTv;
            TextView mOkTv = ViewBindings.findChildViewById(rootView, id);
            if (mOkTv == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            return new DialogLoginCheckBinding((LinearLayout) rootView, imageView16, imageView17,
                    mAgreementTv, mCancelTv, mOKBgIv, mOkTv, mTitleTv);
        }
        // getResourceName turns the int id into a package:type/entry name, for example one ending
        // in id/mTitleTv. This String may share the label's name because Java keeps labels in
        // their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
