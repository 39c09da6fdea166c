/*
 * Fills ranking rows with rank text, avatar, challenge count, nickname and a background picked by
 * countNum. The challengeType field only decides whether the flower icon shows.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ChallengeRankResp

class ChallengeRankAdapter(data: MutableList<ChallengeRankResp.Row>) :
    BaseQuickAdapter<ChallengeRankResp.Row,BaseViewHolder>(R.layout.item_rank
        ,data) {

    //用来区别雪花显示与否
    var challengeType = "CHALLENGE_TYPE_FHL";

    override fun convert(holder: BaseViewHolder, item: ChallengeRankResp.Row) {

        // countNum 1 to 3 get an empty rank text, since their background drawable marks the place;
        // countNum 4 shows item.rank.
        holder.setText(R.id.mRankingTv,
            if (item.countNum <=3)  "" else item.rank);

        Glide.with(context)
            .load(item.user.avatarUrl)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8F)))
            .into(holder.getView<ImageView>(R.id.mAvatarIv));
        holder.setText(R.id.mChallengeCountTv,"${item.count}次");

        // Only CHALLENGE_TYPE_SCJL hides the flower; the default CHALLENGE_TYPE_FHL and any other
        // value show it.
        holder.setGone(R.id.mFlowerIv, challengeType == "CHALLENGE_TYPE_SCJL");

        // countNum 1, 2 and 3 select the medal backgrounds; all other values, including 0 or
        // negative, get the normal one.
        holder.setBackgroundResource(R.id.mRankCl,when(item.countNum){
            1->{
                R.drawable.ic_rank_1;
            }
            2->{
                R.drawable.ic_rank_2;
            }
            3->{
                R.drawable.ic_rank_3;
            }
            else ->{
                R.drawable.ic_rank_normal;
            }
        });

        holder.setText(R.id.mUsernameTv,item.user.nickname);
    }
}
