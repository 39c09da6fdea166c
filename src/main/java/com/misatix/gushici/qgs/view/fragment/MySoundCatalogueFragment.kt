/*
 * Shows a paged list of poem catalogues with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. All loading goes through the view model. List changes reach the
 * adapter through a callback tied to the view lifecycle. The isLoading observer closes the spinner
 * and refresh indicators and picks the empty or content state. The fragment registers on EventBus
 * in initView and unregisters in onDestroyView, and a CancelFavoriteEvent reloads the list.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.bean.PoemCatalogue
import com.misatix.gushici.qgs.databinding.FragmentMySoundCatalogueBinding
import com.misatix.gushici.qgs.event.CancelFavoriteEvent
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.view.activity.PoemGroupDetailActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.PoemCatalogueAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.MySoundCatalogueVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的二级列表页
 *
 */
class MySoundCatalogueFragment : BaseFragment<MySoundCatalogueVM>() {

    /**
     * Set in contentView; initView and initObserver read it, so contentView must run first.
     */
    private lateinit var mViewBinding: FragmentMySoundCatalogueBinding

    private val mViewModel: MySoundCatalogueVM by viewModels()

    override fun contentView(): View {
        this.mViewBinding = FragmentMySoundCatalogueBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(view: View) {
        // EventBus注册
        EventBus.getDefault().register(this)
        // 设置刷新状态监听
        this.mViewBinding.mSrl.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Both handlers only ask the view model; the header and footer are stopped later by
            // the isLoading observer.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@MySoundCatalogueFragment.mViewModel.refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@MySoundCatalogueFragment.mViewModel.loadMoreData()
            }

        })
        // 设置数据列表
        val list = this.mViewModel.poemListData
        val adapter = PoemCatalogueAdapter(list, this.requireActivity())
        // Passing viewLifecycleOwner ties the callback to the view rather than to the fragment, so
        // a recreated view gets a fresh adapter binding.
        this.mViewModel.poemListData.addOnListChangedCallback(viewLifecycleOwner,
            AdapterChangedNotifier(adapter)
        )
        this.mViewBinding.mRv.adapter = adapter
        // 点击回调
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PoemCatalogue
            // 进入二级列表
            val intent = Intent(this.requireActivity(), PoemGroupDetailActivity::class.java)
            // The detail activity receives the tapped catalogue's id under this key.
            intent.putExtra("EXTRA_SD_ID", item.id)
            startActivity(intent)
        }
    }

    /**
     * The first load uses the same refresh path as pull-to-refresh.
     */
    override fun firstLoad() = this.mViewModel.refreshData()

    override fun viewModel(): MySoundCatalogueVM = this.mViewModel

    override fun onDestroyView() {
        // Pairs with the register call in initView, so a recreated view can register again without
        // a duplicate subscriber.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 取消收藏后, 更新当前数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMySoundCatalogue(event: CancelFavoriteEvent) =
        this.mViewModel.refreshData()

    /**
     * Removing observers before observing with the fragment as owner stops repeated calls from
     * stacking observers.
     */
    override fun initObserver() {
        super.initObserver()
        // 先移除已有的观察者
        this.mViewModel.isLoading.removeObservers(this)
        // 监听isLoading, 加载结束后如果数据为空, 显示空布局
        this.mViewModel.isLoading.observe(this) {
            // first is the loading flag and second is the message shown in the dialog.
            if (it.first) {
                this@MySoundCatalogueFragment.mLoading.showLoading(
                    this@MySoundCatalogueFragment.requireActivity(), msg = it.second
                )
            } else {
                this@MySoundCatalogueFragment.mLoading.dismissLoading()
                // Both indicators are finished because the same flag ends either a refresh or a
                // load-more.
                this@MySoundCatalogueFragment.mViewBinding.mSrl.finishLoadMore()
                this@MySoundCatalogueFragment.mViewBinding.mSrl.finishRefresh()
                // Checked only after loading ends, so a refresh that returns no items switches to
                // the empty layout.
                if (mViewModel.poemListData.isEmpty())
                    this@MySoundCatalogueFragment.mViewBinding.mMsv.viewState =
                        MultiStateView.ViewState.EMPTY
                else
                    this@MySoundCatalogueFragment.mViewBinding.mMsv.viewState =
                        MultiStateView.ViewState.CONTENT
            }

        }
    }

}
