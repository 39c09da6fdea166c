package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.widget.TextView
import android.view.View
import androidx.fragment.app.activityViewModels
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.resp.PoemListResp
import com.misatix.gushici.qgs.databinding.FragmentClassifyPoemDetailBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.ClassifyPoemListAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.ClassifyDetailVM

/**
 * 诗词分类的某个列表详情页面
 */
class ClassifyPoemDetailFragment : BaseFragment<ClassifyDetailVM>() {

    /**
     * Assigned in contentView, so any access before that inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: FragmentClassifyPoemDetailBinding
    /**
     * Scoped to the host activity, so the list and its loading state are shared with the activity
     * and outlive this fragment's view.
     */
    private val mViewModel: ClassifyDetailVM by activityViewModels()
    override fun contentView(): View {
        mViewBinding = FragmentClassifyPoemDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initObserver() {
        // When the first value is false, loading has ended: both the load-more and the refresh
        // indicators are stopped. The view switches to content only if rows exist, so an empty
        // result leaves the loading or error state unchanged.
        mViewModel.isLoading.observe(this) {
            if (!it.first) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                if (mViewModel.allPoemData.isNotEmpty()) {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
                }
            }
        }
        // Each error delegates to showNetworkErrorView, which shows the error page only while
        // there are no rows.
        mViewModel.networkError.observe(this) {
            showNetworkErrorView()
        }
    }

    override fun initView(view: View) {

        // The adapter is given the view model's list, so the list-change callback only has to
        // notify it; the callback is bound to the view lifecycle.
        val poemListAdapter = ClassifyPoemListAdapter(mViewModel.allPoemData)
        mViewBinding.mRlv.adapter = poemListAdapter
        mViewModel.allPoemData.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(poemListAdapter))
        // The position indexes allPoemData directly because the adapter displays that same list.
        poemListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mViewModel.allPoemData[position]
            // only poem rows open the detail page
            if (item.itemType != 1) {
                return@setOnItemClickListener
            }
            val row = item as PoemListResp.Row
            val intent = Intent(activity, PoemDetailActivity::class.java)
            // Only the row id is taken from the clicked item; the other two arguments are fixed.
            val bundle = PoemDetailType(row.id, 0, "POEM")
            intent.putExtra("POEM_DETAIL_TYPE", bundle)
            startActivity(intent)
        }

        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMorePoem()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshPoem()
            }
        })
        // The retry button shows the loading state first; when loading finishes, the isLoading
        // observer switches to content if rows arrived.
        view.findViewById<TextView>(R.id.mRetryTv).singleClick {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.LOADING
            mViewModel.refreshPoem()
        }

    }

    override fun showNetworkErrorView() {
        if (mViewModel.allPoemData.isEmpty()) {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
        }
    }

    /**
     * The first load uses the same refresh path as pull-to-refresh.
     */
    override fun firstLoad() {
        mViewModel.refreshPoem()
    }

    override fun viewModel(): ClassifyDetailVM {
        return mViewModel
    }
}
