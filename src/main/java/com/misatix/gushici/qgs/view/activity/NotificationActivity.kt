/*
 * Shows a paged list of notifications held in NotificationVM's notificationResp list, with
 * pull-to-refresh, load-more, a retry button and a dialog for clearing read messages. The adapter
 * wraps that same list, and an AdapterChangedNotifier forwards the list's changes to it, so the
 * view model changes the data and the RecyclerView follows. Tapping a row marks it read, posts it
 * as a sticky EventBus event, then opens a detail screen, an info dialog or a reply screen
 * depending on its type and showMode. listLoadState ends the refresh or load-more and picks the
 * content or empty view. UiMessageUtils messages rewrite a row after a reply, and the listener
 * registered in initView is removed in onDestroy.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.kennyc.view.MultiStateView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.NotificationResp
import com.misatix.gushici.qgs.databinding.ActivityNotificationBinding
import com.misatix.gushici.qgs.databinding.DialogNotificationInfoBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.NotificationAdapter
import com.misatix.gushici.qgs.vm.NotificationVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * @description:通知消息页
 */
@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity<NotificationVM>(), UiMessageUtils.UiMessageCallback {

    /**
     * Assigned in contentView; reading it before contentView runs throws for an uninitialized
     * lateinit.
     */
    private lateinit var mViewBinding: ActivityNotificationBinding
    override fun contentView(): View {
        mViewBinding = ActivityNotificationBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun isLightMode() = true

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        // Routes UiMessageUtils messages to handleMessage until onDestroy removes this listener.
        UiMessageUtils.getInstance().addListener(this)//注册监听
        mViewBinding.mBackIv.singleClick { finish() }
        mViewBinding.mClearTv.singleClick {
            // With an empty list the tap does nothing, and no dialog is shown.
            if (mViewModel.notificationResp.isEmpty()){
                return@singleClick
            }
            showClearDialog()
        }

        // The adapter gets the view model's list itself, and the callback on the next line
        // forwards that list's changes to it.
        val mAdapter = NotificationAdapter(mViewModel.notificationResp)
        mViewModel.notificationResp.addOnListChangedCallback(this, AdapterChangedNotifier(mAdapter))
        mViewBinding.mMsgRlv.adapter = mAdapter
        // pos indexes the shared list directly, and the cast assumes the tapped item is a Row.
        mAdapter.setOnItemClickListener { _, _, pos ->
            val notification = mViewModel.notificationResp[pos] as NotificationResp.Row
            // The read flag is set locally before the sticky post, so subscribers receive the row
            // already marked read.
            notification.read = 1
            /** 更新未读消息 */
            EventBus.getDefault().postSticky(notification)

            // Type 1 opens the detail screen. Type 2 shows a dialog and reports the read to the
            // view model when showMode is 1, otherwise it opens the reply screen. Any other type
            // only gets the read flag and the event, with no redraw of the row.
            when (notification.type) {
                1 -> {
                    mAdapter.notifyItemChanged(pos)//在adapter里面更改状态
                    startActivity(Intent(this, NotificationDetailActivity::class.java))
                }
                2 -> {
                    mAdapter.notifyItemChanged(pos)//在adapter里面更改状态
                    if (notification.showMode == 1) {
                        /** 弹窗 */
                        showInfoDialog(notification)
                        mViewModel.read(notification.id)
                    }else{
                        /** 绑定回复页面 */
                        startActivity(Intent(this, BindReplyActivity::class.java))
                    }
                }
            }
        }

        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.loadNotification(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadNotification(false)
            }
        })

        // Retry shows the loading state and then reloads from the first page.
        findViewById<TextView>(R.id.mRetryTv).singleClick {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.LOADING
            mViewModel.loadNotification(true)
        }
        mViewModel.loadNotification(true)

    }

    /**
     * 是否清除已读消息
     */
    private fun showClearDialog() {
        // OK dismisses the dialog before clearReadMsg runs. Its result is observed in
        // initObserver, which closes this screen.
        val style = CustomDialog.show(object :OnBindView<CustomDialog>(R.layout.dialog_clear_read_msg){
            override fun onBind(dialog: CustomDialog, v: View) {
                val mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
                v.findViewById<TextView>(R.id.mOkTv).singleClick {
                    dialog.dismiss()
                    mViewModel.clearReadMsg()
                }
                mCancelTv.singleClick { dialog.dismiss() }
            }
        })
        style.setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    private fun showInfoDialog(notification: NotificationResp.Row) {
        val style = CustomDialog.show(object :OnBindView<CustomDialog>(R.layout.dialog_notification_info){
            override fun onBind(dialog: CustomDialog, v: View) {
                val mDialogBinding = DialogNotificationInfoBinding.bind(v)
                mDialogBinding.mTitleTv.text = notification.title
                // Inserts the sender's nickname in a coloured font tag before HTML parsing. For
                // example, "{{from_user.nickname}} replied" with nickname X becomes "<font
                // color=\"#C55D67\">X </font> replied".
                val html = if (notification.content.contains("{{from_user.nickname}}")){
                    notification.content.replace("{{from_user.nickname}}","<font color=\"#C55D67\">${notification.fromUser.nickname} </font>")
                }else{
                    notification.content
                }
                mDialogBinding.mContentTv.text = html.parseAsHtml()
                mDialogBinding.mOkTv.singleClick {
                    dialog.dismiss()
                }
            }
        })
        style
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        // false means loading has finished. The refresh and load-more indicators stop, and the
        // state view shows content or empty depending on whether any rows exist.
        mViewModel.listLoadState.observe(this) { needShow ->
            if (!needShow) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                if (mViewModel.notificationResp.isNotEmpty()) {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
                } else {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.EMPTY
                }
            }
        }
        mViewModel.clearReadMsg.observe(this){
            finish()
        }
    }

    /**
     * The error view only replaces an empty list; rows already loaded stay visible after a failed
     * refresh.
     */
    override fun showNetworkErrorView() {
        if (mViewModel.notificationResp.isEmpty()) {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
        }
    }


    private val mViewModel: NotificationVM by viewModels()

    override fun viewModel(): NotificationVM = mViewModel

    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        // Message 120 carries Pair(row id as Int, result as String). "agree" sets
        // reply_result_desc_1, and any other result sets reply_result_desc_2. showMode 0 makes a
        // later tap open BindReplyActivity instead of the dialog. No adapter notification is sent
        // here, so the row shows the change when it is next bound.
        if (localMessage.id == 120) {
            val pair = localMessage.`object` as Pair<*, *>
            val id = pair.first as Int
            val result = pair.second as String
            val row = mViewModel.notificationResp.firstOrNull { it.id == id }
            if (row != null) {
                row.content = if (result == "agree") getString(R.string.reply_result_desc_1) else getString(R.string.reply_result_desc_2)
                row.showMode = 0
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initView.
        UiMessageUtils.getInstance().removeListener(this)
    }
}
