/*
 * Full-screen dialog listing the replies to one comment. onBind fills the header from the
 * MomentCommentItem, then wires the refresh layout to the activity's shared view model: refresh
 * and load-more each set commentId to this comment before calling loadReplay, and every
 * replayLoading emission stops both spinners. The view model's replyListItems feed a ReplyAdapter,
 * and an AdapterChangedNotifier keeps that adapter in step with list changes.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.MomentCommentItem
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.ReplyAdapter
import com.misatix.gushici.qgs.view.widget.FullScreenBindView

class MomentDetailActivityShowReplyDialogClosure(private val activity: MomentDetailActivity,
                  private val item: MomentCommentItem)
    : FullScreenBindView(R.layout.dialog_reply_list, R.id.mSrl, activity) {
    override fun onBind(dialog: CustomDialog, v: View) {
        super.onBind(dialog, v)
        val mReplyTotal = v.findViewById<TextView>(R.id.mReplyTotal)
        val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)
        val mCommentAuthorTv = v.findViewById<TextView>(R.id.mCommentAuthorTv)
        val mCreateDateTv = v.findViewById<TextView>(R.id.mCreateDateTv)
        val mSrl = v.findViewById<SmartRefreshLayout>(R.id.mSrl)
        val mRlv = v.findViewById<RecyclerView>(R.id.mRlv)

        mReplyTotal.text = activity.getString(R.string.reply_total, item.replayCount)
        // commentContent is parsed as HTML, in legacy mode, into styled text.
        val text = HtmlCompat.fromHtml(item.commentContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mCommentAuthorTv.text = text
        mCreateDateTv.text = item.dateStr
        // Passing the dialog as lifecycle owner ties this observer to the dialog; any emitted
        // value ends both refresh and load-more.
        activity.mViewModel.replayLoading.observe(dialog) {
            mSrl.finishRefresh()
            mSrl.finishLoadMore()
        }
        mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // commentId lives on the shared view model, so it is set on every load rather than
                // once.
                activity.mViewModel.commentId = item.commentId
                activity.mViewModel.loadReplay(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                activity.mViewModel.commentId = item.commentId
                activity.mViewModel.loadReplay(false)
            }
        })
        val mReplyAdapter = ReplyAdapter(activity.mViewModel.replyListItems)
        mRlv.adapter = mReplyAdapter
        activity.mViewModel.replyListItems.addOnListChangedCallback(AdapterChangedNotifier(mReplyAdapter))
        // Runs after the listener and adapter are attached, so the first load's results reach
        // both.
        mSrl.autoRefresh()
        mCloseIv.singleClick {
            dialog.dismiss()
        }
    }
}
