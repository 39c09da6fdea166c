/*
 * Binds a learning-plan list that mixes three row kinds in one RecyclerView: month headers, day
 * headers and the plan entries under each day. Each item's itemType picks its layout, which is
 * registered when the adapter is built. The same itemType picks the branch in convert that casts
 * the item to the matching bean and fills its views. Whether the day is today and the study flag
 * drive the highlight and the finished marker.
 */
package com.misatix.gushici.qgs.view.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AbsLearnPlanItem
import com.misatix.gushici.qgs.bean.LearnPlanDayItem
import com.misatix.gushici.qgs.bean.LearnPlanDayTitle
import com.misatix.gushici.qgs.bean.LearnPlanMonthTitle

class LearnPlanListAdapter(val datas: MutableList<AbsLearnPlanItem>) :
    BaseSingleClickMultiItemAdapter<AbsLearnPlanItem, BaseViewHolder>(datas) {

    /**
     * Both text colours are resolved once from the application context at construction, so convert
     * only reuses the stored ints.
     */
    private val todayUnLearnColor: Int =
        ContextCompat.getColor(App.mAppContext, R.color.c_a9321e)
    private val otherColor: Int = ContextCompat.getColor(App.mAppContext, R.color.c_808080)

    init {
        addItemType(1, R.layout.item_learn_plan_month_title)
        addItemType(2, R.layout.item_learn_plan_day_title)
        addItemType(3, R.layout.item_learn_plan_day_item)
    }

    override fun convert(holder: BaseViewHolder, item: AbsLearnPlanItem) {
        when (item.itemType) {
            1 -> {
                // The cast relies on every type 1 item being a month title; a bean of another
                // class with this itemType throws ClassCastException here.
                val monthTitle = item as LearnPlanMonthTitle
                holder.setText(R.id.mMonthTv, "${monthTitle.year}年${monthTitle.month}月")
            }
            2 -> {
                val dayTitle = item as LearnPlanDayTitle
                holder.setText(R.id.mDayNumTv, dayTitle.day.toString())
                holder.setText(R.id.mDateTv, "${dayTitle.year}-${dayTitle.month}-${dayTitle.day}")
                holder.setBackgroundResource(
                    R.id.mDayNumTv,
                    if (dayTitle.isToDay) R.drawable.ic_learn_plan_list_day_bg else R.drawable.ic_not_today_bg
                )
            }
            3 -> {
                val dayItem = item as LearnPlanDayItem
                // Only an entry on today that is not yet done (study other than 1) gets the
                // highlight colour. The else branch is needed because recycled holders keep the
                // colour of the row they last showed.
                if (dayItem.isToDay && dayItem.study != 1) {
                    holder.setTextColor(R.id.mContentTv, todayUnLearnColor)
                } else {
                    holder.setTextColor(R.id.mContentTv, otherColor)
                }

                holder.setText(R.id.mContentTv, dayItem.title)
                // setVisible hides with INVISIBLE, so the finished label keeps its space whether
                // or not the entry is done.
                holder.setVisible(R.id.mFinishTv, dayItem.study == 1)

            }
        }

    }
}
