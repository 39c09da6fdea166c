/*
 * Binds membership goods rows to the item_goods layout, styling each row by whether it is checked.
 * convert fills the title, price, tag and colours first. It then lets the row's goods_name_left
 * and goods_name_right configs override the unit and real-price views, so that block must stay
 * last. setFont turns a weight name from that config into a Typeface, with a fixed default style
 * when the config cannot be applied.
 */
package com.misatix.gushici.qgs.view.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.GoodsResp

import java.util.Locale

class GoodsAdapter(
    val datas: MutableList<GoodsResp.Row>
) : BaseSingleClickAdapter<GoodsResp.Row, BaseViewHolder>(R.layout.item_goods, datas) {
    override fun convert(holder: BaseViewHolder, item: GoodsResp.Row) {
        holder.setText(
            R.id.mGoodsTitleTv,
            Html.fromHtml(context.getString(R.string.goods_title, item.name))
        )
        // An empty priceDetail falls back to the raw price with the layer_text_center_line
        // background; otherwise the server text is shown and the background is cleared with 0, so
        // a recycled holder does not keep the previous row's drawable.
        if (item.priceDetail.isEmpty()) {
            holder.setText(R.id.mPriceTv, " 原价:￥${item.price} ")
            holder.setBackgroundResource(R.id.mPriceTv, R.drawable.layer_text_center_line)
        } else {
            holder.setText(R.id.mPriceTv, item.priceDetail)
            holder.setBackgroundResource(R.id.mPriceTv, 0)
        }
        holder.setText(R.id.mRealPriceTv, item.truePrice)
        holder.setImageResource(
            R.id.mBgIv,
            if (item.isChecked) R.drawable.ic_vip_goods_checked_bg else R.drawable.ic_vip_goods_normal_bg
        )
        // The tag view is hidden rather than left blank when there is no label, so recycled rows
        // must set visibility both ways.
        if (item.label.isNotEmpty()) {
            holder.setText(R.id.mTagTv, item.label)
            holder.setGone(R.id.mTagTv, false)
        } else {
            holder.setGone(R.id.mTagTv, true)
        }
        // These default colours are overwritten below for mUnitTv and mRealPriceTv whenever either
        // name config has text.
        holder.setTextColor(
            R.id.mRealPriceTv,
            if (item.isChecked) ContextCompat.getColor(context, R.color.c_c55d67) else ContextCompat.getColor(context, R.color.c_333333)
        )
        holder.setTextColor(
            R.id.mUnitTv,
            if (item.isChecked) ContextCompat.getColor(context, R.color.c_c55d67) else ContextCompat.getColor(context, R.color.c_333333)
        )
        holder.setTextColor(
            R.id.mGoodsTitleTv,
            if (item.isChecked) ContextCompat.getColor(context, R.color.c_da6b4d) else ContextCompat.getColor(context, R.color.c_7d7d7f)
        )

        val left = item.goods_name_left
        val right = item.goods_name_right

        // Either side having text is enough to take over both views; this replaces the truePrice
        // text set earlier.
        if (left.text!!.isNotEmpty() || !TextUtils.isEmpty(right.text)) {
            val leftTv = holder.getView<TextView>(R.id.mUnitTv)
            val rightTv = holder.getView<TextView>(R.id.mRealPriceTv)
            leftTv.visibility = View.VISIBLE
            rightTv.visibility = View.VISIBLE
            leftTv.text = left.text
            rightTv.text = right.text
            //左右样式，配置异常时用默认样式
            try {
                if (item.isChecked) {
                    leftTv.setTextColor(Color.parseColor(left.color))
                    setFont(leftTv, left.weight!!)
                    leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (left.font.toFloat()))
                    rightTv.setTextColor(Color.parseColor(right.color))
                    setFont(rightTv, right.weight!!)
                    rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (right.font.toFloat()))
                } else {
                    leftTv.setTextColor(Color.parseColor(left.unselected_color))
                    setFont(leftTv, left.unselected_weight!!)
                    leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (left.unselected_font.toFloat()))
                    rightTv.setTextColor(Color.parseColor(right.unselected_color))
                    setFont(rightTv, right.unselected_weight!!)
                    rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (right.unselected_font.toFloat()))
                }
            } catch (e: Exception) {
                // The fallback is #262626, Regular and 23sp for both sides, whatever the checked
                // state.
                leftTv.setTextColor(Color.parseColor("#262626"))
                setFont(leftTv, "Regular")
                leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (23f))
                rightTv.setTextColor(Color.parseColor("#262626"))
                setFont(rightTv, "Regular")
                rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (23f))
            }
        }
    }

    /**
     * Matches the weight name case-insensitively. On API 28 and above, medium, semibold and heavy
     * use Typeface.create with numeric weights 600, 700 and 900; below that they fall back to
     * normal or bold styles. For example, "SemiBold" becomes "semibold", giving weight 700 on P
     * and above and BOLD on older devices. Unknown names get NORMAL.
     */
    fun setFont(tv: TextView, weight: String) {
        when (weight.lowercase(Locale.getDefault())) {
            "regular" -> tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            "medium" -> {
                val defaultFromStyle = Typeface.defaultFromStyle(Typeface.NORMAL)
                val typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Typeface.create(null as Typeface?, 600, false)
                } else {
                    defaultFromStyle
                }
                tv.typeface = typeface
            }

            "semibold" -> {
                val defaultFromStyle = Typeface.defaultFromStyle(Typeface.BOLD)
                val typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Typeface.create(null as Typeface?, 700, false)
                } else {
                    defaultFromStyle
                }
                tv.typeface = typeface
            }

            "bold" -> tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            "heavy" -> {
                val defaultFromStyle = Typeface.defaultFromStyle(Typeface.BOLD)
                val typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Typeface.create(null as Typeface?, 900, false)
                } else {
                    defaultFromStyle
                }
                tv.typeface = typeface
            }

            else -> tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
