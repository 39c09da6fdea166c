/*
 * Binds the fragment_works layout's TabLayout mTab and ViewPager2 mVp2 to final fields, created
 * through inflate or bind. bind looks the two ids up under the root, in that order, and builds the
 * binding only if both exist; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.misatix.gushici.qgs.R;

public final class FragmentWorksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout mTab;

    @NonNull
    public final ViewPager2 mVp2;

    /**
     * Private, so only bind calls it, after both views were found; connecting the tabs to the
     * pager is left to callers.
     */
    private FragmentWorksBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout mTab,
            @NonNull ViewPager2 mVp2) {
        this.rootView = rootView;
        this.mTab = mTab;
        this.mVp2 = mVp2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here; a true attachToParent needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.fragment_works, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorksBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mTab;
            TabLayout mTab = ViewBindings.findChildViewById(rootView, id);
            if (mTab == null) {
                break missingId;
            }

            // Reached only if mTab exists, so a layout missing both views reports mTab.
            id = R.id.mVp2;
            ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
            if (mVp2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentWorksBinding((ConstraintLayout) rootView, mTab, mVp2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
