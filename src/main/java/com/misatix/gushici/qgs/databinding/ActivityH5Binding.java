/*
 * Wraps the inflated activity_h5 layout and keeps direct references to its TitleBar and its
 * FrameLayout container, so callers avoid repeated findViewById lookups. Both inflate overloads
 * turn the layout resource into a view tree and hand it to bind. bind looks up each required child
 * and throws on the first one that is absent. It can also be called on its own for a tree inflated
 * elsewhere.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.misatix.gushici.qgs.R;

public final class ActivityH5Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TitleBar mTitleBar;

    public final FrameLayout mWebViewContainerFl;

    private ActivityH5Binding(ConstraintLayout rootView, TitleBar mTitleBar,
            FrameLayout mWebViewContainerFl) {
        this.rootView = rootView;
        this.mTitleBar = mTitleBar;
        this.mWebViewContainerFl = mWebViewContainerFl;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityH5Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityH5Binding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from the parent's type.
        // Passing false keeps the root detached, so attaching is decided on the next line.
        View root = layoutInflater.inflate(R.layout.activity_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityH5Binding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.mTitleBar;
            TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            id = R.id.mWebViewContainerFl;
            FrameLayout mWebViewContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (mWebViewContainerFl == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityH5Binding((ConstraintLayout) rootView, mTitleBar,
                    mWebViewContainerFl);
        }
        // Example: if the title bar is found but the container is not, id still holds
        // R.id.mWebViewContainerFl, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
