/*
 * Binds the views of the activity_poem_detail layout to typed, non-null fields so callers can
 * reach them without their own lookups. Callers start at either inflate overload, which inflates
 * the layout and hands its root to bind; callers that already hold an inflated root call bind
 * directly. bind resolves each required child by ID in a fixed order, then passes all of them to
 * the private constructor. If any required child is absent, no binding is built and a
 * NullPointerException naming that ID is thrown. The finished object only holds references and has
 * no other state.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kennyc.view.MultiStateView;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

/**
 * Instances come only from bind, so every public field has already been checked to be non-null and
 * is assigned once in the constructor.
 */
public final class ActivityPoemDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
     * root view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mAnchorRlv;

    @NonNull
    public final ImageView mAnswerTv;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final ImageView mBottomBgIv;

    @NonNull
    public final ImageView mBottomBgIv1;

    @NonNull
    public final ImageView mBottomLineIv;

    @NonNull
    public final ConstraintLayout mControllerCl;

    @NonNull
    public final FullFontTextView43 mCountTv;

    @NonNull
    public final FullFontTextView43 mExitRecordTv;

    @NonNull
    public final ImageView mFavoriteIv;

    @NonNull
    public final ImageView mFixIv;

    @NonNull
    public final ImageView mFollowReadRecordPauseIv;

    @NonNull
    public final ImageView mFollowReadRecordingIv;

    @NonNull
    public final ImageView mFollowReadTv;

    @NonNull
    public final LottieAnimationView mLearnIv;

    @NonNull
    public final MultiStateView mMsv;

    /**
     * Holds the ViewStub itself, not the layout it may later inflate, so the stub must still be in
     * the hierarchy when bind runs.
     */
    @NonNull
    public final ViewStub mMyRecordBarVs;

    @NonNull
    public final FullFontTextView43 mNextTv;

    @NonNull
    public final ImageView mOtherRecordListIv;

    @NonNull
    public final ImageView mPauseIv;

    @NonNull
    public final ProgressBar mPb;

    @NonNull
    public final ImageView mPlayIv;

    @NonNull
    public final LottieAnimationView mPlayLav;

    @NonNull
    public final ImageView mPlayListIv;

    @NonNull
    public final ConstraintLayout mPlayStatusCl;

    @NonNull
    public final LinearLayout mProgressLl;

    @NonNull
    public final FullFontTextView43 mProgressTv;

    @NonNull
    public final ImageView mReciteTv;

    @NonNull
    public final FullFontTextView43 mRecordDescTv;

    @NonNull
    public final ImageView mRecordPauseIv;

    @NonNull
    public final ImageView mRecordPlayIv;

    @NonNull
    public final RecyclerView mRlv;

    @NonNull
    public final FullFontTextView43 mSaveRecordTv;

    @NonNull
    public final ImageView mSelfReadTv;

    @NonNull
    public final ImageView mShareIv;

    @NonNull
    public final CheckBox mShowResultCb;

    @NonNull
    public final ImageView mSilentWritingTv;

    @NonNull
    public final ConstraintLayout mTitleBarCl;

    /**
     * Stores each argument as given. Many parameters share the ImageView or FullFontTextView43
     * type, so swapping two arguments here or in the call in bind still compiles but wires the
     * wrong view to a field.
     */
    private ActivityPoemDetailBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView mAnchorRlv, @NonNull ImageView mAnswerTv,
                                      @NonNull ImageView mBackIv, @NonNull ImageView mBottomBgIv,
                                      @NonNull ImageView mBottomBgIv1, @NonNull ImageView mBottomLineIv,
                                      @NonNull ConstraintLayout mControllerCl,
                                      @NonNull FullFontTextView43 mCountTv,
                                      @NonNull FullFontTextView43 mExitRecordTv,
                                      @NonNull ImageView mFavoriteIv, @NonNull ImageView mFixIv,
                                      @NonNull ImageView mFollowReadRecordPauseIv,
                                      @NonNull ImageView mFollowReadRecordingIv,
                                      @NonNull ImageView mFollowReadTv,
                                      @NonNull LottieAnimationView mLearnIv,
                                      @NonNull MultiStateView mMsv,
                                      @NonNull ViewStub mMyRecordBarVs,
                                      @NonNull FullFontTextView43 mNextTv,
                                      @NonNull ImageView mOtherRecordListIv,
                                      @NonNull ImageView mPauseIv, @NonNull ProgressBar mPb,
                                      @NonNull ImageView mPlayIv,
                                      @NonNull LottieAnimationView mPlayLav,
                                      @NonNull ImageView mPlayListIv,
                                      @NonNull ConstraintLayout mPlayStatusCl,
                                      @NonNull LinearLayout mProgressLl,
                                      @NonNull FullFontTextView43 mProgressTv,
                                      @NonNull ImageView mReciteTv,
                                      @NonNull FullFontTextView43 mRecordDescTv,
                                      @NonNull ImageView mRecordPauseIv,
                                      @NonNull ImageView mRecordPlayIv,
                                      @NonNull RecyclerView mRlv,
                                      @NonNull FullFontTextView43 mSaveRecordTv,
                                      @NonNull ImageView mSelfReadTv, @NonNull ImageView mShareIv,
                                      @NonNull CheckBox mShowResultCb,
                                      @NonNull ImageView mSilentWritingTv,
                                      @NonNull ConstraintLayout mTitleBarCl) {
        this.rootView = rootView;
        this.mAnchorRlv = mAnchorRlv;
        this.mAnswerTv = mAnswerTv;
        this.mBackIv = mBackIv;
        this.mBottomBgIv = mBottomBgIv;
        this.mBottomBgIv1 = mBottomBgIv1;
        this.mBottomLineIv = mBottomLineIv;
        this.mControllerCl = mControllerCl;
        this.mCountTv = mCountTv;
        this.mExitRecordTv = mExitRecordTv;
        this.mFavoriteIv = mFavoriteIv;
        this.mFixIv = mFixIv;
        this.mFollowReadRecordPauseIv = mFollowReadRecordPauseIv;
        this.mFollowReadRecordingIv = mFollowReadRecordingIv;
        this.mFollowReadTv = mFollowReadTv;
        this.mLearnIv = mLearnIv;
        this.mMsv = mMsv;
        this.mMyRecordBarVs = mMyRecordBarVs;
        this.mNextTv = mNextTv;
        this.mOtherRecordListIv = mOtherRecordListIv;
        this.mPauseIv = mPauseIv;
        this.mPb = mPb;
        this.mPlayIv = mPlayIv;
        this.mPlayLav = mPlayLav;
        this.mPlayListIv = mPlayListIv;
        this.mPlayStatusCl = mPlayStatusCl;
        this.mProgressLl = mProgressLl;
        this.mProgressTv = mProgressTv;
        this.mReciteTv = mReciteTv;
        this.mRecordDescTv = mRecordDescTv;
        this.mRecordPauseIv = mRecordPauseIv;
        this.mRecordPlayIv = mRecordPlayIv;
        this.mRlv = mRlv;
        this.mSaveRecordTv = mSaveRecordTv;
        this.mSelfReadTv = mSelfReadTv;
        this.mShareIv = mShareIv;
        this.mShowResultCb = mShowResultCb;
        this.mSilentWritingTv = mSilentWritingTv;
        this.mTitleBarCl = mTitleBarCl;
    }

    /**
     * Returns the layout's root, which is the same view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent and the caller must
     * supply them when adding it, for example through setContentView.
     */
    @NonNull
    public static ActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout_ attributes become LayoutParams;
        // attaching is left false here because inflate would otherwise return the parent, and bind
        // would then look for children under the wrong view.
        View root = inflater.inflate(R.layout.activity_poem_detail, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise the addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works the same whether or not the root was attached above.
        return bind(root);
    }

    @NonNull
    public static ActivityPoemDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Each missing view breaks out of this block, so the return inside is reached only after
        // every required view has been found; any break falls through to the exception below.
        missingId:
        {
            // Lookups run in this order and stop at the first miss, so only that ID is reported;
            // if both mBackIv and mShareIv were absent, the message would name mBackIv because it
            // is checked first.
            id = R.id.mAnchorRlv;
            // ViewBindings.findChildViewById searches the views below rootView, and the result is
            // assigned to the declared field type without a check here.
            RecyclerView mAnchorRlv = ViewBindings.findChildViewById(rootView, id);
            if (mAnchorRlv == null) {
                break missingId;
            }

            id = R.id.mAnswerTv;
            ImageView mAnswerTv = ViewBindings.findChildViewById(rootView, id);
            if (mAnswerTv == null) {
                break missingId;
            }

            id = R.id.mBackIv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.mBottomBgIv;
            ImageView mBottomBgIv = ViewBindings.findChildViewById(rootView, id);
            if (mBottomBgIv == null) {
                break missingId;
            }

            id = R.id.mBottomBgIv1;
            ImageView mBottomBgIv1 = ViewBindings.findChildViewById(rootView, id);
            if (mBottomBgIv1 == null) {
                break missingId;
            }

            id = R.id.mBottomLineIv;
            ImageView mBottomLineIv = ViewBindings.findChildViewById(rootView, id);
            if (mBottomLineIv == null) {
                break missingId;
            }

            id = R.id.mControllerCl;
            ConstraintLayout mControllerCl = ViewBindings.findChildViewById(rootView, id);
            if (mControllerCl == null) {
                break missingId;
            }

            id = R.id.mCountTv;
            FullFontTextView43 mCountTv = ViewBindings.findChildViewById(rootView, id);
            if (mCountTv == null) {
                break missingId;
            }

            id = R.id.mExitRecordTv;
            FullFontTextView43 mExitRecordTv = ViewBindings.findChildViewById(rootView, id);
            if (mExitRecordTv == null) {
                break missingId;
            }

            id = R.id.mFavoriteIv;
            ImageView mFavoriteIv = ViewBindings.findChildViewById(rootView, id);
            if (mFavoriteIv == null) {
                break missingId;
            }

            id = R.id.mFixIv;
            ImageView mFixIv = ViewBindings.findChildViewById(rootView, id);
            if (mFixIv == null) {
                break missingId;
            }

            id = R.id.mFollowReadRecordPauseIv;
            ImageView mFollowReadRecordPauseIv = ViewBindings.findChildViewById(rootView, id);
            if (mFollowReadRecordPauseIv == null) {
                break missingId;
            }

            id = R.id.mFollowReadRecordingIv;
            ImageView mFollowReadRecordingIv = ViewBindings.findChildViewById(rootView, id);
            if (mFollowReadRecordingIv == null) {
                break missingId;
            }

            id = R.id.mFollowReadTv;
            ImageView mFollowReadTv = ViewBindings.findChildViewById(rootView, id);
            if (mFollowReadTv == null) {
                break missingId;
            }

            id = R.id.mLearnIv;
            LottieAnimationView mLearnIv = ViewBindings.findChildViewById(rootView, id);
            if (mLearnIv == null) {
                break missingId;
            }

            id = R.id.mMsv;
            MultiStateView mMsv = ViewBindings.findChildViewById(rootView, id);
            if (mMsv == null) {
                break missingId;
            }

            // An uninflated ViewStub is found by its own ID; if the layout has no view with this
            // ID, the stub check fails like any other missing view.
            id = R.id.mMyRecordBarVs;
            ViewStub mMyRecordBarVs = ViewBindings.findChildViewById(rootView, id);
            if (mMyRecordBarVs == null) {
                break missingId;
            }

            id = R.id.mNextTv;
            FullFontTextView43 mNextTv = ViewBindings.findChildViewById(rootView, id);
            if (mNextTv == null) {
                break missingId;
            }

            id = R.id.mOtherRecordListIv;
            ImageView mOtherRecordListIv = ViewBindings.findChildViewById(rootView, id);
            if (mOtherRecordListIv == null) {
                break missingId;
            }

            id = R.id.mPauseIv;
            ImageView mPauseIv = ViewBindings.findChildViewById(rootView, id);
            if (mPauseIv == null) {
                break missingId;
            }

            id = R.id.mPb;
            ProgressBar mPb = ViewBindings.findChildViewById(rootView, id);
            if (mPb == null) {
                break missingId;
            }

            id = R.id.mPlayIv;
            ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
            if (mPlayIv == null) {
                break missingId;
            }

            id = R.id.mPlayLav;
            LottieAnimationView mPlayLav = ViewBindings.findChildViewById(rootView, id);
            if (mPlayLav == null) {
                break missingId;
            }

            id = R.id.mPlayListIv;
            ImageView mPlayListIv = ViewBindings.findChildViewById(rootView, id);
            if (mPlayListIv == null) {
                break missingId;
            }

            id = R.id.mPlayStatusCl;
            ConstraintLayout mPlayStatusCl = ViewBindings.findChildViewById(rootView, id);
            if (mPlayStatusCl == null) {
                break missingId;
            }

            id = R.id.mProgressLl;
            LinearLayout mProgressLl = ViewBindings.findChildViewById(rootView, id);
            if (mProgressLl == null) {
                break missingId;
            }

            id = R.id.mProgressTv;
            FullFontTextView43 mProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (mProgressTv == null) {
                break missingId;
            }

            id = R.id.mReciteTv;
            ImageView mReciteTv = ViewBindings.findChildViewById(rootView, id);
            if (mReciteTv == null) {
                break missingId;
            }

            id = R.id.mRecordDescTv;
            FullFontTextView43 mRecordDescTv = ViewBindings.findChildViewById(rootView, id);
            if (mRecordDescTv == null) {
                break missingId;
            }

            id = R.id.mRecordPauseIv;
            ImageView mRecordPauseIv = ViewBindings.findChildViewById(rootView, id);
            if (mRecordPauseIv == null) {
                break missingId;
            }

            id = R.id.mRecordPlayIv;
            ImageView mRecordPlayIv = ViewBindings.findChildViewById(rootView, id);
            if (mRecordPlayIv == null) {
                break missingId;
            }

            id = R.id.mRlv;
            RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
            if (mRlv == null) {
                break missingId;
            }

            id = R.id.mSaveRecordTv;
            FullFontTextView43 mSaveRecordTv = ViewBindings.findChildViewById(rootView, id);
            if (mSaveRecordTv == null) {
                break missingId;
            }

            id = R.id.mSelfReadTv;
            ImageView mSelfReadTv = ViewBindings.findChildViewById(rootView, id);
            if (mSelfReadTv == null) {
                break missingId;
            }

            id = R.id.mShareIv;
            ImageView mShareIv = ViewBindings.findChildViewById(rootView, id);
            if (mShareIv == null) {
                break missingId;
            }

            id = R.id.mShowResultCb;
            CheckBox mShowResultCb = ViewBindings.findChildViewById(rootView, id);
            if (mShowResultCb == null) {
                break missingId;
            }

            id = R.id.mSilentWritingTv;
            ImageView mSilentWritingTv = ViewBindings.findChildViewById(rootView, id);
            if (mSilentWritingTv == null) {
                break missingId;
            }

            id = R.id.mTitleBarCl;
            ConstraintLayout mTitleBarCl = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBarCl == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound view is not a
            // ConstraintLayout. The argument order must match the constructor's parameter order
            // exactly.
            return new ActivityPoemDetailBinding((ConstraintLayout) rootView, mAnchorRlv, mAnswerTv,
                    mBackIv, mBottomBgIv, mBottomBgIv1, mBottomLineIv, mControllerCl, mCountTv,
                    mExitRecordTv, mFavoriteIv, mFixIv, mFollowReadRecordPauseIv,
                    mFollowReadRecordingIv, mFollowReadTv, mLearnIv, mMsv, mMyRecordBarVs, mNextTv,
                    mOtherRecordListIv, mPauseIv, mPb, mPlayIv, mPlayLav, mPlayListIv,
                    mPlayStatusCl, mProgressLl, mProgressTv, mReciteTv, mRecordDescTv,
                    mRecordPauseIv, mRecordPlayIv, mRlv, mSaveRecordTv, mSelfReadTv, mShareIv,
                    mShowResultCb, mSilentWritingTv, mTitleBarCl);
        }
        // Turns the failing integer ID into a readable name in the package:type/entry form, for
        // example com.misatix.gushici.qgs:id/mAnchorRlv.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used for a missing view, and its message is the prefix joined
        // to that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
