/*
 * Shows a paged, pull-to-refresh list of poems, either a study plan or already-learned poems,
 * optionally belonging to another user. initView copies the intent extras into the view model,
 * binds an adapter to the view model's list and starts the first load. initObserver uses the
 * loading flag to close the refresh indicators and switch between the empty and content views.
 * pageStatus wires the network-error view to a fresh reload.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.databinding.ActivityMyPlanPoemListBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.IMultiPageStatus
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.PlanPoemListAdapter
import com.misatix.gushici.qgs.vm.PlanPoemListVM
import dagger.hilt.android.AndroidEntryPoint
import com.misatix.gushici.qgs.view.impl.IMultiPageStatusImpl

@AndroidEntryPoint
class PlanListActivity : Hilt_PlanListActivity<PlanPoemListVM>() {
    protected val mViewModel: PlanPoemListVM by viewModels()

    override fun viewModel(): PlanPoemListVM = mViewModel

    override fun isLightMode(): Boolean = true

    override fun statusBarColor(): Int = ContextCompat.getColor(this, R.color.transparent)

    override fun transparentNavBar(): Boolean = true

    lateinit var mViewBinding: ActivityMyPlanPoemListBinding

    companion object {
        const val DATA_TYPE = "DATA_TYPE"

        const val DATA_TYPE_PLAN_LIST=1
        const val DATA_TYPE_LEARNED_LIST=2
    }

    override fun contentView(): View {
        mViewBinding = ActivityMyPlanPoemListBinding.inflate(layoutInflater)
        return mViewBinding.getRoot()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra means the plan list; any other value is titled as learned poems below.
        mViewModel.dataType=intent.getIntExtra(DATA_TYPE,DATA_TYPE_PLAN_LIST)
        // Null when viewing one's own list; when set, it is forwarded to detail pages and hides
        // the empty-view text.
        mViewModel.otherUserInfo=intent.getParcelableExtra("OTHER_USER_INFO")
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        //标题设置
        mViewBinding.mListTitleTv.setText(if (mViewModel.dataType==DATA_TYPE_PLAN_LIST){
            getString(R.string.learn_plan_poem_list)
        }else{
            getString(R.string.learned_poem)
        })
        //rv
        val planPoemListAdapter=PlanPoemListAdapter(mViewModel.planPoemList)
        mViewModel.planPoemList.addOnListChangedCallback(this, AdapterChangedNotifier(planPoemListAdapter))
        mViewBinding.mRlv.setAdapter(planPoemListAdapter)
        // Pull-to-refresh and network retry pass the same true argument; only load-more passes
        // false.
        mViewModel.getPlanPoemList(true)
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getPlanPoemList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getPlanPoemList(false)
            }
        })
        // Opens the tapped poem's detail page, also passing the other user's info, which may be
        // null.
        planPoemListAdapter.setOnItemClickListener { _, _, position ->
            val item = planPoemListAdapter.getItem(position)
            val intent=Intent(this@PlanListActivity, PoemDetailActivity::class.java)
            intent.putExtra(
                "POEM_DETAIL_TYPE",
                PoemDetailType(id = item.id, detailType = "POEM")
            )
            intent.putExtra("OTHER_USER_INFO", mViewModel.otherUserInfo)
            startActivity(intent)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only the end of a load is handled; both indicators are finished, whichever one was
        // active.
        mViewModel.isLoading.observe(this,{(loading,_)->
            if (!loading) {
                mViewBinding.mSrl.finishRefresh()
                mViewBinding.mSrl.finishLoadMore()
                // An empty result shows the empty view; its text is hidden for another user's list
                // and otherwise closes this page on tap.
                if (mViewModel.planPoemList.isEmpty()) {
                    mIMultiPageStatus?.showEmptyView()
                    findViewById<TextView>(R.id.mEmptyTv).visibility =
                        if (mViewModel.otherUserInfo!=null) View.GONE else View.VISIBLE
                    findViewById<TextView>(R.id.mEmptyTv).singleClick { finish() }
                } else {
                    mIMultiPageStatus?.showContentView()
                }
            }
        })
    }

    /**
     * The network-error and empty states are built from these two views, with mSrl as the content
     * view.
     */
    override fun pageStatus(): IMultiPageStatus =
        object : IMultiPageStatusImpl(
            findViewById(R.id.mNetworkVs),
            findViewById(R.id.mEmptyVs),
            mViewBinding.mSrl
        ) {
            // Tells the base status handler whether items are already loaded when a network error
            // happens.
            override fun whenNetworkErrorHasData(): Boolean = mViewModel.planPoemList.isNotEmpty()


            // Shows a loading indicator and reloads from the start rather than retrying only the
            // failed page.
            override fun retryWhenNetworkError() {
                mLoading.showLoading(this@PlanListActivity, "")
                mViewModel.getPlanPoemList(true)
            }

            // Runs after the base call so the background is set once the error view is shown.
            override fun showNetworkErrorView() {
                super.showNetworkErrorView()
                findViewById<ConstraintLayout>(R.id.mNetworkErrorCl)
                    .setBackgroundColor(getColor(R.color.c_f6efe5))
            }
        }
}
