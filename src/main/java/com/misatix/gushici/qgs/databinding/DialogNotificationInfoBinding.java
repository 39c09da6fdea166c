/*
 * Gives typed access to the three views of the dialog_notification_info layout: content and title
 * TextViews and an mOkTv of type FullFontTextView43. bind finds them by id beneath a
 * ConstraintLayout root and builds the object only once all are present; the inflate overloads
 * load the layout first.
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

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogNotificationInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mContentTv;

    @NonNull
    public final FullFontTextView43 mOkTv;

    @NonNull
    public final TextView mTitleTv;

    private DialogNotificationInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mContentTv, @NonNull FullFontTextView43 mOkTv,
            @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mContentTv = mContentTv;
        this.mOkTv = mOkTv;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind expects;
        // attaching here would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_notification_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationInfoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // Lookup order is mContentTv, mOkTv, mTitleTv, and only the first missing id is reported
        // even if several are absent.
        missingId: {
            id = R.id.mContentTv;
            TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
            if (mContentTv == null) {
                break missingId;
            }

            id = R.id.mOkTv;
            FullFontTextView43 mOkTv = ViewBindings.findChildViewById(rootView, id);
            if (mOkTv == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // Casting the passed view to ConstraintLayout requires bind to receive the layout's
            // own root, not a wrapper around it.
            return new DialogNotificationInfoBinding((ConstraintLayout) rootView, mContentTv, mOkTv,
                    mTitleTv);
        }
        // If mOkTv is absent, for example, id holds R.id.mOkTv and the message is the prefix
        // joined to that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
