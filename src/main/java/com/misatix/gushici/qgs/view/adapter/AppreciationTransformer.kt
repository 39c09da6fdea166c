/*
 * Stacks ViewPager2 pages into a deck. The current page and pages to its left stay in place. Each
 * page to the right is pulled back over the current one, sunk in Z and nudged down by position
 * pixels.
 */
package com.misatix.gushici.qgs.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.viewpager2.widget.ViewPager2

class AppreciationTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position <= 0) {
            page.translationX = 0F
            page.translationZ = 0F
            page.translationY = 0F
        } else {
            // Example: a 300px page with 10px start and end margins at position 1 gets
            // translationX -320. Layout params without margins count as zero margin.
            page.translationX = -(page.width + ((page.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) +
                    ((page.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)) * position
            page.translationZ = -position
            page.translationY = position
        }
    }
}
