/*
 * Gives typed access to the four views of the dialog_more_author layout, whose root is a
 * ConstraintLayout. The inflate overloads load the layout and delegate to bind, which finds each
 * child by id in order and builds the object only when all are present, so every public field is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogMoreAuthorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FullFontTextView43 mDoneTv;

    @NonNull
    public final ImageView mLineIv;

    @NonNull
    public final RecyclerView mNameRlv;

    @NonNull
    public final TextView mTitleTv;

    private DialogMoreAuthorBinding(@NonNull ConstraintLayout rootView,
            @NonNull FullFontTextView43 mDoneTv, @NonNull ImageView mLineIv,
            @NonNull RecyclerView mNameRlv, @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mDoneTv = mDoneTv;
        this.mLineIv = mLineIv;
        this.mNameRlv = mNameRlv;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMoreAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoreAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attachment happens only when asked for, through
        // parent.addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_more_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMoreAuthorBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // findChildViewById takes its return type from the assignment, so a view under mDoneTv
        // that is not a FullFontTextView43 fails with ClassCastException here rather than being
        // reported as missing.
        missingId: {
            id = R.id.mDoneTv;
            FullFontTextView43 mDoneTv = ViewBindings.findChildViewById(rootView, id);
            if (mDoneTv == null) {
                break missingId;
            }

            id = R.id.mLineIv;
            ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
            if (mLineIv == null) {
                break missingId;
            }

            id = R.id.mNameRlv;
            RecyclerView mNameRlv = ViewBindings.findChildViewById(rootView, id);
            if (mNameRlv == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null; a root that is not a
            // ConstraintLayout fails this cast.
            return new DialogMoreAuthorBinding((ConstraintLayout) rootView, mDoneTv, mLineIv,
                    mNameRlv, mTitleTv);
        }
        // Resolves the id left by the first failed lookup to its resource name for the message, so
        // the method never returns without a complete binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
