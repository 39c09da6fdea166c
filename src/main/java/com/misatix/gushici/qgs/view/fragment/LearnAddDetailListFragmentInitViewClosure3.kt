/*
 * Handles tag taps as a single-choice filter. Tapping an unselected tag first restyles every tag
 * in the layout as unselected. It then gives the tapped tag its highlight colors and replaces the
 * adapter's list with the fragment's data, filtered by the tag text through the view model. Taps
 * on an already selected tag, cross clicks, long clicks and drags do nothing.
 */
package com.misatix.gushici.qgs.view.fragment

import androidx.core.content.ContextCompat
import androidx.core.view.get
import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.view.adapter.LearnAddAdapter

class LearnAddDetailListFragmentInitViewClosure3 internal constructor(
    private val layout: TagContainerLayout,
    private val fragment: LearnAddDetailListFragment,
    private val adapter: LearnAddAdapter
) : TagView.OnTagClickListener {

    override fun onTagClick(position: Int, text: String) {
        val tagView: TagView? = layout.getTagView(position)
        tagView?.let {
            if (!it.isSelected) {
                // If the fragment is detached and has no context, the tap is ignored before any
                // tag is restyled, since every color is resolved through that context.
                val context = fragment.context ?: return@let
                // Reset every tag to the unselected look before selecting the clicked one
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val view = layout[i]
                    if (view is TagView) {
                        view.isSelected = false
                        view.setTagTextColor(ContextCompat.getColor(context, R.color.c_808080))
                        view.setTagBorderColor(ContextCompat.getColor(context, R.color.c_808080))
                        view.setTagBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    }
                }
                // This branch only runs for an unselected tag, so the flip always makes it
                // selected and the selected colors below always apply.
                it.isSelected = !it.isSelected
                it.setTagTextColor(
                    ContextCompat.getColor(
                        context,
                        if (it.isSelected) R.color.c_665237 else R.color.c_808080
                    )
                )
                it.setTagBorderColor(
                    ContextCompat.getColor(
                        context,
                        if (it.isSelected) R.color.c_ae8c7c else R.color.c_808080
                    )
                )
                it.setTagBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (it.isSelected) R.color.c_ede4d3 else R.color.white
                    )
                )
                // fragment.data must be non-null here. The filtered result is copied into a new
                // mutable list and handed to the adapter as its whole new content.
                adapter.setNewInstance(fragment.mViewModel.filterSubGroupData(fragment.data!!, it.text).toMutableList())
            }
        }
    }

    override fun onTagCrossClick(position: Int) {

    }

    override fun onTagLongClick(position: Int, text: String) {

    }

    override fun onSelectedTagDrag(position: Int, text: String) {

    }
}
