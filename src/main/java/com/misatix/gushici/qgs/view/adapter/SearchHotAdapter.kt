/*
 * Shows a ranked list of hot search entries, each with a rank number and its poem title.
 */
package com.misatix.gushici.qgs.view.adapter

import android.app.Activity
import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PlayListResp

class SearchHotAdapter(data:MutableList<PlayListResp.Row>,val activity: Activity) : BaseSingleClickAdapter<PlayListResp.Row,BaseViewHolder>(R.layout.item_hot_search_sound,data) {
    override fun convert(holder: BaseViewHolder, item: PlayListResp.Row) {
        // The rank is the item's index in data plus one, looked up from the list rather than taken
        // from the holder's position.
        holder.setText(R.id.mNumTv,(getItemPosition(item)+1).toString())
        // The first three ranks, at indices 0 to 2, use a fixed hex colour, and later ranks use
        // c_333333.
        holder.setTextColor(R.id.mNumTv,if (getItemPosition(item)>=3) activity.getColor(R.color.c_333333) else {Color.parseColor("#A9321E") })
        holder.setText(R.id.mNameTv,item.poetry.title)
    }

}
