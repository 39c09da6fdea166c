/*
 * Shows a paged list of MingJu rows held in a ClassifyDetailVM that the host activity shares, and
 * switches a MultiStateView between content, empty and error. The adapter reads the view model's
 * observable mingJuListData, and an AdapterChangedNotifier forwards that list's changes to it. A
 * second list callback and the isLoading observer both set the state view from whether the list is
 * empty. Refresh, load-more and retry all call back into the view model. Row taps open the poem or
 * author detail screens.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.activityViewModels
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.resp.MingJuResp
import com.misatix.gushici.qgs.databinding.FragmentClassifyMingjuDetailBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.AuthorDetailActivity
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.ClassifyMingJuListAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.ClassifyDetailVM

class ClassifyMingJuDetailFragment : BaseFragment<ClassifyDetailVM>() {
    /**
     * Scoped to the host activity, so other fragments there get this same view model and its list.
     */
    private val mViewModel by activityViewModels<ClassifyDetailVM>()
    private lateinit var mViewBinding: FragmentClassifyMingjuDetailBinding
    /**
     * Stays false until firstLoad, so isLoading updates that arrive earlier are ignored and cannot
     * show EMPTY before any request has been made.
     */
    private var loadDataStarted = false

    override fun contentView(): View {
        mViewBinding = FragmentClassifyMingjuDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initObserver() {
        // The pair's first element is read as the loading flag. When it turns false, both the
        // refresh and the load-more indicators are stopped, whichever one was running. For
        // example, a refresh that returns no rows ends in EMPTY.
        mViewModel.isLoading.observe(this) {
            if (!loadDataStarted) return@observe
            if (!it.first) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                if (mViewModel.mingJuListData.isNotEmpty()) {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
                } else {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.EMPTY
                }
            }

        }
        mViewModel.networkError.observe(this) {
            showNetworkErrorView()
        }
    }

    /**
     * ERROR only replaces an empty list. If rows are already shown, such as after a failed
     * load-more, they stay visible.
     */
    override fun showNetworkErrorView() {
        if (mViewModel.mingJuListData.isEmpty()) {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
        }
    }

    override fun firstLoad() {
        // Set before the request so that the loading observer reacts when this first request
        // finishes.
        loadDataStarted = true
        mViewModel.refreshMingJu()
    }

    override fun initView(view: View) {
        val mingJuListAdapter = ClassifyMingJuListAdapter(mViewModel.mingJuListData)

        mViewBinding.mRlv.adapter = mingJuListAdapter

        // The observer is tied to viewLifecycleOwner, not the fragment, which matches the lifetime
        // of the binding it touches.
        mViewModel.mingJuListData.addOnListChangedCallback(viewLifecycleOwner,
            AdapterChangedNotifier(
                mingJuListAdapter
            )
        )

        // Registering these two views sends taps on them to the child click listener below instead
        // of the row click.
        mingJuListAdapter.addChildClickViewIds(R.id.mAuthorTv, R.id.mPoemNameTv)
        // A whole-row tap opens detail in MINGJU mode with the row's own id and content.
        mingJuListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mViewModel.mingJuListData[position]
            val poemDetailType = PoemDetailType(
                id = item.id,
                detailType = "MINGJU",
                mingJuContent = item.content
            )
            val intent = Intent(
                activity, PoemDetailActivity::class.java
            )
            intent.putExtra(
                "POEM_DETAIL_TYPE", poemDetailType
            )
            startActivity(intent)
        }

        // Keeps the state view in step whenever rows are inserted or removed, even outside a
        // loading cycle. Other change events are ignored.
        mViewModel.mingJuListData.addOnListChangedCallback(viewLifecycleOwner, object :
            ObservableList.OnListChangedCallback<ObservableArrayList<MingJuResp.MingJuRow>>() {
            override fun onChanged(sender: ObservableArrayList<MingJuResp.MingJuRow>?) {}
            override fun onItemRangeChanged(
                sender: ObservableArrayList<MingJuResp.MingJuRow>?,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<MingJuResp.MingJuRow>?,
                positionStart: Int,
                itemCount: Int
            ) {
                if (mViewModel.mingJuListData.isEmpty()) {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.EMPTY
                } else {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
                }
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<MingJuResp.MingJuRow>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<MingJuResp.MingJuRow>?,
                positionStart: Int,
                itemCount: Int
            ) {
                if (mViewModel.mingJuListData.isEmpty()) {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.EMPTY
                } else {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
                }
            }

        })
        mingJuListAdapter.setOnItemChildClickListener { adapter, itemView, position ->
            when (itemView.id) {
                R.id.mAuthorTv -> {
                    //查看作者详情
                    val intent = Intent(
                        context,
                        AuthorDetailActivity::class.java
                    )
                    // Reads the row through the adapter, while the poem branch reads the view
                    // model list. Both look up the same position.
                    intent.putExtra("AUTHOR_ID", mingJuListAdapter.getItem(position).authorId)
                    startActivity(intent)
                }

                R.id.mPoemNameTv -> {
                    //查看诗词详情
                    val item = mViewModel.mingJuListData[position]
                    // POEM mode uses the nested poetry id rather than the row id and passes no
                    // content.
                    val poemDetailType = PoemDetailType(
                        id = item.poetry.id,
                        detailType = "POEM"
                    )
                    val intent = Intent(
                        activity, PoemDetailActivity::class.java
                    )
                    intent.putExtra(
                        "POEM_DETAIL_TYPE", poemDetailType
                    )
                    startActivity(intent)
                }
            }
        }
        // Both callbacks are ended by the isLoading observer, which calls finishRefresh and
        // finishLoadMore.
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreMingJu()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshMingJu()
            }

        })

        // The retry view comes from the inflated root, not the binding. It starts again from a
        // full refresh.
        view.findViewById<TextView>(R.id.mRetryTv).singleClick {
            mViewModel.refreshMingJu()
        }
    }

    /**
     * Gives BaseFragment the same activity-scoped instance this fragment uses.
     */
    override fun viewModel(): ClassifyDetailVM = mViewModel
}
