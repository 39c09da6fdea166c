/*
 * Binds famous-line rows with the quoted line, a source prefix and the poem title.
 */
package com.misatix.gushici.qgs.view.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.MingJuResp

class MingJuListAdapter(data: MutableList<MingJuResp.MingJuRow>) :
    BaseSingleClickAdapter<MingJuResp.MingJuRow, BaseViewHolder>(R.layout.item_mingju_list, data) {

    override fun convert(holder: BaseViewHolder, item: MingJuResp.MingJuRow) {
        holder.setText(R.id.mMingJuTitleTv, item.content)
        // TextUtils.isEmpty treats a null dynasty name as empty, which leaves only the opening
        // bracket; otherwise the prefix also names the dynasty and author.
        if(TextUtils.isEmpty(item.author.dynasty?.name)){
            holder.setText(R.id.mNameTv, "《")
        }else{
            holder.setText(R.id.mNameTv, "出自[${item.author.dynasty?.name}] ${item.author.name} 的《")

        }
        holder.setText(R.id.mPoemTv, item.poetry.title)
    }
}
