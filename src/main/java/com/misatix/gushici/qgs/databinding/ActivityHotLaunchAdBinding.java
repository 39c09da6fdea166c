/*
 * Gives typed access to the activity_hot_launch_ad layout, whose one required child is a
 * FrameLayout container under a ConstraintLayout root. Both inflate overloads create the view tree
 * and pass it to bind, which checks for that container before it builds the binding.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ActivityHotLaunchAdBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Never null once the binding exists, because bind throws instead of constructing when the
     * lookup fails.
     */
    public final FrameLayout mAdContainerFl;

    private ActivityHotLaunchAdBinding(ConstraintLayout rootView, FrameLayout mAdContainerFl) {
        this.rootView = rootView;
        this.mAdContainerFl = mAdContainerFl;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityHotLaunchAdBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root gets no layout params from a parent and is never attached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityHotLaunchAdBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_hot_launch_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHotLaunchAdBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.mAdContainerFl;
            FrameLayout mAdContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (mAdContainerFl == null) {
                break missingId;
            }

            return new ActivityHotLaunchAdBinding((ConstraintLayout) rootView, mAdContainerFl);
        }
        // getResourceName turns the numeric id into its readable resource name, so the exception
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
