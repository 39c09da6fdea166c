/*
 * Shows one kind of the user's sound records, chosen by an integer type of 3, 4 or 5, in a
 * refreshable list with loading, empty, error and content states. Records come from a view model
 * that is shared at activity scope, so every observer first checks that an event's type matches
 * this fragment's type. firstLoad asks for the first page, and pull-to-load-more asks for later
 * pages. Row clicks either upload the record (VIP users only), open a delete dialog, or open the
 * poem detail screen to play the record. A second view model, scoped to the fragment, handles
 * uploads, update notices, toasts and the loading dialog.
 */
package com.misatix.gushici.qgs.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.kennyc.view.MultiStateView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.databinding.FragmentFavoriteDetailBinding
import com.misatix.gushici.qgs.db.entity.Record
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.activity.SoundMyActivity
import com.misatix.gushici.qgs.view.adapter.RecordAdapter
import com.misatix.gushici.qgs.view.adapter.callback.DiffRecordCallback
import com.misatix.gushici.qgs.vm.MyRecordVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the records of one type. The type is kept in the fragment arguments, so the no-argument
 * constructor is what the system calls when it recreates the fragment.
 */
@AndroidEntryPoint
class RecordDetailFragment() : Hilt_RecordDetailFragment<MyRecordVM>() {
    /**
     * Writing the type into arguments lets it survive recreation. A field set here would be lost.
     */
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }
    /**
     * requireArguments throws if no arguments were set. If the key is missing, getInt returns 0,
     * so no type-specific branch in firstLoad runs.
     */
    val type: Int get() = requireArguments().getInt("type")


    /**
     * Resolved lazily from the activity, so sibling fragments of other types get this same
     * instance. That is why the observers filter on type.
     */
    internal val mViewModel: MyRecordVM by lazy { activityViewModels<MyRecordVM>().value }

    /**
     * These two are scoped to this fragment, so their events reach only this instance.
     */
    private val mCommonViewModel by viewModels<CommonVM>()
    private val mUserViewModel by viewModels<UserVM>()

    lateinit var mViewBinding: FragmentFavoriteDetailBinding

    lateinit var mAdapter: RecordAdapter


    override fun viewModel(): MyRecordVM = mViewModel
    override fun contentView(): View {
        mViewBinding = FragmentFavoriteDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    /**
     * Shared by the first load, pull-to-refresh and the retry button. Inside SoundMyActivity with
     * a locally stored user, the database records for that user id are reloaded first. Then the
     * first page (true) is asked for the current type.
     */
    override fun firstLoad() {
        if (activity is SoundMyActivity) {
            mUserViewModel.localUserDetail()?.let {
                mViewModel.loadMyRecordFormDB(it.id)
            }
        }

        when (type) {
            3 -> {
                mViewModel.getSelfRead(true)
            }
            4 -> {
                mViewModel.getFollowRead(true)
            }
            5 -> {
                mViewModel.getReciteRead(true)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {

        // An error view is shown only when no server data is held for this type, so a failed
        // load-more keeps the rows already loaded.
        mViewModel.networkException.observe(this) {
            if (it != type) return@observe

            val size = when (type) {
                3 -> {
                    mViewModel.selfRecordServerData.size
                }
                4 -> {
                    mViewModel.followRecordServerData.size
                }
                else -> mViewModel.reciteRecordServerData.size
            }
            if (size <= 0) {
                mViewBinding.mMsv.setViewState(MultiStateView.ViewState.ERROR)
            }
        }


        // The pair is (type, loading). Once loading turns false, both the refresh and load-more
        // indicators are stopped.
        mViewModel.myRecordLoading.observe(this) {
            if (it.first != type) return@observe
            if (!it.second) {
                mViewBinding.mSrl.finishRefresh()
                mViewBinding.mSrl.finishLoadMore()
            }
        }


        LogUtils.i("type:" + type)
        // Only type 3 switches the state view here. Types 4 and 5 depend on emptyDataState for
        // empty or content.
        if (type == 3) {
            mViewModel.localSelfReadRecord.observe(this) {
                LogUtils.i("朗读更新数据" + it.size)
                // A mutable copy is passed, and DiffRecordCallback works out the row changes. For
                // example, 0 records shows EMPTY and 2 records shows CONTENT.
                mAdapter.setDiffNewData(it.toMutableList())
                mViewBinding.mMsv.setViewState(if (it.isNotEmpty())MultiStateView.ViewState.CONTENT else MultiStateView.ViewState.EMPTY)
            }
        } else if (type == 4) {
            mViewModel.localFollowReadRecord.observe(this) {
                mAdapter.setDiffNewData(it.toMutableList())
            }
        } else if (type == 5) {
            mViewModel.localReciteReadRecord.observe(this) {
                mAdapter.setDiffNewData(it.toMutableList())
            }
        }

        // The pair is (type, record). The row is found by equality, removed, and its position is
        // notified. If the list is then empty, the state view switches to EMPTY.
        mViewModel.recordDelete.observe(this) {
            if (it.first != type) return@observe


            val index = mAdapter.data.indexOf(it.second)
            mAdapter.data.remove(it.second)
            mAdapter.notifyItemRemoved(index)
            if (mAdapter.data.isEmpty()) {
                mViewBinding.mMsv.viewState = MultiStateView.ViewState.EMPTY
            } else {
                mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
            }
        }


        // Looks for the updated record by equality in this type's local list and refreshes only
        // the first match. Any other type, or a list not yet loaded, is skipped.
        mCommonViewModel.recordUpdateSuccess.observe(this) { updatedRecord ->
            val result = when (type) {
                3 -> mViewModel.localSelfReadRecord.value
                4 -> mViewModel.localFollowReadRecord.value
                5 -> mViewModel.localReciteReadRecord.value
                else -> null
            }

            result?.let {
                for ((index, record) in result.withIndex()) {
                    if (updatedRecord == record) {
                        mAdapter.notifyItemChanged(index)
                        break
                    }
                }
            }
        }


        // The second part of the pair is the message text.
        mCommonViewModel.toastMsg.observe(this) {
            mLoading.showMsg(it.second)
        }
    }

    override fun initView(view: View) {

        // Any type other than 3 or 4 uses the recite data, both here and in onLoadMore.
        val data = when (type) {
            3 -> {
                mViewModel.selfRecordServerData
            }
            4 -> {
                mViewModel.followRecordServerData
            }
            else -> mViewModel.reciteRecordServerData
        }

        // The flag passed is whether otherUserInfo is set. The empty diff list means the adapter
        // shows no rows until a local-record observer sends data.
        mAdapter = RecordAdapter(data, mViewModel.otherUserInfo != null).apply {
            setDiffCallback(DiffRecordCallback())
            setDiffNewData(arrayListOf())
        }


        mViewBinding.mFavoriteDetailRlv.adapter = mAdapter

        // Refresh reruns the first load. Load more asks for the next page with false.
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@RecordDetailFragment.firstLoad()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                when (type) {
                    3 -> {
                        mViewModel.getSelfRead(false)
                    }
                    4 -> {
                        mViewModel.getFollowRead(false)
                    }
                    else -> mViewModel.getReciteRead(false)
                }
            }
        })

        // The state view is set to LOADING before reloading, so the error view goes away at once.
        view.findViewById<TextView>(R.id.mRetryTv).singleClick {
            mViewBinding.mMsv.setViewState(MultiStateView.ViewState.LOADING)
            firstLoad()
        }


        // Only these three child views trigger the listener below. Position indexes adapter.data.
        mAdapter.addChildClickViewIds(R.id.mUploadTv, R.id.mContentCl, R.id.mDelFl)
        mAdapter.setOnItemChildClickListener { _, view, position ->

            val item = mAdapter.data[position]

            when (view.id) {
                R.id.mUploadTv -> {
                    // The user detail is read from the default MMKV store. If none is stored, the
                    // click does nothing. VIP or LIFELONG_VIP users upload the record, and every
                    // other VIP type sees the open-VIP dialog.
                    val userDetail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)

                    userDetail?.let {
                        when (it.vipType()) {

                            UserDetail.VipType.VIP, UserDetail.VipType.LIFELONG_VIP -> {
                                mCommonViewModel.uploadRecordToOss(item)
                            }
                            else -> {
                                //弹出开通会员弹框
                                showOpenVipDialog()
                            }
                        }
                    }
                }

                //删除
                R.id.mDelFl -> {
                    showRemoveDialog(item)
                }

                //尝试播放
                R.id.mContentCl -> {
                    //朗读 播放本地链接，如果没有本地就播放服务器链接
                    val url: String = if (item.localPath.isNotEmpty()) {
                        item.localPath
                    } else {
                        item.soundUrl
                    }

                    // The record travels as a Triple of name, url and poemId inside
                    // PoemDetailType. The otherUserInfo extra is passed along unchanged.
                    val intent = Intent(activity, PoemDetailActivity::class.java).apply {
                        putExtra(
                            "POEM_DETAIL_TYPE",
                            PoemDetailType(item.poemId, 0, "POEM", mode = 0, record = Triple(item.name, url, item.poemId))
                        )
                        putExtra("OTHER_USER_INFO", mViewModel.otherUserInfo)
                    }
                    startActivity(intent)
                }
            }
        }


        // Unlike the observer in initObserver, this one stops the indicators on every matching
        // event, whatever the loading flag.
        mViewModel.myRecordLoading.observe(this) {
            if (it.first != type) return@observe

            mViewBinding.mSrl.finishRefresh()
            mViewBinding.mSrl.finishLoadMore()
        }

        // The pair is (type, isEmpty). It selects between EMPTY and CONTENT.
        mViewModel.emptyDataState.observe(this) {
            if (it.first != type) return@observe

            if (it.second) {
                mViewBinding.mMsv.setViewState(MultiStateView.ViewState.EMPTY)
            } else {
                mViewBinding.mMsv.setViewState(MultiStateView.ViewState.CONTENT)
            }
        }

        // Same rule as the networkException observer in initObserver: ERROR appears only for this
        // type when no server rows are held.
        mViewModel.networkException.observe(this) {
            val size = when (type) {
                3 -> {
                    mViewModel.selfRecordServerData.size
                }
                4 -> {
                    mViewModel.followRecordServerData.size
                }
                else -> mViewModel.reciteRecordServerData.size
            }
            if (it == type && size <= 0) {
                mViewBinding.mMsv.setViewState(MultiStateView.ViewState.ERROR)
            }
        }
        // The pair is (show, message). false dismisses the loading dialog.
        mCommonViewModel.isLoading.observe(this) {
            if (it.first) {
                mLoading.showLoading(requireContext(), it.second)
            } else {
                mLoading.dismissLoading()
            }
        }
    }


    /**
     * 开通会员弹框
     */
    private fun showOpenVipDialog() {
        // The dialog receives the title, the hint and the button text. The second closure gets
        // this fragment as its argument.
        val dialog = CustomDialog.show(
            RecordDetailFragmentShowOpenVipDialogClosure(
                getString(R.string.get_vip),
                getString(R.string.vip_upload_record_hint),
                getString(R.string.get_vip),
                RecordDetailFragmentShowOpenVipDialogClosure2(this)
            )
        )
        // Cannot be dismissed by back or an outside tap. It uses 100 ms animations, is centered,
        // and has a tinted mask.
        dialog.setCancelable(false).setEnterAnimDuration(100).setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(ContextCompat.getColor(requireContext(), R.color.c_bf27292b))
    }


    /**
     * 删除记录弹框
     */
    private fun showRemoveDialog(waitUploadData: Record) {
        // The OK listener receives the dialog, this fragment and the record to delete. The cancel
        // listener receives only the dialog.
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_remove_recored) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
                val mOkTv = v.findViewById<TextView>(R.id.mOkTv)
                mOkTv.singleClick(
                    listener = RecordDetailFragmentShowRemoveDialogOnBindClosure1x1(
                        dialog,
                        this@RecordDetailFragment,
                        waitUploadData
                    )
                )
                mCancelTv.singleClick(listener = RecordDetailFragmentShowRemoveDialogOnBindClosure1x2(dialog))
            }
        })
        // The mask color is resolved from the application context rather than from requireContext.
        dialog.setCancelable(false).setEnterAnimDuration(100).setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(ContextCompat.getColor(App.mAppContext, R.color.c_bf27292b))
    }


}
