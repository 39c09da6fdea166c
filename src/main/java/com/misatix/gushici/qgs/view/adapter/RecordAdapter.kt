/*
 * Binds Record rows into item_record cards that show the name, formatted duration, creation day
 * and sync state. isOtherUserMode removes the upload and delete controls, while the sync icon
 * follows uploadStatus in both modes.
 */
package com.misatix.gushici.qgs.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.db.entity.Record
import com.misatix.gushici.qgs.utils.TimeFormatUtil

class RecordAdapter(val datas: MutableList<Record>,val isOtherUserMode: Boolean=false) : BaseSingleClickAdapter<Record, BaseViewHolder>(R.layout.item_record, datas) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.mTitleTv,item.name)
        holder.setText(R.id.mDurationTv,TimeFormatUtil.secondToString(item.duration))
        // createTime is read as seconds; multiplying by 1000L turns it into milliseconds in Long
        // arithmetic before it is formatted as year-month-day.
        holder.setText(R.id.mRecordTimeTv,TimeUtils.millis2String(item.createTime*1000L,"yyyy-MM-dd"))
        if (isOtherUserMode){
            holder.setVisible(R.id.mUploadTv,false)
        }else{
            // Upload is offered only on the user's own records that are not yet synced, meaning
            // uploadStatus is anything other than 1.
            if (item.uploadStatus == 1){
                holder.setVisible(R.id.mUploadTv,false)
            }else{
                holder.setVisible(R.id.mUploadTv,true)
            }
        }
        if (item.uploadStatus == 1){
            holder.setImageResource(R.id.mStatusIv,R.drawable.ic_synced)
        }else{
            holder.setImageResource(R.id.mStatusIv,R.drawable.is_unsynced)
        }
        holder.setGone(R.id.mDelFl,isOtherUserMode)
    }

}
