/*
 * Binds the views of the activity_poem_group layout, including an included bottom-play layout that
 * gets its own nested binding. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child in order and throws a NullPointerException naming the first
 * missing ID. Otherwise it builds the binding through the private constructor.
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

public final class ActivityPoemGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView banner;

    @NonNull
    public final LayoutBottomPlayBinding llPlay;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final TextView mPoemNameTv;

    @NonNull
    public final RecyclerView mPoemRv;

    @NonNull
    public final TextView mQbsdTv;

    private ActivityPoemGroupBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RecyclerView banner,
                                     @NonNull LayoutBottomPlayBinding llPlay,
                                     @NonNull ImageView mBackIv, @NonNull TextView mPoemNameTv,
                                     @NonNull RecyclerView mPoemRv, @NonNull TextView mQbsdTv) {
        this.rootView = rootView;
        this.banner = banner;
        this.llPlay = llPlay;
        this.mBackIv = mBackIv;
        this.mPoemNameTv = mPoemNameTv;
        this.mPoemRv = mPoemRv;
        this.mQbsdTv = mQbsdTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoemGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root its LayoutParams, and it
        // keeps the returned view as the layout root rather than the parent; a null parent with
        // attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.activity_poem_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoemGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.banner;
            RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ll_play;
            // Fetched as a plain View because the field exposes it only through the nested binding
            // built next.
            View llPlay = ViewBindings.findChildViewById(rootView, id);
            if (llPlay == null) {
                break missingId;
            }
            // The included layout's own views are resolved here, before mBackIv and the later IDs
            // are checked, so anything this call raises surfaces ahead of a missing view further
            // down.
            LayoutBottomPlayBinding binding_llPlay = LayoutBottomPlayBinding.bind(llPlay);

            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mPoemNameTv;
            TextView mPoemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mPoemNameTv == null) {
                break missingId;
            }

            id = R.id.mPoemRv;
            RecyclerView mPoemRv = ViewBindings.findChildViewById(rootView, id);
            if (mPoemRv == null) {
                break missingId;
            }

            id = R.id.mQbsdTv;
            TextView mQbsdTv = ViewBindings.findChildViewById(rootView, id);
            if (mQbsdTv == null) {
                break missingId;
            }

            // Passes the nested binding, not the raw included view. The root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new ActivityPoemGroupBinding((ConstraintLayout) rootView, banner, binding_llPlay,
                    mBackIv, mPoemNameTv, mPoemRv, mQbsdTv);
        }
        // id still holds the ID whose lookup failed, for example ll_play if the included layout is
        // absent, and that ID is reported in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
