/*
 * A suspend block that formats one marquee line per order row on whatever dispatcher runs it, then
 * switches to the main thread to rebuild the fragment's ViewFlipper. Each row becomes an inflated
 * item view holding its line and the buyer's avatar. The flipper and mLaBaIv are shown afterwards.
 */
package com.misatix.gushici.qgs.view.fragment

import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.OrderMarqueeResp
import com.misatix.gushici.qgs.databinding.ItemOrderMarqueeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the "who just bought VIP" lines off the main thread, then fills the ViewFlipper with them and starts it.
internal class VipFragmentInitObserverClosure3x1(
    private val rows: List<OrderMarqueeResp.Row>,
    private val fragment: VipFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // lines keeps the order of rows, so lines[index] below pairs each text with its own row.
        val lines = rows.map { "${it.user.nickname} ${it.time}开通了${it.good.name}" }
        withContext(Dispatchers.Main) {
            val context = fragment.context ?: return@withContext
            // Both checks stop the update if the fragment was detached while the lines were built,
            // since inflation needs its context and Glide is tied to the fragment.
            if (!fragment.isAdded) return@withContext
            val flipper = fragment.mViewBinding.mVf
            // Clears earlier items so a repeated call does not append duplicates.
            flipper.removeAllViews()
            rows.forEachIndexed { index, row ->
                val binding = ItemOrderMarqueeBinding.inflate(LayoutInflater.from(context), flipper, false)
                binding.mOrderInfoTv.text = lines[index]
                Glide.with(fragment).load(row.user.avatar)
                    .error(R.drawable.ic_def_avatar)
                    .into(binding.mAvatarCiv)
                flipper.addView(binding.root)
            }
            flipper.visibility = View.VISIBLE
            fragment.mViewBinding.mLaBaIv.visibility = View.VISIBLE
            // With a single row there is nothing to flip to; with no rows the flipper is still
            // shown, but empty.
            if (rows.size > 1) flipper.startFlipping()
        }
    }
}
