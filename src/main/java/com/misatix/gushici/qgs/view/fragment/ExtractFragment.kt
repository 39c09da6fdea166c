/*
 * Shows two lists, classified poem collections and write items, filled from ExtractVM's
 * extractResp. firstLoad asks the view model for data, and the observer in initObserver dismisses
 * the loading dialog, hides any error layout and hands both row lists to their adapters. Item taps
 * and the two "more" links open detail or list activities. On a network failure,
 * showNetworkErrorView inflates a stubbed error layout whose retry button repeats the request.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.activityViewModels
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.FragmentRecommendBinding
import com.misatix.gushici.qgs.databinding.LayoutNetworkErrorBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.ClassifyDetailActivity
import com.misatix.gushici.qgs.view.activity.PoemCollectionListActivity
import com.misatix.gushici.qgs.view.activity.WriteDetailActivity
import com.misatix.gushici.qgs.view.activity.WriteListActivity
import com.misatix.gushici.qgs.view.adapter.PoemCollectionAdapter
import com.misatix.gushici.qgs.view.adapter.WriteAdapter
import com.misatix.gushici.qgs.vm.ExtractVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtractFragment: Hilt_ExtractFragment<ExtractVM>() {

    /**
     * Assigned in contentView, and initView and the observer read it, so contentView must run
     * before either.
     */
    private lateinit var mViewBinding: FragmentRecommendBinding

    /**
     * Stays null until the network error stub is inflated, which is why every use goes through a
     * safe call.
     */
    private var mNetworkErrorBinding: LayoutNetworkErrorBinding? = null

    private val mPoemCollectionAdapter = PoemCollectionAdapter(mutableListOf())

    private val mWriteAdapter = WriteAdapter(mutableListOf())

    /**
     * Scoped to the host activity, so this ExtractVM instance and its extractResp are shared with
     * anything else in that activity that uses activityViewModels.
     */
    private val mViewModel: ExtractVM by activityViewModels()

    override fun viewModel(): ExtractVM {
        return mViewModel
    }

    override fun contentView(): View {
        mViewBinding = FragmentRecommendBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(view: View) {
        // ViewStub calls this listener synchronously inside inflate, so the retry handler is wired
        // as soon as the error layout first appears.
        mViewBinding.mNetworkVs.setOnInflateListener { _, b ->
            mNetworkErrorBinding = LayoutNetworkErrorBinding.bind(b)
            mNetworkErrorBinding?.mRetryTv?.singleClick {
                mLoading.showLoading(requireContext(), "")
                mViewModel.getExtract()
            }
        }

        mPoemCollectionAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, ClassifyDetailActivity::class.java)
            intent.putExtra("CLASSIFY_ID", mPoemCollectionAdapter.getItem(position).classifyId)
            startActivity(intent)
        }
        mViewBinding.mPoemCollectionRlv.adapter = mPoemCollectionAdapter

        mWriteAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, WriteDetailActivity::class.java)
            intent.putExtra("WRITE_ID", mWriteAdapter.getItem(position).id)
            startActivity(intent)
        }
        mViewBinding.mWriteRlv.adapter = mWriteAdapter

        mViewBinding.mMoreTv.singleClick {
            startActivity(Intent(activity, PoemCollectionListActivity::class.java))
        }

        mViewBinding.mWriteMoreTv.singleClick {
            startActivity(Intent(activity, WriteListActivity::class.java))
        }
    }

    override fun firstLoad() {
        mViewModel.getExtract()
    }


    override fun initObserver() {
        super.initObserver()
        mViewModel.extractResp.observe(this) {
            mLoading.dismissLoading()
            mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.GONE
            // toMutableList gives each adapter its own list copied from the response rows.
            mPoemCollectionAdapter.setList(it.rows.classify.toMutableList())
            mWriteAdapter.setList(it.rows.write.toMutableList())
        }
    }

    override fun showNetworkErrorView() {
        mLoading.showMsg(getString(R.string.network_error))
        // inflate runs the listener above before returning, so mNetworkErrorBinding is already set
        // when the next line makes the layout visible.
        view?.findViewById<ViewStub>(R.id.mNetworkVs)?.inflate()
        mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.VISIBLE
    }
}
