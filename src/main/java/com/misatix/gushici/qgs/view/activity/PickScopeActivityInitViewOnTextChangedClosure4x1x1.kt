/*
 * Coroutine block that swaps an already filtered list into the pager adapter. It picks the refresh
 * method from the pager's current page at the moment it runs (0 dynasty, 1 author, any other
 * classify), not from the page where the search began.
 */
package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.bean.PickScope
import kotlinx.coroutines.CoroutineScope

// 用过滤后的数据刷新当前页的列表
internal class PickScopeActivityInitViewOnTextChangedClosure4x1x1(
    private val activity: PickScopeActivity,
    private val filterData: List<PickScope>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (activity.mViewBinding.mVp2.currentItem) {
            0 -> {
                activity.mPickScopeAdapter.refreshDynastyData(filterData)
            }
            1 -> {
                activity.mPickScopeAdapter.refreshAuthorData(filterData)
            }
            else -> {
                activity.mPickScopeAdapter.refreshClassifyData(filterData)
            }
        }
    }
}
