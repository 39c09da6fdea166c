/*
 * Binds a moment detail list made of the post itself, comment rows and a trailing "more" row. Item
 * types 0, 1 and 2 each map to a layout in init. convert casts the item to the bean of its type
 * before filling views. Type 2 matches no branch, so its row shows only its layout. Visibility is
 * set on both sides of each condition because recycled holders keep the state of the row they last
 * showed.
 */
package com.misatix.gushici.qgs.view.adapter

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.MomentCommentItem
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.bean.MomentItem

class MomentAdapter(val datas: MutableList<MomentItem>) :
    BaseSingleClickMultiItemAdapter<MomentItem, BaseViewHolder>(datas) {

    init {
        addItemType(0, R.layout.item_moment_head)
        addItemType(1, R.layout.item_moment_comment)
        addItemType(2, R.layout.item_moment_more)
    }

    override fun convert(holder: BaseViewHolder, item: MomentItem) {
        when (item.itemType) {
            0 -> {
                val mAuthorHeadIv = holder.getView<ImageView>(R.id.mAuthorHeadIv)
                val mPhotoIv = holder.getView<ImageView>(R.id.mPhotoIv)

                val headItem = item as MomentHeadItem
                // RoundedCorners here takes a radius in pixels, not dp; the photo below is only
                // center-cropped.
                Glide.with(context).load(headItem.headImg)
                    .transform(RoundedCorners(8))
                    .into(mAuthorHeadIv)

                Glide.with(context).load(headItem.pic)
                    .transform(CenterCrop())
                    .into(mPhotoIv)


                holder.setText(R.id.mAuthorNameTv, headItem.nickName)
                holder.setText(R.id.mContentTv, HtmlCompat.fromHtml(headItem.content, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null))


                holder.setText(R.id.mDateTv, headItem.date)

                // An empty like string hides the name, divider and icon together. Otherwise the
                // name and icon are shown, and the divider stays hidden when the like background
                // is shape_comment_bg_type_4.
                if (headItem.likeStr.isEmpty()) {
                    holder.setGone(R.id.mLikesNameTv,true)
                    holder.setGone(R.id.mLikesLineIv,true)
                    holder.setGone(R.id.mLikesHeadIv,true)
                } else {
                    holder.setText(R.id.mLikesNameTv,headItem.likeStr)
                    holder.setGone(R.id.mLikesNameTv,false)
                    holder.setGone(R.id.mLikesLineIv,headItem.likesBg==R.drawable.shape_comment_bg_type_4)
                    holder.setGone(R.id.mLikesHeadIv,false)
                }

                // When a prebuilt spannable exists, it replaces the HTML content set above.
                // LinkMovementMethod lets its clickable spans receive taps.
                val ssb: SpannableStringBuilder? = headItem.ssb
                ssb?.let {
                    holder.setText(R.id.mContentTv,ssb)
                    val contentTv: TextView = holder.getView(R.id.mContentTv)
                    contentTv.movementMethod = LinkMovementMethod.getInstance()
                }
                holder.setBackgroundResource(R.id.mLikesNameTv,headItem.likesBg)
            }
            1 -> {
                val commentItem = item as MomentCommentItem
                holder.setText(R.id.mCommentContentTv, HtmlCompat.fromHtml(commentItem.commentContent, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null))
                holder.setText(R.id.mCreateDateTv,commentItem.dateStr)
                // A positive count shows a summary, so 3 becomes 共3条回复 >; zero or less hides the
                // view.
                if(commentItem.replayCount>0){
                    holder.setText(R.id.mReplayTotalTv,"共${commentItem.replayCount}条回复 >")
                    holder.setGone(R.id.mReplayTotalTv,false)
                }else{
                    holder.setGone(R.id.mReplayTotalTv,true)
                }
                holder.setBackgroundResource(R.id.mCommentRootCl,commentItem.backgroundRes)
            }
        }

    }

    interface OnPoemClickListener {
        fun onPoemClick(poemId: Int)
    }
}
