package com.misatix.gushici.qgs.view.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

// Stands in for the app's PoemCollectionDecoration: the gaps of the poem collection grid, whose first item is a
// full-width head (no gaps); the items after it form spanCount columns, rowSpacing between rows and columnSpacing
// between columns.
class PoemCollectionDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) return
        val index = position - 1
        val column = index % spanCount
        outRect.left = column * columnSpacing / spanCount
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        if (index >= spanCount) {
            outRect.top = rowSpacing
        }
    }
}
