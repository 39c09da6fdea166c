/*
 * Gives typed access to the seven views of the dialog_nickname_edit layout, including an EditText
 * and a nested ConstraintLayout held apart from the root. The inflate overloads create the view
 * tree, and bind collects its children by id. bind builds the object only when every lookup
 * succeeds, so callers can use each field without null checks.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogNicknameEditBinding implements ViewBinding {
    /**
     * The outer ConstraintLayout returned by getRoot; mContentCl is a separate ConstraintLayout
     * found inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final ConstraintLayout mContentCl;

    @NonNull
    public final TextView mDoneTv;

    @NonNull
    public final ImageView mEditLineIv;

    @NonNull
    public final ImageView mLine1Iv;

    @NonNull
    public final EditText mNicknameEt;

    @NonNull
    public final TextView mTitleTv;

    private DialogNicknameEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mCloseIv, @NonNull ConstraintLayout mContentCl,
            @NonNull TextView mDoneTv, @NonNull ImageView mEditLineIv,
            @NonNull ImageView mLine1Iv, @NonNull EditText mNicknameEt,
            @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mCloseIv = mCloseIv;
        this.mContentCl = mContentCl;
        this.mDoneTv = mDoneTv;
        this.mEditLineIv = mEditLineIv;
        this.mLine1Iv = mLine1Iv;
        this.mNicknameEt = mNicknameEt;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params during inflation; the root
        // joins the parent only through addView below.
        View root = inflater.inflate(R.layout.dialog_nickname_edit, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null whenever attachToParent is true, or it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNicknameEditBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // Lookups run mCloseIv, mContentCl, mDoneTv, mEditLineIv, mLine1Iv, mNicknameEt, mTitleTv.
        // The first null breaks out with id still naming it, so if mDoneTv and mTitleTv are both
        // missing the message cites mDoneTv.
        missingId: {
            id = R.id.mCloseIv;
            ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (mCloseIv == null) {
                break missingId;
            }

            id = R.id.mContentCl;
            // A view under mContentCl that is not a ConstraintLayout fails this assignment with
            // ClassCastException, since the found view is cast to the declared type.
            ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
            if (mContentCl == null) {
                break missingId;
            }

            id = R.id.mDoneTv;
            TextView mDoneTv = ViewBindings.findChildViewById(rootView, id);
            if (mDoneTv == null) {
                break missingId;
            }

            id = R.id.mEditLineIv;
            ImageView mEditLineIv = ViewBindings.findChildViewById(rootView, id);
            if (mEditLineIv == null) {
                break missingId;
            }

            id = R.id.mLine1Iv;
            ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
            if (mLine1Iv == null) {
                break missingId;
            }

            id = R.id.mNicknameEt;
            EditText mNicknameEt = ViewBindings.findChildViewById(rootView, id);
            if (mNicknameEt == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // Every reference is non-null at this point, matching the @NonNull on the fields.
            return new DialogNicknameEditBinding((ConstraintLayout) rootView, mCloseIv, mContentCl,
                    mDoneTv, mEditLineIv, mLine1Iv, mNicknameEt, mTitleTv);
        }
        // Builds the error text from the resource name of the id the lookup sequence stopped on,
        // and throws it as NullPointerException instead of returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
