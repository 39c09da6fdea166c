/*
 * Filters the scope list by keyword inside a suspend block, then passes the result to a block run
 * on the main dispatcher.
 */
package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.bean.PickScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PickScopeActivityInitViewOnTextChangedClosure4x1(
    private val keyword: String,
    private val data: List<PickScope>,
    private val activity: PickScopeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty keyword returns the original list; otherwise matching is case-sensitive, so
        // "ab" keeps "cab" but not "AB".
        val list = if (keyword.isEmpty()) {
            data
        } else {
            data.filter { it.name.contains(keyword) }.toMutableList()
        }
        // The filtering above runs before this switch, on whatever dispatcher called the block.
        withContext(Dispatchers.Main, PickScopeActivityInitViewOnTextChangedClosure4x1x1(activity, list))
    }
}
