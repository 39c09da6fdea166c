/*
 * Binds the activity_learn_add layout: nine required child views under a ConstraintLayout root,
 * among them two ViewStubs, a FragmentContainerView, a MagicIndicator and a ViewPager2. Inflation
 * always goes through bind. bind finds each child in the order the fields are declared and stops
 * at the first that is missing, so a binding is built only when all nine are present. Callers then
 * read the public final fields directly.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misatix.gushici.qgs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLearnAddBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView mBackIv;

    /**
     * Holds the ViewStub itself, not the view it inflates into. After ViewStub.inflate() the stub
     * leaves the hierarchy, so this field then points to a detached view, and the inflated content
     * must be taken from inflate()'s return value.
     */
    public final ViewStub mEmptyVs;

    public final FragmentContainerView mGuideFcv;

    public final TextView mLearnStrategyTv;

    public final TextView mListTitleTv;

    public final MagicIndicator mMi;

    /**
     * The same rule as for mEmptyVs applies to this stub once it has been inflated.
     */
    public final ViewStub mNetworkVs;

    /**
     * Typed as ConstraintLayout here, while ActivityLearnAddDetailBinding has an ImageView under
     * the same id name; each binding takes its types from its own layout.
     */
    public final ConstraintLayout mTitleBarC;

    public final ViewPager2 mVp2;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityLearnAddBinding(ConstraintLayout rootView, ImageView mBackIv, ViewStub mEmptyVs,
            FragmentContainerView mGuideFcv, TextView mLearnStrategyTv, TextView mListTitleTv,
            MagicIndicator mMi, ViewStub mNetworkVs, ConstraintLayout mTitleBarC, ViewPager2 mVp2) {
        this.rootView = rootView;
        this.mBackIv = mBackIv;
        this.mEmptyVs = mEmptyVs;
        this.mGuideFcv = mGuideFcv;
        this.mLearnStrategyTv = mLearnStrategyTv;
        this.mListTitleTv = mListTitleTv;
        this.mMi = mMi;
        this.mNetworkVs = mNetworkVs;
        this.mTitleBarC = mTitleBarC;
        this.mVp2 = mVp2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLearnAddBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLearnAddBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root rather than the parent,
        // so bind always receives the layout's own root view.
        View root = layoutInflater.inflate(R.layout.activity_learn_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a root inflated by any means, as long as it is a ConstraintLayout and contains all
     * nine ids somewhere below it.
     */
    public static ActivityLearnAddBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mEmptyVs;
            ViewStub mEmptyVs = ViewBindings.findChildViewById(rootView, id);
            if (mEmptyVs == null) {
                break missingId;
            }

            id = R.id.mGuideFcv;
            FragmentContainerView mGuideFcv = ViewBindings.findChildViewById(rootView, id);
            if (mGuideFcv == null) {
                break missingId;
            }

            id = R.id.mLearnStrategyTv;
            TextView mLearnStrategyTv = ViewBindings.findChildViewById(rootView, id);
            if (mLearnStrategyTv == null) {
                break missingId;
            }

            id = R.id.mListTitleTv;
            TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mListTitleTv == null) {
                break missingId;
            }

            id = R.id.mMi;
            MagicIndicator mMi = ViewBindings.findChildViewById(rootView, id);
            if (mMi == null) {
                break missingId;
            }

            id = R.id.mNetworkVs;
            ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
            if (mNetworkVs == null) {
                break missingId;
            }

            id = R.id.mTitleBarC;
            ConstraintLayout mTitleBarC = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBarC == null) {
                break missingId;
            }

            id = R.id.mVp2;
            ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
            if (mVp2 == null) {
                break missingId;
            }

            // Reached only after all nine lookups have succeeded. The cast throws
            // ClassCastException if the layout's root is some other type.
            return new ActivityLearnAddBinding((ConstraintLayout) rootView, mBackIv, mEmptyVs,
                    mGuideFcv, mLearnStrategyTv, mListTitleTv, mMi, mNetworkVs, mTitleBarC, mVp2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
