/*
 * Renders an author detail page as a single multi-type list. View types 1 to 7 each map to a
 * layout and to one AbsAuthorItem subtype: profile, works header, poem, "more" row, famous-lines
 * header, famous line and material section. convert casts the item according to
 * holder.itemViewType, so an item whose reported type pairs with a different subtype throws
 * ClassCastException. Rich text fields are parsed as legacy-mode HTML. Material titles are built
 * as one framed TextView per character.
 */
package com.misatix.gushici.qgs.view.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.AbsAuthorItem
import com.misatix.gushici.qgs.utils.FontUtil
import de.hdodenhof.circleimageview.CircleImageView

class AuthorDetailAdapter(data: MutableList<AbsAuthorItem>) :
    BaseSingleClickMultiItemAdapter<AbsAuthorItem, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.item_author_type_1)
        addItemType(2, R.layout.item_author_type_2)
        addItemType(3, R.layout.item_author_type_3)
        addItemType(4, R.layout.item_author_type_4)
        addItemType(5, R.layout.item_author_type_5)
        addItemType(6, R.layout.item_author_type_6)
        addItemType(7, R.layout.item_author_type_7)
    }

    private var textViewSize = SizeUtils.dp2px(25f)

    /**
     * Created on first use and then shared by every character view added in type 7, giving each a
     * 5dp start margin.
     */
    private val layoutParams by lazy {
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = SizeUtils.dp2px(5f)
        }
    }

    private lateinit var mTitleTypeFace: Typeface
    private var fontSize = 0f

    /**
     * The title font is loaded once, when the adapter is built, and is reused for every material
     * title instead of being created on each bind.
     */
    init {
        mTitleTypeFace = FontUtil.createFont("FONT_3_4")
        fontSize = SizeUtils.dp2px(20f).toFloat()
    }

    override fun convert(holder: BaseViewHolder, item: AbsAuthorItem) {
        when (holder.itemViewType) {
            1 -> {
                val authorItem = (item as AbsAuthorItem.AuthorItem)
                Glide.with(context).load(authorItem.headImg).into(holder.getView<CircleImageView>(R.id.mAvatarCiv))
                val spanned = HtmlCompat.fromHtml(authorItem.introduction, HtmlCompat.FROM_HTML_MODE_LEGACY)
                holder.setText(R.id.mDetailTv, spanned)
            }
            2 -> {
                val poemCount = (item as AbsAuthorItem.RelatedWorksTitleItem).poemCount
                // A count of zero or less hides the counter rather than showing "诗文（0）". Setting
                // the view visible in the other branch keeps recycled holders correct.
                if (poemCount > 0) {
                    holder.setText(R.id.mPoemCountTv, "诗文（${poemCount}）")
                    holder.setGone(R.id.mPoemCountTv, false)
                } else {
                    holder.setGone(R.id.mPoemCountTv, true)
                }

            }
            3 -> {
                val poetryItem = item as AbsAuthorItem.Poetry
                holder.setText(R.id.mPoemTitleTv, poetryItem.title)
                val spanned = HtmlCompat.fromHtml(poetryItem.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // trimStart drops whitespace, such as line breaks, left at the start of the
                // converted HTML so the poem body starts on its first line.
                holder.setText(R.id.mPoemContentTv, spanned.trimStart())
            }
            4 -> {
                // Two item classes share view type 4, and each decides on its own whether the
                // bottom divider shows.
                if (item is AbsAuthorItem.RelatedPoemMoreItem) {
                    holder.setGone(R.id.mBottomLineIv, !item.showBottomLine)
                } else if (item is AbsAuthorItem.RelatedMingJuMoreItem) {
                    holder.setGone(R.id.mBottomLineIv, !item.showBottomLine)
                }
            }
            5 -> {
                holder.setText(
                    R.id.mPoemCountTv,
                    "名句（${(item as AbsAuthorItem.MingJuTitleItem).mingJuCount}）"
                )
            }
            6 -> {
                val sentenceItem = item as AbsAuthorItem.Sentence
                holder.setText(R.id.mMingJuTitleTv, sentenceItem.content)
                // TextUtils.isEmpty covers both null and empty, so a missing dynasty shows nothing
                // instead of "[]". A present name is wrapped, for example "[X]".
                holder.setText(R.id.mDynastyTv, if (TextUtils.isEmpty(sentenceItem.dynastyName)) "" else "[${sentenceItem.dynastyName}]")
                holder.setText(R.id.mAuthorTv, " ${sentenceItem.authorName} ")
                holder.setText(
                    R.id.mWorksNameTv,
                    sentenceItem.poetry.title
                )
            }
            7 -> {
                val materialLl = holder.getView<LinearLayout>(R.id.mMaterialTitleLl)
                val materialItem = item as AbsAuthorItem.MaterialItem
                // A recycled holder may still carry the previous title's characters, so they are
                // cleared first. A 4-character title then yields exactly 4 TextViews.
                materialLl.removeAllViews()
                val title = materialItem.title
                // one framed TextView per title character
                for (i in 0 until title.length) {
                    TextView(context).apply {
                        text = title[i].toString()
                        typeface = mTitleTypeFace
                        setTextColor(Color.BLACK)
                        textSize = 20f
                        gravity = Gravity.CENTER
                        setBackgroundResource(R.drawable.ic_title_bg)
                    }.also {
                        materialLl.addView(it, layoutParams)
                    }
                }
                val spanned = HtmlCompat.fromHtml(materialItem.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                holder.setText(R.id.mTextTv, spanned)
            }
        }
    }
}
