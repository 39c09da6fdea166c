/*
 * Shows famous lines with a dynasty tag and an author-and-poem source. For carrierId 3 or 4, all
 * source views are hidden and subTitle takes the dynasty slot.
 */
package com.misatix.gushici.qgs.view.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.MingJuResp

class ClassifyMingJuListAdapter(data: MutableList<MingJuResp.MingJuRow>) :
    BaseSingleClickAdapter<MingJuResp.MingJuRow,BaseViewHolder>(R.layout.item_classify_mingju_common_type,
        data) {

    override fun convert(holder: BaseViewHolder, item: MingJuResp.MingJuRow) {
        holder.setText(R.id.mPoemTitleTv,item.content);
        // An empty or null dynasty name clears the text, so a reused holder shows no old value;
        // otherwise it is bracketed, like [X].
        if (TextUtils.isEmpty(item.author.dynasty?.name)){
            holder.setText(R.id.mDynastyTv,"");
        }else{
            holder.setText(R.id.mDynastyTv,"[${item.author.dynasty?.name}]");
        }
        if (item.carrierId ==3 || item.carrierId ==4){
            holder.setGone(R.id.mAuthorTv,true);
            holder.setGone(R.id.mAndTv,true);
            holder.setGone(R.id.mPoemNameTv,true);
            holder.setGone(R.id.mEndTv,true);
            // This overwrites the dynasty text set above.
            holder.setText(R.id.mDynastyTv,item.subTitle);
        }else{
            // Visibility is reset here because a holder last bound to a carrier 3 or 4 row would
            // still have these views hidden.
            holder.setGone(R.id.mAuthorTv,false);
            holder.setGone(R.id.mAndTv,false);
            holder.setGone(R.id.mPoemNameTv,false);
            holder.setGone(R.id.mEndTv,false);

            // With no author name, only the opening 《 is shown. Otherwise the name is space-padded
            // and followed by 的《.
            if (TextUtils.isEmpty(item.author.name)){
                holder.setText(R.id.mAuthorTv,"");
                holder.setText(R.id.mAndTv,"《");
            }else{
                holder.setText(R.id.mAndTv,"的《");
                holder.setText(R.id.mAuthorTv," ${item.author.name} ");

            }
            holder.setText(R.id.mPoemNameTv,item.poetry.title);
        }

    }
}
