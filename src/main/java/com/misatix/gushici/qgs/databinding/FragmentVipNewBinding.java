/*
 * Holds typed references to the views of the fragment_vip_new layout, so callers reach each one as
 * a field rather than by id. Both inflate methods create the view tree from that layout and then
 * hand it to bind, which a caller may also use directly on a tree inflated elsewhere. bind looks
 * up 44 child ids in a fixed order and passes the results to the private constructor. A binding
 * therefore exists only when every view was found, and each public field is final and non-null.
 * The first id that cannot be found stops the lookup and ends in a NullPointerException naming it.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * getRoot narrows the ViewBinding return type to ConstraintLayout, which matches the cast bind
 * applies to the root before the constructor runs.
 */
public final class FragmentVipNewBinding implements ViewBinding {
    /**
     * The inflated top view; it is private and exposed through getRoot, while the 44 child views
     * are public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once in the constructor like every field here; the binding holds the CheckBox but not
     * its checked state, which callers read from the view itself.
     */
    @NonNull
    public final CheckBox ivCheckAlipay;

    @NonNull
    public final CheckBox ivCheckWetchat;

    /**
     * Field names are the layout ids in camelCase, so ll_ali becomes llAli and rl_pay becomes
     * rlPay, while ids already in camelCase such as mAboutDescTv keep their name.
     */
    @NonNull
    public final LinearLayout llAli;

    @NonNull
    public final LinearLayout llBottomBg;

    @NonNull
    public final LinearLayout llContainerAli;

    @NonNull
    public final LinearLayout llContainerWechat;

    @NonNull
    public final LinearLayout llWetchat;

    @NonNull
    public final TextView mAboutDescTv;

    @NonNull
    public final TextView mAboutVipTv;

    /**
     * This field, mAgreementIv, mAgreementLl, mAgreementTv and mAgreementTvAuto are five separate
     * references; the binding does not link them, so any coordination between them is up to
     * callers.
     */
    @NonNull
    public final CheckBox mAgreementCb;

    @NonNull
    public final ImageView mAgreementIv;

    @NonNull
    public final LinearLayout mAgreementLl;

    @NonNull
    public final TextView mAgreementTv;

    @NonNull
    public final TextView mAgreementTvAuto;

    @NonNull
    public final TextView mAudioTv;

    /**
     * Typed as CircleImageView from the de.hdodenhof library, so callers use its own API without a
     * cast.
     */
    @NonNull
    public final CircleImageView mAvatarIv;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final TextView mBgmTv;

    @NonNull
    public final TextView mCheckResultTv;

    @NonNull
    public final TextView mCloudSyncTv;

    @NonNull
    public final ImageView mCustomerIv;

    @NonNull
    public final TextView mDescTv;

    @NonNull
    public final ImageView mFeatureBg;

    /**
     * Declared with the app's FullFontTextView43 class, as is mVipStateDescTv, while mTagTv uses
     * FontTextView34, so the layout must put these classes or subclasses at those ids.
     */
    @NonNull
    public final FullFontTextView43 mFeatureTv;

    @NonNull
    public final TextView mFollowAudioTv;

    @NonNull
    public final TextView mGoodsListTv;

    /**
     * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView mGoodsRlv;

    @NonNull
    public final ImageView mLaBaIv;

    @NonNull
    public final TextView mLearnProtectTv;

    @NonNull
    public final ImageView mMaskIv;

    @NonNull
    public final TextView mNicknameTv;

    @NonNull
    public final TextView mPayTv;

    @NonNull
    public final TextView mPoemAppreciationTv;

    @NonNull
    public final TextView mPrivacyAgreementTv;

    @NonNull
    public final TextView mResultAnalyticsTv;

    @NonNull
    public final TextView mSettingPlanTv;

    @NonNull
    public final FontTextView34 mTagTv;

    @NonNull
    public final TextView mUserAgreementTv;

    @NonNull
    public final ImageView mUserInfoBg;

    /**
     * The binding just exposes the ViewFlipper; it does not start, stop or fill it.
     */
    @NonNull
    public final ViewFlipper mVf;

    @NonNull
    public final TextView mVipAgreementTv;

    @NonNull
    public final FullFontTextView43 mVipStateDescTv;

    @NonNull
    public final ImageView mVipStateIv;

    @NonNull
    public final LinearLayout rlPay;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor stores them without further checks.
     */
    private FragmentVipNewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ivCheckAlipay,
            @NonNull CheckBox ivCheckWetchat, @NonNull LinearLayout llAli, @NonNull LinearLayout llBottomBg,
            @NonNull LinearLayout llContainerAli, @NonNull LinearLayout llContainerWechat,
            @NonNull LinearLayout llWetchat, @NonNull TextView mAboutDescTv, @NonNull TextView mAboutVipTv,
            @NonNull CheckBox mAgreementCb, @NonNull ImageView mAgreementIv, @NonNull LinearLayout mAgreementLl,
            @NonNull TextView mAgreementTv, @NonNull TextView mAgreementTvAuto, @NonNull TextView mAudioTv,
            @NonNull CircleImageView mAvatarIv, @NonNull ImageView mBackIv, @NonNull TextView mBgmTv,
            @NonNull TextView mCheckResultTv, @NonNull TextView mCloudSyncTv, @NonNull ImageView mCustomerIv,
            @NonNull TextView mDescTv, @NonNull ImageView mFeatureBg, @NonNull FullFontTextView43 mFeatureTv,
            @NonNull TextView mFollowAudioTv, @NonNull TextView mGoodsListTv, @NonNull RecyclerView mGoodsRlv,
            @NonNull ImageView mLaBaIv, @NonNull TextView mLearnProtectTv, @NonNull ImageView mMaskIv,
            @NonNull TextView mNicknameTv, @NonNull TextView mPayTv, @NonNull TextView mPoemAppreciationTv,
            @NonNull TextView mPrivacyAgreementTv, @NonNull TextView mResultAnalyticsTv,
            @NonNull TextView mSettingPlanTv, @NonNull FontTextView34 mTagTv, @NonNull TextView mUserAgreementTv,
            @NonNull ImageView mUserInfoBg, @NonNull ViewFlipper mVf, @NonNull TextView mVipAgreementTv,
            @NonNull FullFontTextView43 mVipStateDescTv, @NonNull ImageView mVipStateIv, @NonNull LinearLayout rlPay) {
        // Parameters are positional and many share a type such as TextView, so bind's call must
        // list the views in exactly this order; an argument out of place would still compile and
        // wire a field to the wrong view.
        this.rootView = rootView;
        this.ivCheckAlipay = ivCheckAlipay;
        this.ivCheckWetchat = ivCheckWetchat;
        this.llAli = llAli;
        this.llBottomBg = llBottomBg;
        this.llContainerAli = llContainerAli;
        this.llContainerWechat = llContainerWechat;
        this.llWetchat = llWetchat;
        this.mAboutDescTv = mAboutDescTv;
        this.mAboutVipTv = mAboutVipTv;
        this.mAgreementCb = mAgreementCb;
        this.mAgreementIv = mAgreementIv;
        this.mAgreementLl = mAgreementLl;
        this.mAgreementTv = mAgreementTv;
        this.mAgreementTvAuto = mAgreementTvAuto;
        this.mAudioTv = mAudioTv;
        this.mAvatarIv = mAvatarIv;
        this.mBackIv = mBackIv;
        this.mBgmTv = mBgmTv;
        this.mCheckResultTv = mCheckResultTv;
        this.mCloudSyncTv = mCloudSyncTv;
        this.mCustomerIv = mCustomerIv;
        this.mDescTv = mDescTv;
        this.mFeatureBg = mFeatureBg;
        this.mFeatureTv = mFeatureTv;
        this.mFollowAudioTv = mFollowAudioTv;
        this.mGoodsListTv = mGoodsListTv;
        this.mGoodsRlv = mGoodsRlv;
        this.mLaBaIv = mLaBaIv;
        this.mLearnProtectTv = mLearnProtectTv;
        this.mMaskIv = mMaskIv;
        this.mNicknameTv = mNicknameTv;
        this.mPayTv = mPayTv;
        this.mPoemAppreciationTv = mPoemAppreciationTv;
        this.mPrivacyAgreementTv = mPrivacyAgreementTv;
        this.mResultAnalyticsTv = mResultAnalyticsTv;
        this.mSettingPlanTv = mSettingPlanTv;
        this.mTagTv = mTagTv;
        this.mUserAgreementTv = mUserAgreementTv;
        this.mUserInfoBg = mUserInfoBg;
        this.mVf = mVf;
        this.mVipAgreementTv = mVipAgreementTv;
        this.mVipStateDescTv = mVipStateDescTv;
        this.mVipStateIv = mVipStateIv;
        this.rlPay = rlPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind; after inflate that is the ConstraintLayout just built
        // from fragment_vip_new, attached to a parent only if the caller asked.
        return rootView;
    }

    @NonNull
    public static FragmentVipNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams from a container and
        // the view is attached nowhere, so the caller must add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams for parent from the
        // root's layout_ attributes without attaching it; attaching, when requested, is the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_vip_new, parent, false);
        // A true attachToParent requires a non-null parent, since parent.addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a freshly inflated tree gets the same missing-view check
        // as one passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static FragmentVipNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labelled block lets each failed lookup jump past the remaining lookups and the
        // constructor call to the error code below; the return inside it is the only normal way
        // out of bind.
        missingId: {
            // id is assigned before its lookup, not after, because after a break it is the only
            // record of which view failed.
            id = R.id.iv_check_alipay;
            // ViewBindings.findChildViewById searches the views under rootView, not rootView
            // itself, and returns null when nothing there has this id.
            CheckBox ivCheckAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckAlipay == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first null, so with both
            // iv_check_wetchat and rl_pay absent only iv_check_wetchat is reported, and rl_pay
            // shows up only on a later run.
            id = R.id.iv_check_wetchat;
            CheckBox ivCheckWetchat = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckWetchat == null) {
                break missingId;
            }

            id = R.id.ll_ali;
            LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
            if (llAli == null) {
                break missingId;
            }

            id = R.id.ll_bottom_bg;
            LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBg == null) {
                break missingId;
            }

            id = R.id.ll_container_ali;
            LinearLayout llContainerAli = ViewBindings.findChildViewById(rootView, id);
            if (llContainerAli == null) {
                break missingId;
            }

            id = R.id.ll_container_wechat;
            LinearLayout llContainerWechat = ViewBindings.findChildViewById(rootView, id);
            if (llContainerWechat == null) {
                break missingId;
            }

            id = R.id.ll_wetchat;
            LinearLayout llWetchat = ViewBindings.findChildViewById(rootView, id);
            if (llWetchat == null) {
                break missingId;
            }

            id = R.id.mAboutDescTv;
            TextView mAboutDescTv = ViewBindings.findChildViewById(rootView, id);
            if (mAboutDescTv == null) {
                break missingId;
            }

            id = R.id.mAboutVipTv;
            TextView mAboutVipTv = ViewBindings.findChildViewById(rootView, id);
            if (mAboutVipTv == null) {
                break missingId;
            }

            id = R.id.mAgreementCb;
            CheckBox mAgreementCb = ViewBindings.findChildViewById(rootView, id);
            if (mAgreementCb == null) {
                break missingId;
            }

            id = R.id.mAgreementIv;
            ImageView mAgreementIv = ViewBindings.findChildViewById(rootView, id);
            if (mAgreementIv == null) {
                break missingId;
            }

            id = R.id.mAgreementLl;
            LinearLayout mAgreementLl = ViewBindings.findChildViewById(rootView, id);
            if (mAgreementLl == null) {
                break missingId;
            }

            id = R.id.mAgreementTv;
            TextView mAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (mAgreementTv == null) {
                break missingId;
            }

            id = R.id.mAgreementTvAuto;
            TextView mAgreementTvAuto = ViewBindings.findChildViewById(rootView, id);
            if (mAgreementTvAuto == null) {
                break missingId;
            }

            id = R.id.mAudioTv;
            TextView mAudioTv = ViewBindings.findChildViewById(rootView, id);
            if (mAudioTv == null) {
                break missingId;
            }

            id = R.id.mAvatarIv;
            // The local's declared type sets the cast on the returned view, so a view found with
            // the wrong class throws ClassCastException here instead of taking the missing-view
            // path.
            CircleImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (mAvatarIv == null) {
                break missingId;
            }

            // For example, if the layout lacks mBackIv, id is left holding R.id.mBackIv, the break
            // skips the 27 lookups after it and the constructor, and the message ends in
            // id/mBackIv.
            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mBgmTv;
            TextView mBgmTv = ViewBindings.findChildViewById(rootView, id);
            if (mBgmTv == null) {
                break missingId;
            }

            id = R.id.mCheckResultTv;
            TextView mCheckResultTv = ViewBindings.findChildViewById(rootView, id);
            if (mCheckResultTv == null) {
                break missingId;
            }

            id = R.id.mCloudSyncTv;
            TextView mCloudSyncTv = ViewBindings.findChildViewById(rootView, id);
            if (mCloudSyncTv == null) {
                break missingId;
            }

            id = R.id.mCustomerIv;
            ImageView mCustomerIv = ViewBindings.findChildViewById(rootView, id);
            if (mCustomerIv == null) {
                break missingId;
            }

            id = R.id.mDescTv;
            TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
            if (mDescTv == null) {
                break missingId;
            }

            id = R.id.mFeatureBg;
            ImageView mFeatureBg = ViewBindings.findChildViewById(rootView, id);
            if (mFeatureBg == null) {
                break missingId;
            }

            id = R.id.mFeatureTv;
            FullFontTextView43 mFeatureTv = ViewBindings.findChildViewById(rootView, id);
            if (mFeatureTv == null) {
                break missingId;
            }

            id = R.id.mFollowAudioTv;
            TextView mFollowAudioTv = ViewBindings.findChildViewById(rootView, id);
            if (mFollowAudioTv == null) {
                break missingId;
            }

            id = R.id.mGoodsListTv;
            TextView mGoodsListTv = ViewBindings.findChildViewById(rootView, id);
            if (mGoodsListTv == null) {
                break missingId;
            }

            id = R.id.mGoodsRlv;
            RecyclerView mGoodsRlv = ViewBindings.findChildViewById(rootView, id);
            if (mGoodsRlv == null) {
                break missingId;
            }

            id = R.id.mLaBaIv;
            ImageView mLaBaIv = ViewBindings.findChildViewById(rootView, id);
            if (mLaBaIv == null) {
                break missingId;
            }

            id = R.id.mLearnProtectTv;
            TextView mLearnProtectTv = ViewBindings.findChildViewById(rootView, id);
            if (mLearnProtectTv == null) {
                break missingId;
            }

            id = R.id.mMaskIv;
            ImageView mMaskIv = ViewBindings.findChildViewById(rootView, id);
            if (mMaskIv == null) {
                break missingId;
            }

            id = R.id.mNicknameTv;
            TextView mNicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNicknameTv == null) {
                break missingId;
            }

            id = R.id.mPayTv;
            TextView mPayTv = ViewBindings.findChildViewById(rootView, id);
            if (mPayTv == null) {
                break missingId;
            }

            id = R.id.mPoemAppreciationTv;
            TextView mPoemAppreciationTv = ViewBindings.findChildViewById(rootView, id);
            if (mPoemAppreciationTv == null) {
                break missingId;
            }

            id = R.id.mPrivacyAgreementTv;
            TextView mPrivacyAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (mPrivacyAgreementTv == null) {
                break missingId;
            }

            id = R.id.mResultAnalyticsTv;
            TextView mResultAnalyticsTv = ViewBindings.findChildViewById(rootView, id);
            if (mResultAnalyticsTv == null) {
                break missingId;
            }

            id = R.id.mSettingPlanTv;
            TextView mSettingPlanTv = ViewBindings.findChildViewById(rootView, id);
            if (mSettingPlanTv == null) {
                break missingId;
            }

            id = R.id.mTagTv;
            FontTextView34 mTagTv = ViewBindings.findChildViewById(rootView, id);
            if (mTagTv == null) {
                break missingId;
            }

            id = R.id.mUserAgreementTv;
            TextView mUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (mUserAgreementTv == null) {
                break missingId;
            }

            id = R.id.mUserInfoBg;
            ImageView mUserInfoBg = ViewBindings.findChildViewById(rootView, id);
            if (mUserInfoBg == null) {
                break missingId;
            }

            // mVf is required like the rest, so a layout without this ViewFlipper cannot be bound
            // by this class at all.
            id = R.id.mVf;
            ViewFlipper mVf = ViewBindings.findChildViewById(rootView, id);
            if (mVf == null) {
                break missingId;
            }

            id = R.id.mVipAgreementTv;
            TextView mVipAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (mVipAgreementTv == null) {
                break missingId;
            }

            id = R.id.mVipStateDescTv;
            FullFontTextView43 mVipStateDescTv = ViewBindings.findChildViewById(rootView, id);
            if (mVipStateDescTv == null) {
                break missingId;
            }

            id = R.id.mVipStateIv;
            ImageView mVipStateIv = ViewBindings.findChildViewById(rootView, id);
            if (mVipStateIv == null) {
                break missingId;
            }

            // rl_pay is the last check; getting past it means all 44 views were found.
            id = R.id.rl_pay;
            LinearLayout rlPay = ViewBindings.findChildViewById(rootView, id);
            if (rlPay == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here even though every child was found.
            return new FragmentVipNewBinding((ConstraintLayout) rootView, ivCheckAlipay, ivCheckWetchat, llAli,
                    llBottomBg, llContainerAli, llContainerWechat, llWetchat, mAboutDescTv, mAboutVipTv, mAgreementCb,
                    mAgreementIv, mAgreementLl, mAgreementTv, mAgreementTvAuto, mAudioTv, mAvatarIv, mBackIv, mBgmTv,
                    mCheckResultTv, mCloudSyncTv, mCustomerIv, mDescTv, mFeatureBg, mFeatureTv, mFollowAudioTv,
                    mGoodsListTv, mGoodsRlv, mLaBaIv, mLearnProtectTv, mMaskIv, mNicknameTv, mPayTv, mPoemAppreciationTv,
                    mPrivacyAgreementTv, mResultAnalyticsTv, mSettingPlanTv, mTagTv, mUserAgreementTv, mUserInfoBg,
                    mVf, mVipAgreementTv, mVipStateDescTv, mVipStateIv, rlPay);
        }
        // Reached only through a break, with id holding the first missing view's constant;
        // getResourceName turns it into the package:type/entry form, such as a name ending in
        // id/mBackIv.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException carrying that name, so inflate
        // and bind never return null or a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
