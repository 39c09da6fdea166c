/*
 * Binds a multi-type poem detail list in which the item view type picks one of three layouts. Type
 * 1 is the header: it shows the title, author, dynasty and HTML content, plus toggle icons for yi,
 * zhu, shang and pinyin. Type 2 splits a Fanyi or Shang title into one boxed TextView per
 * character inside a GridLayout, followed by its HTML body. Type 3 loads an author avatar with
 * Glide and shows the introduction. The typefaces and the margin params are created once and
 * shared by every bind, while the display state (yi, zhu, shang, pinyin, recite mode) lives on
 * each item and is read afresh on every bind.
 */
package com.misatix.gushici.qgs.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BasePoemDetailItem
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.utils.FontUtil

import de.hdodenhof.circleimageview.CircleImageView

class PoemMingJuDetailAdapter(data: MutableList<BasePoemDetailItem>,val mContext:Context) :
    BaseSingleClickMultiItemAdapter<BasePoemDetailItem, BaseViewHolder>(data) {

    /**
     * Created lazily and then shared by every per-character title view, giving each one a 5dp end
     * margin and a 5dp top margin.
     */
    private val layoutParams: ViewGroup.MarginLayoutParams by lazy {
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                setMarginEnd(SizeUtils.dp2px(5f))
                topMargin = SizeUtils.dp2px(5f)
            }
    }

    private var mNormalTypeFace: Typeface?=null
    private var mTitleTypeFace: Typeface? = null
    private var mPinyinFont:Typeface?=null

    /**
     * The view type numbers registered here must match the branches of the `when` in convert. If
     * the pinyin font fails to load, mPinyinFont stays null, and the typeface check in the header
     * branch falls back to the normal font.
     */
    init {
        addItemType(1, R.layout.item_poem_mingju_type_1)
        addItemType(2, R.layout.item_poem_mingju_type_2)
        addItemType(3, R.layout.item_poem_mingju_type_3)
        mNormalTypeFace = FontUtil.createFont("FONT_4_3")
        mTitleTypeFace = FontUtil.createFont("FONT_4_3")
        try {
            mPinyinFont =  ResourcesCompat.getFont(App.mAppContext, R.font.pinyin)
        }catch (e:Exception){
            mPinyinFont = null
            e.printStackTrace()
        }

    }

    override fun convert(holder: BaseViewHolder, item: BasePoemDetailItem) {
        when (holder.itemViewType) {
            1 -> {
                item as BasePoemDetailItem.HeadItem

                // These lazy delegates look up each view only when it is first used during this
                // bind.
                val mYiCb by lazy { holder.getView<ImageView>(R.id.mYiCb) }
                val mZhuCb by lazy { holder.getView<ImageView>(R.id.mZhuCb) }
                val mShangCb by lazy { holder.getView<ImageView>(R.id.mShangCb) }
                val mFontIv by lazy { holder.getView<ImageView>(R.id.mFontIv) }
                // Pinyin text is used only when the response has pinyin and the item's pinyin
                // toggle is on; otherwise the plain title, author and dynasty are shown.
                val havePinyinAndIsChecked = (item.poemDetailResp.havePinyin() && item.pinyin)

                val mTitleTv  by lazy { holder.getView<TextView>(R.id.mTitleTv) }
                val mDynastyTv  by lazy { holder.getView<TextView>(R.id.mDynastyTv) }
                val mAuthorTv  by lazy { holder.getView<TextView>(R.id.mAuthorTv) }
                val mContentTv  by lazy { holder.getView<TextView>(R.id.mContentTv) }

                mYiCb.setImageResource(if (item.yi) R.drawable.ic_yi_checked else R.drawable.ic_yi_normal)
                mZhuCb.setImageResource(if (item.zhu) R.drawable.ic_zhu_checked else R.drawable.ic_zhu_normal)
                mShangCb.setImageResource(if (item.shang) R.drawable.ic_shang_checked else R.drawable.ic_shang_normal)

                // The whole yi/zhu/shang toggle row is hidden in recite mode or when the HTML is
                // empty, so the per-toggle marker checks run only when there is HTML to search.
                if (item.isReciteMode||item.poemDetailResp.yizhushang.isEmpty()){
                    holder.setGone(R.id.mYizhushangLl, true)
                }else{

                    holder.setGone(R.id.mYizhushangLl, false)
                    // each toggle is shown only when the html contains its marker
                    holder.setGone(R.id.mYiCb,!item.poemDetailResp.yizhushang.contains("af9100", true))
                    holder.setGone(R.id.mZhuCb,!item.poemDetailResp.yizhushang.contains("428BA6", true))
                    holder.setGone(R.id.mShangCb,!item.poemDetailResp.yizhushang.contains("hrshangxi", true))
                }

                holder.setText(
                        R.id.mTitleTv,
                        if (havePinyinAndIsChecked) item.poemDetailResp.pinyinTitle else item.poemDetailResp.poetry.title
                )

                // The dynasty is nested under the author check, so a dynasty is never shown
                // without an author.
                if (item.poemDetailResp.author.hasData()){
                    holder.setText(
                            R.id.mAuthorTv,
                            if (havePinyinAndIsChecked) item.poemDetailResp.pinyinAuthor else item.poemDetailResp.author.name
                    )
                    holder.setGone(R.id.mAuthorTv, false)

                    if (item.poemDetailResp.author.dynasty.hasData()){
                        holder.setText(
                                R.id.mDynastyTv,
                                if (havePinyinAndIsChecked) "[" + item.poemDetailResp.pinyinDynasty + "]" else "[" + item.poemDetailResp.author.dynasty.name + "]"
                        )
                        holder.setGone(R.id.mDynastyTv, false)
                    }else{
                        holder.setGone(R.id.mDynastyTv, true)
                    }

                }else{
                    holder.setGone(R.id.mDynastyTv, true)
                    holder.setGone(R.id.mAuthorTv, true)
                }



                // Recite mode takes priority; otherwise the item builds its content from its
                // current toggle state.
                val contentHtml = if (item.isReciteMode){
                    item.showReciteContent()
                }else item.getContentByState()

                holder.setText(R.id.mContentTv, HtmlCompat.fromHtml(contentHtml, HtmlCompat.FROM_HTML_MODE_LEGACY))


                mFontIv.setImageResource(if (item.pinyin) R.drawable.ic_pinyin_checked else R.drawable.ic_pinyin_normal)
                // The pinyin toggle is visible only when the response has pinyin and the item's
                // mingjuContent is empty.
                holder.setGone(R.id.mFontIv, !(item.poemDetailResp.havePinyin() && item.mingjuContent.isEmpty()))

                // The pinyin font is applied only when pinyin exists, the toggle is on, the font
                // loaded, and none of yi, zhu or shang is active. Any single failing condition
                // switches all four text views back to the normal font.
                if (!item.poemDetailResp.havePinyin()||!item.pinyin ||mPinyinFont == null||item.yi||item.zhu||item.shang){
                    mTitleTv.typeface = mNormalTypeFace
                    mDynastyTv.typeface = mNormalTypeFace
                    mAuthorTv.typeface = mNormalTypeFace
                    mContentTv.typeface = mNormalTypeFace
                }else{
                    mTitleTv.typeface =mPinyinFont
                    mDynastyTv.typeface =mPinyinFont
                    mAuthorTv.typeface =mPinyinFont
                    mContentTv.typeface =mPinyinFont
                }


            }
            2 -> {
                // An item of type 2 that is neither Fanyi nor Shang is left unbound.
                if (item is PoemDetailResp.Fanyi) {
                    val titleContainer: GridLayout = holder.getView(R.id.mTitleContainerLl)
                    // Recycled holders still hold the title views from their previous item, so the
                    // container is cleared before the new ones are added.
                    titleContainer.removeAllViews()
                    // Each character gets its own boxed view; for example, a three-character title
                    // produces three 20sp black centered TextViews, all sharing layoutParams.
                    for (index in 0 until item.title.length) {
                        val titleView = TextView(context)
                        titleView.text = item.title[index].toString()
                        titleView.typeface = mTitleTypeFace
                        titleView.setTextColor(Color.BLACK)
                        titleView.textSize = 20f
                        titleView.gravity = Gravity.CENTER
                        titleView.setBackgroundResource(R.drawable.ic_title_bg)
                        titleContainer.addView(titleView,layoutParams)
                    }
                    holder.setText(
                        R.id.mTextTv,
                        HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )
                } else if (item is PoemDetailResp.Shang) {
                    val titleContainer: GridLayout = holder.getView(R.id.mTitleContainerLl)
                    titleContainer.removeAllViews()
                    for (index in 0 until item.title.length) {
                        val titleView = TextView(context)
                        titleView.text = item.title[index].toString()
                        titleView.typeface = mTitleTypeFace
                        titleView.setTextColor(Color.BLACK)
                        titleView.textSize = 20f
                        titleView.gravity = Gravity.CENTER
                        titleView.setBackgroundResource(R.drawable.ic_title_bg)
                        titleContainer.addView(titleView,layoutParams)
                    }
                    holder.setText(
                        R.id.mTextTv,
                        HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )
                }
            }
            3 -> {
                item as PoemDetailResp.Author
                val mAvatarCiv by lazy { holder.getView<CircleImageView>(R.id.mAvatarCiv) }
                Glide.with(context).load(item.headImg).into(mAvatarCiv)
                // TextUtils.isEmpty is also true for null, so a null introduction is replaced by
                // an empty string before the non-null assertion below.
                if (TextUtils.isEmpty(item.introduction)) item.introduction = ""

                holder.setText(R.id.mDetailTv,HtmlCompat.fromHtml(item.introduction!!, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
    }
}
