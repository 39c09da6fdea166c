/*
 * Wraps the item_ai_sound layout as four final view fields, mContentTv, mLineIv, mNameTv and
 * mTypeTv, under a ConstraintLayout root. inflate creates the views and always finishes in bind.
 * bind resolves the four ids in field order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ItemAiSoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mContentTv;

    @NonNull
    public final ImageView mLineIv;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final TextView mTypeTv;

    private ItemAiSoundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContentTv,
            @NonNull ImageView mLineIv, @NonNull TextView mNameTv, @NonNull TextView mTypeTv) {
        // Only bind calls this, so each stored view is already known to be non-null.
        this.rootView = rootView;
        this.mContentTv = mContentTv;
        this.mLineIv = mLineIv;
        this.mNameTv = mNameTv;
        this.mTypeTv = mTypeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null when attachToParent is false; it only lets the inflater build
        // LayoutParams, and any attaching happens in the addView below.
        View root = inflater.inflate(R.layout.item_ai_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiSoundBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mContentTv;
            TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
            if (mContentTv == null) {
                break missingId;
            }

            // Each lookup runs only if the earlier ones succeeded; with mLineIv and mTypeTv both
            // absent, the message names mLineIv.
            id = R.id.mLineIv;
            ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
            if (mLineIv == null) {
                break missingId;
            }

            id = R.id.mNameTv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            id = R.id.mTypeTv;
            TextView mTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (mTypeTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new ItemAiSoundBinding((ConstraintLayout) rootView, mContentTv, mLineIv, mNameTv, mTypeTv);
        }
        // Reached only through a break, so id is the first missing view's constant, and
        // getResourceName gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
