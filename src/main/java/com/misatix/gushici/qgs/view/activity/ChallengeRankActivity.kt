/*
 * Shows a leaderboard for one of two challenge types. The type comes from an intent extra and the
 * rank data from a sticky EventBus event, which is removed as it is read. Title, count label and
 * flower icon all depend on whether the type equals CHALLENGE_TYPE_SCJL, and every other value
 * gets the other text. The rows go into ChallengeRankAdapter, and the current user's rank,
 * nickname, avatar and count fill a separate area of the screen.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ChallengeRankResp
import com.misatix.gushici.qgs.databinding.ActivityChallengeRankBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.ChallengeRankAdapter
import com.misatix.gushici.qgs.vm.ChallengeRankVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ChallengeRankActivity : Hilt_ChallengeRankActivity<ChallengeRankVM>() {

    /**
     * CHALLENGE_TYPE is the intent extra key, and the two CHALLENGE_TYPE_ values are the strings
     * compared against it.
     */
    companion object {
        const val ACTIVITY_ID = "ACTIVITY_ID"

        const val CHALLENGE_TYPE = "CHALLENGE_TYPE"

        const val CHALLENGE_TYPE_FHL = "CHALLENGE_TYPE_FHL"

        const val CHALLENGE_TYPE_SCJL = "CHALLENGE_TYPE_SCJL"
    }

    private lateinit var mViewBinding: ActivityChallengeRankBinding

    /**
     * Created lazily with an empty list; initView supplies the rows.
     */
    private val mChallengeRankAdapter by lazy {
        ChallengeRankAdapter(arrayListOf())
    }

    private val mViewModel: ChallengeRankVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityChallengeRankBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val type = intent.getStringExtra(CHALLENGE_TYPE)
        // removeStickyEvent hands back the posted response and clears it. Any later read finds
        // null and closes the screen.
        val rank = EventBus.getDefault().removeStickyEvent(ChallengeRankResp::class.java)
        // Without a type or rank data the activity finishes before any view is filled.
        if (type == null || rank == null) {
            finish()
            return
        }

        mViewModel.challengeType = type

        // Only an exact SCJL match gets the 接龙 title. FHL or any unknown value falls through to
        // 飞花.
        if (mViewModel.challengeType == CHALLENGE_TYPE_SCJL) {
            mViewBinding.mTitleTv.text = getString(R.string.challenge_rank_title, "接龙")
        } else {
            mViewBinding.mTitleTv.text = getString(R.string.challenge_rank_title, "飞花")
        }

        mViewBinding.mBackIv.singleClick {
            finish()
        }

        BarUtils.setNavBarColor(this, navBarColor())

        mViewBinding.mRlv.adapter = mChallengeRankAdapter
        // The adapter is given the type before the rows are supplied.
        mChallengeRankAdapter.challengeType = mViewModel.challengeType
        // toMutableList hands the adapter a new list rather than the response's rows.
        mChallengeRankAdapter.setList(rank.rows.toMutableList())

        mViewBinding.mChallengeCountTv.text = getString(
            R.string.challenge_count,
            if (mViewModel.challengeType != CHALLENGE_TYPE_SCJL) "飞花" else "接龙"
        )
        mViewBinding.mMySelfRankTv.text = rank.my.rank
        mViewBinding.mMyNicknameTv.text = rank.my.user.nickname
        // An exact match on the string 未上榜 selects the unranked style: grey, 18sp, 10dp left
        // padding. Any other rank text gets the highlighted style: 24sp, 15dp padding.
        if (rank.my.rank == "未上榜") {
            mViewBinding.mMySelfRankTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333))
            mViewBinding.mMySelfRankTv.setPadding(SizeUtils.dp2px(10f), 0, 0, 0)
            mViewBinding.mMySelfRankTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        } else {
            mViewBinding.mMySelfRankTv.setTextColor(ContextCompat.getColor(this, R.color.c_ac7b5d))
            mViewBinding.mMySelfRankTv.setPadding(SizeUtils.dp2px(15f), 0, 0, 0)
            mViewBinding.mMySelfRankTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }
        // The avatar is centre-cropped first, then its corners are rounded by 8dp.
        Glide.with(this)
            .load(rank.my.user.avatarUrl)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
            .into(mViewBinding.mAvatarIv)
        // The flower icon is hidden only for the SCJL type.
        mViewBinding.mFlowerIv.visibility =
            if (mViewModel.challengeType == CHALLENGE_TYPE_SCJL) View.GONE else View.VISIBLE
        // For example, a count of 5 shows as "5次".
        mViewBinding.mCountTv.text = "${rank.my.count}次"
    }

    override fun viewModel(): ChallengeRankVM {
        return mViewModel
    }

    override fun autoInitBar() = false
    override fun transparentNavBar() = false
}
