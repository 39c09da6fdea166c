/*
 * Loads one page of an fhl challenge's chat feed into the shared detail state. The request asks
 * for up to 20 rows around offsetId. Each row is turned into a MySelfItem or an OtherItem,
 * depending on whether its user is the current user. The items are merged into vm.allFhlDetail,
 * and then the challenge header, a deduplicated copy of the feed and the scroll flag are
 * published. Because allFhlDetail accumulates across calls, each refresh or load-more adds to what
 * earlier calls stored.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.BaseFhlItem
import com.misatix.gushici.qgs.bean.req.FhlDetailReq
import com.misatix.gushici.qgs.bean.resp.FhlDetailResp
import com.misatix.gushici.qgs.business.Callback

import kotlinx.coroutines.CoroutineScope

internal class BaseChallengeVMGetFhlDetailListClosure(
    private val fhlId: Int,
    private val isRefresh: Boolean,
    private val offsetId: Int,
    private val vm: BaseChallengeVM,
    private val scrollToBottomWhenSuccess: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Exactly one of minId and maxId carries offsetId. For example, isRefresh=true with
        // offsetId=500 sends minId=500 and maxId=0, while isRefresh=false sends minId=0 and
        // maxId=500.
        val params = FhlDetailReq(
            fhlId,
            limit = 20,
            minId = if (isRefresh) offsetId else 0,
            maxId = if (isRefresh) 0 else offsetId
        ).encrypt()
        vm.mChallengeRepository.getFhlDetail(params, object : Callback<FhlDetailResp>(vm) {
            override fun success(data: FhlDetailResp) {
                // Each row produces exactly one item; only the class differs, decided by comparing
                // user.id with vm.mUserId.
                val itemArray = data.rows.flatMap {
                    mutableListOf<BaseFhlItem>().apply {
                        val item = if (it.user.id == vm.mUserId) {
                            BaseFhlItem.MySelfItem(
                                id = it.id,
                                avatar = it.user.avatarUrl,
                                nickName = it.user.nickname,
                                content = it.content,
                                poetName = it.poetry.title,
                                poetId = it.poetryId,
                                authorName = it.author.name,
                                userId = it.userId,
                            )
                        } else {
                            BaseFhlItem.OtherItem(
                                id = it.id,
                                avatar = it.user.avatarUrl,
                                nickName = it.user.nickname,
                                content = it.content,
                                poetName = it.poetry.title,
                                poetId = it.poetryId,
                                authorName = it.author.name,
                                userId = it.userId,
                            )
                        }
                        add(item)
                    }
                }

                if (isRefresh) {
                    // New rows from a refresh are inserted at index 0 as a block, keeping their
                    // response order; load-more rows go at the end.
                    vm.allFhlDetail.addAll(0, itemArray)
                } else {
                    vm.allFhlDetail.addAll(itemArray)
                }
                data.fhl.initStatus()
                vm._fhlDetail.postValue(data.fhl)
                // 根据请求结果更新数据
                vm._fhlChatListData.postValue(vm.allFhlDetail.distinct().toMutableList())
                // The chat list posted above is distinct() over the whole accumulated list,
                // keeping the first of any equal items, while allFhlDetail itself keeps them. The
                // scroll flag is assigned through value rather than posted.
                vm._fhlScrollToBottom.value = scrollToBottomWhenSuccess
                vm.hideLoading()
            }

        })
    }
}
