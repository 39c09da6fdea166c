/*
 * Fills a full-screen category picker dialog for the works fragment. On bind, each tag's confirmed
 * realChecked state is copied into viewChecked, and the tags are shown in a grid where taps toggle
 * only viewChecked. Pressing done sets doneToDismiss to true, commits viewChecked into
 * realChecked, recolors the matching TagViews in the fragment's mTypeTcl, asks the view model to
 * query by the checked ids, and then dismisses.
 */
package com.misatix.gushici.qgs.view.fragment

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagView
import com.blankj.utilcode.util.SizeUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PoemTagResp
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.GridSpaceItemDecoration
import com.misatix.gushici.qgs.view.adapter.PoemTypeMoreAdapter
import com.misatix.gushici.qgs.view.widget.FullScreenBindView
import java.util.concurrent.atomic.AtomicReference

class LibraryWorksPoemFragmentShowMoreTypeDialogClosure1x1(
    private val poemTypes: List<PoemTagResp.Tag>,
    private val doneToDismiss: AtomicReference<Boolean?>,
    private val fragment: LibraryWorksPoemFragment,
    activity: FragmentActivity
) : FullScreenBindView(R.layout.dialog_more_author, R.id.mNameRlv, activity) {

    override fun onBind(dialog: CustomDialog, v: View) {
        super.onBind(dialog, v)
        val doneTv = v.findViewById<TextView>(R.id.mDoneTv)
        val nameRlv = v.findViewById<RecyclerView>(R.id.mNameRlv)
        v.findViewById<TextView>(R.id.mTitleTv).text="分类"

        // This only sets flags, so a tag left viewChecked from an earlier session stays checked.
        poemTypes.forEach {
            if (it.realChecked) {
                it.viewChecked = true
            }
        }
        // The list is copied but its Tag objects are shared, so toggles made through the adapter
        // change poemTypes items.
        val adapter = PoemTypeMoreAdapter(poemTypes.toMutableList())
        nameRlv.adapter = adapter
        val spacePx16 = SizeUtils.dp2px(16f)
        val spacePx10 = SizeUtils.dp2px(10f)
        nameRlv.addItemDecoration(GridSpaceItemDecoration(4, spacePx16, spacePx10))
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // realChecked is left alone until done is pressed.
            item.viewChecked = !item.viewChecked
            adapter.notifyItemChanged(position)
        }

        doneTv.singleClick {
            // This is set before dismiss() so a dismiss callback that reads it sees the choice as
            // confirmed.
            doneToDismiss.set(true)
            val tagArray =
                fragment.mViewBinding.mTypeTcl.allViews.filter { it is TagView }.toList()
            val checked = mutableListOf<Int>()
            // A tag with viewChecked set becomes realChecked, is reset and adds its id; any other
            // tag becomes unchecked, so checked ends up holding exactly the confirmed ids.
            poemTypes.forEach {
                if (it.viewChecked) {
                    it.realChecked = true
                    it.viewChecked = false
                    checked.add(it.id)
                } else {
                    it.realChecked = false
                }

                tagArray.forEach { child ->
                    if (it.name == (child as TagView).text) {
                        child.run {
                            setTagTextColor(
                                ContextCompat.getColor(
                                    fragment.context!!,
                                    if (it.realChecked)
                                        R.color.c_a9321e else R.color.c_808080
                                )
                            )
                            postInvalidate()
                        }
                    }
                }

            }
            fragment.run {
                // If nothing is checked, this passes an empty list.
                mViewModel.queryForMultiType(checked)
            }
            dialog.dismiss()
        }
    }
}
