/*
 * Shows the users bound to the current account and sends each row's buttons to an unbind sheet, an
 * upgrade dialog or per-user learning screens. initView sets up the adapter and click handlers,
 * registers with EventBus, adjusts bottom spacing after layout and requests the list. initObserver
 * reacts to the view model. New list data refreshes the adapter and hides the bottom bar at five
 * rows or more. A true clearProtectList swaps to BindActivity. Bind-me info opens a request-unbind
 * dialog. The request-unbind icon follows bindEdUserId from the local user detail and from
 * UserDetail events.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.databinding.ActivityBindListBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.BindListAdapter
import com.misatix.gushici.qgs.view.adapter.callback.BindListCallback
import com.misatix.gushici.qgs.vm.BindVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BindListActivity : Hilt_BindListActivity<BindVM>() {
    companion object

    private val mViewModel: BindVM by viewModels()
    /**
     * Starts empty; rows arrive only through setDiffNewData in the protectBindList observer.
     */
    private val mBindListAdapter: BindListAdapter by lazy {
        BindListAdapter(ArrayList())
    }
    private val mUserVM: UserVM by viewModels()

    override fun contentView(): View {
        // initView and initObserver read mViewBinding, so it must be assigned here; it is
        // lateinit, so any read before this throws.
        mViewBinding = ActivityBindListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // Needed for onUserDetailUpdated to receive events; balanced by the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        // Must be set before the first setDiffNewData call in the list observer.
        mBindListAdapter.setDiffCallback(BindListCallback())
        mViewBinding.mRlv.adapter = mBindListAdapter
        mViewBinding.mBindNewUserTv.singleClick {
            startActivity(Intent(this, BindActivity::class.java))
        }
        mBindListAdapter.addChildClickViewIds(
            R.id.mUnBindTv, R.id.mCheckPlanTv,
            R.id.mPoemLearnTv, R.id.mPoemReviewTv, R.id.mLearnResultTv, R.id.mLearnPlanTv, R.id.mHelpCreateTv
        )
        // Each screen branch passes the tapped row under the same "OTHER_USER_INFO" key.
        mBindListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mBindListAdapter.getItem(position)
            when (view.id) {
                R.id.mUnBindTv -> {
                    showUnbindDialog(item)
                }

                R.id.mCheckPlanTv -> {
                    showUpgradeDialog(item)
                }

                R.id.mPoemLearnTv -> {
                    val intent = Intent(
                        this,
                        ReadyLearnActivity::class.java
                    )
                    intent.putExtra("OTHER_USER_INFO", item)
                    startActivity(intent)
                }

                R.id.mPoemReviewTv -> {
                    val intent = Intent(
                        this,
                        PoemReviewPlanListActivity::class.java
                    )
                    intent.putExtra("OTHER_USER_INFO", item)
                    startActivity(intent)
                }

                R.id.mLearnResultTv -> {
                    val intent = Intent(
                        this,
                        LearnResultActivity::class.java
                    )
                    intent.putExtra("OTHER_USER_INFO", item)
                    startActivity(intent)
                }

                R.id.mLearnPlanTv -> {
                    val intent = Intent(
                        this,
                        MyPlanActivity::class.java
                    )
                    intent.putExtra("OTHER_USER_INFO", item)
                    startActivity(intent)
                }

                R.id.mHelpCreateTv -> {
                    val intent = Intent(
                        this,
                        LearnAddActivity::class.java
                    )
                    intent.putExtra("OTHER_USER_INFO", item)
                    startActivity(intent)
                }
            }
        }
        // Posting defers the work until after layout. A nav bar height of 48 px gives a bottom
        // margin of 98.
        mViewBinding.mCheckBePlanTv.post {
            mViewBinding.mCheckBePlanTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = BarUtils.getNavBarHeight() + 50
            }
            // keep the last list items clear of the bottom bar
            mViewBinding.mRlv.post {
                // Bottom padding equals the bar's measured height, read in a second post so the
                // bar has been laid out.
                mViewBinding.mRlv.setPadding(
                    mViewBinding.mRlv.paddingLeft,
                    mViewBinding.mRlv.paddingTop,
                    mViewBinding.mRlv.paddingRight,
                    mViewBinding.mBottomBarCl.height
                )
            }
        }
        // Nothing is requested without a local user detail; the answer arrives through the
        // bindMeUserInfo observer.
        mViewBinding.mRequestUnBindIv.singleClick {
            val userDetail = mUserVM.localUserDetail()
            if (userDetail != null) {
                mViewModel.loadBindMeUserInfo()
            }
        }
        // Without a local user detail the icon keeps its layout visibility until an event or
        // observer updates it.
        mUserVM.localUserDetail()?.let {
            mViewBinding.mRequestUnBindIv.isVisible = it.bindEdUserId != 0
        }
        // Both gestures are off, so the finish calls in the isLoading observer only close any
        // state left open.
        mViewBinding.mSrl.setEnableLoadMore(false)
        mViewBinding.mSrl.setEnableRefresh(false)
        mViewModel.protectBindList()
    }

    /**
     * Delivered on the main thread, so the view can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDetailUpdated(userDetail: UserDetail) {
        mViewBinding.mRequestUnBindIv.isVisible = userDetail.bindEdUserId != 0
    }

    /**
     * Centred dialog that cannot be dismissed by tapping outside; the inner closure gets this
     * activity and the row.
     */
    private fun showUpgradeDialog(item: ProtectListResp.Row) {
        CustomDialog.show(
            BindListActivityShowUpgradeDialogClosure(
                getString(R.string.upgrade_vip_for_other_title),
                getString(R.string.upgrade_vip_for_other),
                getString(R.string.get_vip),
                BindListActivityShowUpgradeDialogClosure2(this, item)
            )
        ).setAlign(CustomDialog.ALIGN.CENTER)
            .setCancelable(false)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        // Five rows hide the bottom bar; four leave it shown.
        mViewModel.protectBindList.observe(this) {
            mBindListAdapter.setDiffNewData(it.toMutableList())
            mBindListAdapter.notifyDataSetChanged()
            mViewBinding.mBottomBarCl.isGone = mBindListAdapter.data.size >= 5
        }
        // Drops any isLoading observers this activity already holds, so only the handler below
        // reacts. The first value shows or hides the loader, and the second is passed to
        // showLoading.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this, {
            if (it.first) {
                mLoading.showLoading(this, it.second)
            } else {
                mLoading.dismissLoading()
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
        })
        // True means the bound list was cleared, so the user goes back to binding and this screen
        // closes.
        mViewModel.clearProtectList.observe(this) {
            if (it) {
                startActivity(Intent(this, BindActivity::class.java))
                finish()
            }
        }
        // A null result only re-syncs the icon's visibility with the local user detail.
        mViewModel.bindMeUserInfo.observe(this) { bindMeUserInfo ->
            if (bindMeUserInfo != null) {
                showRequestUnbindDialog(bindMeUserInfo)
            } else {
                val userDetail = mUserVM.localUserDetail() ?: return@observe
                mViewBinding.mRequestUnBindIv.isVisible = userDetail.bindEdUserId != 0
            }
        }
    }

    /**
     * Full-screen bottom sheet built by a closure that receives this activity and the row.
     */
    private fun showUnbindDialog(item: ProtectListResp.Row) {
        CustomDialog.show(
            BindListActivityShowUnbindDialogClosure(
                this,
                item
            )
        )
            .setFullScreen(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }


    lateinit var mViewBinding: ActivityBindListBinding
    /**
     * Unlike the upgrade dialog, this one keeps the default cancelable setting.
     */
    private fun showRequestUnbindDialog(bindMeUserInfo: BindMeUserInfo) {

        CustomDialog.show(BindListActivityShowRequestUnbindDialogClosure(bindMeUserInfo, this))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun viewModel(): BindVM {
        return mViewModel
    }

    /**
     * Transparent status and nav bars let content draw under them, which is why the bottom margin
     * and padding are adjusted in initView.
     */
    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    /**
     * Must run, or EventBus keeps a reference to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
