/*
 * Shows the user's feedback entries with the question, the times, the official reply and up to
 * three attached pictures. Each bind sets the reply text and color and the visibility of all three
 * image views. Because of that, a recycled row never keeps the previous entry's pictures or reply.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.FeedbackListResp

class FeedbackResultAdapter(data: MutableList<FeedbackListResp.Row>) :
    BaseSingleClickAdapter<FeedbackListResp.Row, BaseViewHolder>(
        R.layout.item_feedback_result, data
    ) {
    override fun convert(holder: BaseViewHolder, item: FeedbackListResp.Row) {
        holder.setText(R.id.mQuestionTv, item.content)
        holder.setText(R.id.mCreateTimeTv, item.createTime)
        /* 官方回复：2 表示已回复 */
        holder.setText(
            R.id.mReplyTv,
            if (item.back == 2) item.reply else "暂无官方回复，请耐心等待..."
        )
        holder.setText(R.id.mReplyTimeTv, item.updateTime)
        // The reply text is c_808080 when back is 1 and c_464646 for any other value, including
        // the replied state 2.
        holder.setTextColor(
            R.id.mReplyTv,
            ContextCompat.getColor(context, if (item.back == 1) R.color.c_808080 else R.color.c_464646)
        )
        // With no images, all three picture views are hidden. Otherwise the image count decides
        // how many views are loaded and shown, and the remaining views are hidden.
        if (item.imgs.isEmpty()) {
            holder.setGone(R.id.mPic1Iv, true)
            holder.setGone(R.id.mPic2Iv, true)
            holder.setGone(R.id.mPic3Iv, true)
        } else when (item.imgs.size) {
            1 -> {
                // Each picture is center-cropped and then given corners rounded by 4dp, which
                // SizeUtils.dp2px converts to pixels.
                Glide.with(context)
                    .load(item.imgs[0])
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
                    .into(holder.getView<ImageView>(R.id.mPic1Iv))
                holder.setGone(R.id.mPic1Iv, false)
                holder.setGone(R.id.mPic2Iv, true)
                holder.setGone(R.id.mPic3Iv, true)
            }
            2 -> {
                Glide.with(context)
                    .load(item.imgs[0])
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
                    .into(holder.getView<ImageView>(R.id.mPic1Iv))
                holder.setGone(R.id.mPic1Iv, false)
                Glide.with(context)
                    .load(item.imgs[1])
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
                    .into(holder.getView<ImageView>(R.id.mPic2Iv))
                holder.setGone(R.id.mPic2Iv, false)
                holder.setGone(R.id.mPic3Iv, true)
            }
            else -> {
                Glide.with(context)
                    .load(item.imgs[0])
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
                    .into(holder.getView<ImageView>(R.id.mPic1Iv))
                holder.setGone(R.id.mPic1Iv, false)
                Glide.with(context)
                    .load(item.imgs[1])
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
                    .into(holder.getView<ImageView>(R.id.mPic2Iv))
                holder.setGone(R.id.mPic2Iv, false)
                Glide.with(context)
                    .load(item.imgs[2])
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
                    .into(holder.getView<ImageView>(R.id.mPic3Iv))
                holder.setGone(R.id.mPic3Iv, false)
            }
        }
    }
}
