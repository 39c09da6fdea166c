/*
 * Drives a challenge screen showing two item lists, both filled from an activity-scoped
 * ChallengeVM. firstLoad requests the data, and each challengeResp emission dismisses the loading
 * indicator, hides any network error panel and replaces both adapters' lists. Tapping an item
 * opens its detail activity with that item's id. On a network failure a ViewStub inflates an error
 * panel whose retry text requests the data again.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SizeUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.FragmentChallengeBinding
import com.misatix.gushici.qgs.databinding.LayoutNetworkErrorBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.FhlDetailActivity
import com.misatix.gushici.qgs.view.activity.FhlListActivity
import com.misatix.gushici.qgs.view.activity.ScjlDetailActivity
import com.misatix.gushici.qgs.view.activity.ScjlListActivity
import com.misatix.gushici.qgs.view.adapter.FhlAdapter
import com.misatix.gushici.qgs.view.adapter.GridSpaceItemDecoration
import com.misatix.gushici.qgs.view.adapter.ScjlAdapter
import com.misatix.gushici.qgs.vm.ChallengeVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeFragment: Hilt_ChallengeFragment<ChallengeVM>() {
    /**
     * Scoped to the hosting activity, so this instance is shared with anything else in that
     * activity asking for ChallengeVM.
     */
    private val mViewModel by activityViewModels<ChallengeVM>()
    private lateinit var mViewBinding: FragmentChallengeBinding

    /**
     * Both adapters start empty and are filled only by the challengeResp observer.
     */
    private val mFhlAdapter = FhlAdapter(arrayListOf())
    private val mScjlAdapter = ScjlAdapter(arrayListOf())

    override fun viewModel(): ChallengeVM {
        return mViewModel
    }

    override fun contentView(): View {
        mViewBinding = FragmentChallengeBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun firstLoad() {
        mViewModel.getChallenge()
    }

    /**
     * Null until the network stub is first inflated, when the inflate listener in initView sets
     * it.
     */
    private var mNetworkErrorBinding: LayoutNetworkErrorBinding? = null

    override fun initView(view: View) {
        // This listener runs inside ViewStub.inflate(), so the binding exists before
        // showNetworkErrorView sets its visibility.
        mViewBinding.mNetworkVs.setOnInflateListener { _, inflated ->
            mNetworkErrorBinding = LayoutNetworkErrorBinding.bind(inflated)
            mNetworkErrorBinding?.mRetryTv?.singleClick {
                // This loading indicator is dismissed by the challengeResp observer when data
                // arrives.
                mLoading.showLoading(requireContext(), "")
                mViewModel.getChallenge()
            }
        }

        mViewBinding.mFhlRlv.adapter = mFhlAdapter
        mViewBinding.mScjlRlv.adapter = mScjlAdapter

        mViewBinding.mScjlRlv.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                0,
                SizeUtils.dp2px(15f)
            )
        )

        mFhlAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), FhlDetailActivity::class.java)
            // The detail screen receives only the item id, under this key.
            intent.putExtra("EXTRA_FHL_ACTIVITY", mFhlAdapter.getItem(position).id)
            startActivity(intent)
        }

        mScjlAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), ScjlDetailActivity::class.java)
            intent.putExtra("EXTRA_SCJL_ID", mScjlAdapter.getItem(position).id)
            startActivity(intent)
        }

        mViewBinding.mMoreTv.singleClick {
            startActivity(Intent(requireContext(), FhlListActivity::class.java))
        }

        mViewBinding.mWriteMoreTv.singleClick {
            startActivity(Intent(requireContext(), ScjlListActivity::class.java))
        }

    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.challengeResp.observe(this) { challengeResp ->
            mLoading.dismissLoading()
            // Hides the panel after a successful retry, and does nothing if it was never inflated.
            mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.GONE
            mFhlAdapter.setList(challengeResp.fhl)
            mScjlAdapter.setList(challengeResp.scjl)
        }
    }

    override fun showNetworkErrorView() {
        mLoading.showMsg(getString(R.string.network_error))
        // A ViewStub leaves the hierarchy once inflated, so on later failures this lookup gives
        // null and the existing panel is simply shown again.
        val vsNetworkError = view?.findViewById<ViewStub>(R.id.mNetworkVs)
        vsNetworkError?.inflate()
        mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.VISIBLE
    }
}
