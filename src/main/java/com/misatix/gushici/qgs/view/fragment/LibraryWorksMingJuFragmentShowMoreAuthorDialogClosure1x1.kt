/*
 * Runs the full-screen author picker dialog, where a grid of authors holds a provisional selection
 * in viewChecked and commits it to realChecked only when the done view is clicked. Binding copies
 * committed picks into the provisional state, and item clicks toggle it. On done, the code sets
 * the shared doneToDismiss flag, recolours the matching TagViews in the fragment's mAuthorTcl,
 * sends the committed ids to queryForMultiAuthor, then dismisses.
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
import com.misatix.gushici.qgs.db.entity.Author
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AuthorMoreAdapter
import com.misatix.gushici.qgs.view.adapter.GridSpaceItemDecoration
import com.misatix.gushici.qgs.view.widget.FullScreenBindView
import java.util.concurrent.atomic.AtomicReference

class LibraryWorksMingJuFragmentShowMoreAuthorDialogClosure1x1(
    private val authors: List<Author>,
    private val doneToDismiss: AtomicReference<Boolean?>,
    private val fragment: LibraryWorksMingJuFragment,
    activity: FragmentActivity,
) : FullScreenBindView(R.layout.dialog_more_author, R.id.mNameRlv, activity) {

    override fun onBind(dialog: CustomDialog, v: View) {
        super.onBind(dialog, v)
        val mDoneTv = v.findViewById<TextView>(R.id.mDoneTv)
        val mNameRlv = v.findViewById<RecyclerView>(R.id.mNameRlv)

        // Seeds the provisional state from the committed one so earlier picks show as selected;
        // authors not committed keep their current viewChecked.
        authors.forEach {
            if (it.realChecked) {
                it.viewChecked = true
            }
        }
        // The adapter gets a new list, but it holds the same Author objects, so toggles made in
        // the grid are what the done handler reads from authors.
        val adapter1 = AuthorMoreAdapter(authors.toMutableList())
        mNameRlv.adapter = adapter1
        mNameRlv.addItemDecoration(GridSpaceItemDecoration(4, SizeUtils.dp2px(16f), SizeUtils.dp2px(10f)))

        adapter1.setOnItemClickListener { _, _, position ->
            val item = adapter1.getItem(position)
            // Only viewChecked flips here; realChecked stays unchanged until done is clicked.
            item.viewChecked = !item.viewChecked
            adapter1.notifyItemChanged(position)
        }

        mDoneTv.singleClick {
            // Set before dismiss() so anything reading the flag while the dialog closes treats
            // this close as confirmed.
            doneToDismiss.set(true)
            val tvList = arrayListOf<TagView>()
            with(fragment.mViewBinding) {
                mAuthorTcl.allViews.forEach {
                    if (it is TagView) {
                        tvList.add(it)
                    }
                }
            }

            val idList = arrayListOf<Int>()
            // Example: A has viewChecked set and B does not, so A becomes committed, its
            // viewChecked is reset and its id is collected, while B is uncommitted; with no picks,
            // idList stays empty.
            authors.forEach {
                if (it.viewChecked) {
                    it.realChecked = true
                    it.viewChecked = false
                    idList.add(it.id)
                } else {
                    it.realChecked = false
                }

                tvList.forEach { tv ->
                    if (it.name == tv.text) {
                        // Tags match by exact name; committed authors get c_a9321e and others
                        // c_808080, and context!! throws if the fragment is detached.
                        tv.tagTextColor = ContextCompat.getColor(
                            fragment.context!!,
                            if (it.realChecked) R.color.c_a9321e else R.color.c_808080
                        )
                        tv.postInvalidate()
                    }
                }
            }
            // Runs even for an empty id list.
            fragment.mViewModel.queryForMultiAuthor(idList)
            dialog.dismiss()
        }
    }

}
