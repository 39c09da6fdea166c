package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.NotificationResp

class NotificationAdapter(
    list: MutableList<NotificationResp.Row>
) : BaseSingleClickAdapter<NotificationResp.Row, BaseViewHolder>(R.layout.item_notification, list) {
    override fun convert(holder: BaseViewHolder, item: NotificationResp.Row) {
        holder.setText(R.id.mTitleTv, item.title)
        holder.setGone(R.id.mReadStatusCiv,item.read==1)
        if (item.type == 1) {
            holder.setText(R.id.mInfoTv, item.createTimeStr)
            Glide.with(context).load(item.fromUser.avatarUrl)
                .error(R.drawable.ic_notification)
                .into(holder.getView<ImageView>(R.id.mIconIv))
        } else {
            holder.setText(R.id.mInfoTv, item.createTimeStr)
            Glide.with(context).load(item.fromUser.avatarUrl)
                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                .error(R.drawable.ic_notification)
                .into(holder.getView<ImageView>(R.id.mIconIv))
        }

    }

}
