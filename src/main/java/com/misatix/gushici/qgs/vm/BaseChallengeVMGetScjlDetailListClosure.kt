/*
 * Loads one page of an scjl challenge's chat feed. It mirrors the fhl detail loader, but writes to
 * allScjlDetail, scjlDetail and scjlChatListData. The request asks for up to 20 rows around
 * offsetId. Each row becomes a MySelfItem when its user id equals vm.mUserId and an OtherItem
 * otherwise. allScjlDetail grows across calls, and every success publishes a deduplicated copy of
 * it. The scroll request is written to the same fhlScrollToBottom field that the fhl loader uses.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.BaseFhlItem
import com.misatix.gushici.qgs.bean.req.ScjlDetailReq
import com.misatix.gushici.qgs.bean.resp.ScjlDetailResp
import com.misatix.gushici.qgs.business.Callback

import kotlinx.coroutines.CoroutineScope

internal class BaseChallengeVMGetScjlDetailListClosure(
    private val scjlId: Int,
    private val isRefresh: Boolean,
    private val offsetId: Int,
    private val vm: BaseChallengeVM,
    private val scrollToBottomWhenSuccess: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A refresh sends offsetId as minId with maxId 0; a load-more sends it as maxId with minId
        // 0. For example, offsetId=120 with isRefresh=false gives minId=0 and maxId=120.
        val params = ScjlDetailReq(
            scjlId,
            limit = 20,
            minId = if (isRefresh) offsetId else 0,
            maxId = if (isRefresh) 0 else offsetId
        ).encrypt()
        vm.mChallengeRepository.getScjlDetail(params, object : Callback<ScjlDetailResp>(vm) {
            override fun success(data: ScjlDetailResp) {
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
                    // Refreshed rows are inserted in one block at the front; older pages are
                    // appended.
                    vm.allScjlDetail.addAll(0, itemArray)
                } else {
                    vm.allScjlDetail.addAll(itemArray)
                }
                data.scjl.initStatus()
                vm._scjlDetail.postValue(data.scjl)
                // 根据请求结果更新数据
                vm._scjlChatListData.postValue(vm.allScjlDetail.toMutableList().distinct().toMutableList())
                // This sets fhlScrollToBottom, the same flag the fhl detail loader writes.
                vm._fhlScrollToBottom.value = scrollToBottomWhenSuccess
                vm.hideLoading()
            }
        })
    }
}
