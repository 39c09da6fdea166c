/*
 * Shows three scope lists as pages: position 0 shows dynasties, 1 shows authors and any other
 * position shows classifications. Each page is a RecyclerView inflated from a layout, and every
 * bind gives it a fresh ScopeAdapter. Tapping a row flips that PickScope's isChecked flag in place
 * and redraws only that row. Each refresh method swaps one list, rebinds all pages and reports the
 * new list size to the optional callback. Bound RecyclerViews are kept by position so that callers
 * can fetch a page's list later.
 */
package com.misatix.gushici.qgs.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PickScope

class PickScopePagerAdapter(
    private var dynastyData: List<PickScope>,
    private var authorData: List<PickScope>,
    private var classifyData: List<PickScope>
) :
    RecyclerView.Adapter<PickScopePagerAdapter.PickScopeViewHolder>() {

    var mDataChangeCallback: DataChangeCallback? = null
    /**
     * Holds the RecyclerView last bound at each position; a later bind at the same position
     * overwrites it, and getViewByPosition returns null for a page that has not been bound yet.
     */
    private val itemView: MutableMap<Int, RecyclerView> = mutableMapOf()

    class PickScopeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The cast requires the root of layout_pick_scope to be a RecyclerView, or it throws
        // ClassCastException.
        var mRlv: RecyclerView = itemView as RecyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickScopeViewHolder {
        return PickScopeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_pick_scope, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PickScopeViewHolder, position: Int) {
        itemView[position] = holder.mRlv

        val adapter = ScopeAdapter(
            when (position) {
                0 -> dynastyData
                1 -> authorData
                else -> classifyData
            }
        )
        holder.mRlv.adapter = adapter
        // With no item animator, notifyItemChanged redraws the toggled row without a change
        // animation.
        holder.mRlv.itemAnimator = null

        adapter.setOnItemClickListener { _, _, i ->
            val data = adapter.getItem(i)
            // The toggle changes the shared PickScope object, so the checked state survives later
            // rebinds that wrap the same list.
            data.isChecked = !data.isChecked
            adapter.notifyItemChanged(i)
        }
    }

    fun getViewByPosition(position: Int) = itemView[position]

    /**
     * The page count is fixed at three, matching the three lists chosen in onBindViewHolder.
     */
    override fun getItemCount(): Int = 3

    fun refreshDynastyData(dynastyData: List<PickScope>) {
        this.dynastyData = dynastyData
        // Every page is rebound, so each one gets a new ScopeAdapter, not only the page whose list
        // changed.
        notifyDataSetChanged()
        if (null != mDataChangeCallback) mDataChangeCallback!!.onChange(dynastyData.size) else {}
    }

    fun refreshAuthorData(authorData: List<PickScope>) {
        this.authorData = authorData
        notifyDataSetChanged()
        if (null != mDataChangeCallback) mDataChangeCallback!!.onChange(authorData.size) else {}
    }

    fun refreshClassifyData(classifyData: List<PickScope>) {
        this.classifyData = classifyData
        notifyDataSetChanged()
        if (null != mDataChangeCallback) mDataChangeCallback!!.onChange(classifyData.size) else {}
    }

    interface DataChangeCallback {
        fun onChange(dataSize: Int)
    }
}
