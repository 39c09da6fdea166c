/*
 * Renders a browse history that mixes month headers, day headers and day entries in one list. Each
 * record's itemType picks the layout and the subclass to cast to. Entries pick their text by
 * relation type: a poetry title, an author name, or HTML content turned into styled text.
 */
package com.misatix.gushici.qgs.view.adapter

import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.BrowseRecord
import com.misatix.gushici.qgs.bean.BrowseRecordDayItem
import com.misatix.gushici.qgs.bean.BrowseRecordDayTitle
import com.misatix.gushici.qgs.bean.BrowseRecordMonthTitle

class BrowseRecordAdapter(val datas:MutableList<BrowseRecord>) :
    BaseSingleClickMultiItemAdapter<BrowseRecord,BaseViewHolder>(
        datas
    ){


    /**
     * The casts in convert rely on type 1, 2 and 3 matching BrowseRecordMonthTitle,
     * BrowseRecordDayTitle and BrowseRecordDayItem; a mismatch throws ClassCastException.
     */
    init {
        addItemType(1, R.layout.item_browse_record_month_title);
        addItemType(2, R.layout.item_browse_record_day_title);
        addItemType(3, R.layout.item_browse_record_day_item);
    }

    override fun convert(holder: BaseViewHolder, item: BrowseRecord) {
        when(item.itemType){
            1 ->{
              holder.setText(R.id.mMonthTv,"${(item as BrowseRecordMonthTitle).month}月");
            }
            2 ->{
              holder.setText(R.id.mDayNumTv,"${(item as BrowseRecordDayTitle).day}");
              // The smart cast from the line above lets year, month and day be read without
              // another cast.
              holder.setText(R.id.mDateTv,"${item.year}-${item.month}-${item.day}");
            }
            3 ->{
                val dayItem = item as BrowseRecordDayItem;
                when(dayItem.type){
                    "poetry" ->{
                        holder.setText(R.id.mContentTv,dayItem.relation.title);
                    }
                    "author" ->{
                        holder.setText(R.id.mContentTv,dayItem.relation.name);
                    }
                    else ->{
                        // Any type other than poetry or author is parsed as HTML, and leading
                        // whitespace is trimmed.
                        val spanned = HtmlCompat.fromHtml(dayItem.relation.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        holder.setText(R.id.mContentTv,spanned.trimStart());
                    }
                }
            }
        }
    }
}
