/*
 * Shows play details as a multi-type list. Type 1 loads an image with Glide, type 2 renders HTML
 * text in a font chosen by isPinYin, and type 3 nests a PoemMingJuDetailAdapter over the item's
 * observable list. Each branch also checks the item's subclass, so an item whose type id does not
 * match its class leaves the row unbound.
 */
package com.misatix.gushici.qgs.view.adapter

import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.PlayDetailContent
import com.misatix.gushici.qgs.utils.FontUtil

class PlayDetailAdapter(datas: MutableList<PlayDetailContent>) :
    BaseSingleClickMultiItemAdapter<PlayDetailContent, BaseViewHolder>(datas) {

    /**
     * This flag is read on every text bind, so changing it affects only rows bound afterwards
     * unless the adapter is notified.
     */
    var isPinYin = false

    init {
        // These type ids must match the item type that each PlayDetailContent reports.
        addItemType(1, R.layout.item_play_detail_pic)
        addItemType(2, R.layout.item_play_detail_text_content)
        addItemType(3, R.layout.item_play_detail_poem_detail)
    }

    override fun convert(holder: BaseViewHolder, item: PlayDetailContent) {
        when (holder.itemViewType) {
            1 -> {
                if (item is PlayDetailContent.ImageDetail) {
                    Glide.with(context)
                        .load(item.imgUrl)
                        .error(R.drawable.ic_play_detail_def_cover)
                        .into(holder.getView<ImageView>(R.id.mPoemPicIv))
                }
            }
            2 -> {
                if (item is PlayDetailContent.TextContentDetail) {
                    val contentTv = holder.getView<TextView>(R.id.mContentTv)
                    // ScrollingMovementMethod lets long content scroll inside the TextView itself.
                    contentTv.movementMethod = ScrollingMovementMethod.getInstance()
                    Log.i("1111", item.textContent)
                    // FROM_HTML_MODE_LEGACY separates block-level elements with two newlines.
                    val text = HtmlCompat.fromHtml(item.textContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    contentTv.text = text

                    // Both fonts are loaded on each bind, even though only one of them is applied.
                    val pinyin = ResourcesCompat.getFont(App.mAppContext, R.font.pinyin)
                    val typeface = FontUtil.createFont("FONT_4_3")
                    contentTv.typeface = if (isPinYin) pinyin else typeface
                }
            }
            3 -> {
                if (item is PlayDetailContent.PoemDetail) {
                    val adapter = PoemMingJuDetailAdapter(item.allData, context)
                    val rlv = holder.getView<RecyclerView>(R.id.mRlv)
                    // Registering AdapterChangedNotifier passes later changes in allData to the
                    // nested adapter created on this bind.
                    item.allData.addOnListChangedCallback(AdapterChangedNotifier(adapter))
                    rlv.adapter = adapter
                    rlv.itemAnimator = null
                }
            }
        }
    }
}
