/*
 * Binds each play-list row into item_ai_sound, showing the poem title and an "author[dynasty]"
 * line, while item clicks pass through the debouncing base adapter.
 */
package com.misatix.gushici.qgs.view.adapter

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PlayListResp

class AiSoundAdapter(data: List<PlayListResp.Row>, val activity: Activity) :
    BaseSingleClickAdapter<PlayListResp.Row, BaseViewHolder>(
        R.layout.item_ai_sound,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: PlayListResp.Row) {
        holder.setText(R.id.mNameTv, item.poetry.title)
        holder.setText(
            R.id.mContentTv,
            "${item.author.name}[${item.author.dynasty.name}]"
        )
    }
}
