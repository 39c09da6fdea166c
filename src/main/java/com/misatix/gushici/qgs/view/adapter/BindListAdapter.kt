/*
 * Binds protect-list rows whose itemType picks one of three layouts. Every row gets avatar,
 * nickname, VIP badge and hashed id. Type 2 rows get placeholder counts and the server-synced
 * current time. Type 3 rows get today's study and review progress.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil

class BindListAdapter(data: MutableList<ProtectListResp.Row>) :
    BaseSingleClickMultiItemAdapter<ProtectListResp.Row,BaseViewHolder>(
        data
    ) {

    /**
     * Each Row's itemType must be 1, 2 or 3 to map to a registered layout.
     */
    init {
        addItemType(1, R.layout.item_protect_no_vip);
        addItemType(2, R.layout.item_protect_no_plan);
        addItemType(3, R.layout.item_protect_normal);
    }

    override fun convert(holder: BaseViewHolder, item: ProtectListResp.Row) {
        Glide.with(context)
            .load(item.avatarUrl)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4F)))
            .error(R.drawable.ic_def_avatar)
            .into(holder.getView<ImageView>(R.id.mAvatarIv));
        holder.setText(R.id.mNicknameTv,item.nickname);
        holder.setImageResource(R.id.mVipStateIv,
            if (item.isVip) R.drawable.ic_me_vip_tag else R.drawable.ic_me_vip_tag_normal );
        holder.setText(R.id.mIdTv,"ID:${item.idHash}");

        // Type 1 needs no extra fields, so it has no branch here.
        when(holder.itemViewType){
            2 ->{
                // Shows zero done out of an unknown total, because these rows have no plan.
                holder.setText(R.id.mTodayCountTv,"0/--");
                holder.setText(R.id.mTodayReviewCountTv,"0/--");
                holder.setText(R.id.mTodayTv,ServerTimeSyncUtil.getInstance().currentTimeStr());
            }
            3 ->{
                // When studyToday is null the three texts are not set, so they keep whatever the
                // layout or a reused holder last held. Counts show as done/total, for example
                // 3/10.
                item.studyToday?.apply {
                    holder.setText(R.id.mTodayCountTv,"${todayStudyEdCount}/${todayStudyCount}");
                    holder.setText(R.id.mTodayReviewCountTv,"${todayReviewEdCount}/${todayReviewCount}");
                    holder.setText(R.id.mTodayTv,ymd);
                }
            }
        }
    }
}
