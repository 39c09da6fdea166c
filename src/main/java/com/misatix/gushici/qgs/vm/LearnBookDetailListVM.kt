/*
 * Loads the poems of one book page by page and marks each row with a selection status from 1 to 4,
 * using the shared selection state in mCheckedStatus. It also lets the user toggle rows in and out
 * of that state. mCheckedStatus and bookId must be set before any method runs. bookId is the key
 * into both id maps. The paging state lives in collectionReq, so successive calls to
 * loadDetailByCollectionId continue from the last successful page. refreshCheckStatus may leave an
 * empty list under bookId, and checkEmptyBookList then drops that entry.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.req.CollectionReq
import com.misatix.gushici.qgs.bean.resp.AddLearnDetailResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

/**
 * 书籍详情列表ViewModel
 */
class LearnBookDetailListVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    /**
     * This is lateinit. Reading it before it is assigned throws
     * UninitializedPropertyAccessException, so the screen must set it before loading or toggling.
     */
    lateinit var mCheckedStatus: AddLearnPlanVM.ChooseStatusWrapper

    /**
     * -1 is kept until the caller sets the real book. Statuses and selections are filed under this
     * key.
     */
    var bookId: Int = -1
    val detailListItem = ObservableArrayList<AddLearnDetailResp.Row>()
    /**
     * This one request object is reused across calls, so its page counter carries over between
     * load-more requests.
     */
    val collectionReq = CollectionReq()

    /**
     * 加载书籍详情列表
     * @param collectionId 书籍id
     */
    fun loadDetailByCollectionId(collectionId: Int, isRefresh: Boolean) = viewModelScope.launch {
        collectionReq.studyId = collectionId
        if (isRefresh) {
            // A refresh restarts at the first page. Otherwise the page left by the last success is
            // requested.
            collectionReq.page = 1
        }
        _isLoading.postValue(true to "")

        val req = collectionReq.encrypt()
        val callback = object : RepositoryDataCallback<AddLearnDetailResp> {
            override fun success(data: AddLearnDetailResp) {
                // The page advances only on success, so a failed request is retried with the same
                // page.
                collectionReq.page++
                if (isRefresh && detailListItem.isNotEmpty()) {
                    detailListItem.clear()
                }

                data.rows.forEach { singlePoem ->
                    val choosedInThisPlan = mCheckedStatus.currentLearnPlanPoemIds[bookId]?.contains(singlePoem.id) ?: false
                    if (choosedInThisPlan) {
                        singlePoem.status = 3
                    } else {
                        val choosedInAllCurrentPlan = mCheckedStatus.choosePlanPoemIds.any { map ->
                            map.value.any {
                                it == singlePoem.id
                            }
                        }
                        if (choosedInAllCurrentPlan) {
                            // 统计出当前作品是否已经被当前正在编辑的计划加入
                            val nowAtPlanId = mCheckedStatus.choosePlanPoemIds.entries.firstOrNull { map ->
                                map.value.any {
                                    it == singlePoem.id
                                }
                            }?.key ?: -1
                            if (nowAtPlanId == bookId) {
                                singlePoem.status = 2
                            } else {
                                singlePoem.status = 4
                            }
                        } else {
                            singlePoem.status = 1
                        }
                    }
                }

                // Rows are added only after every status is set, so observers of the list never
                // see unset statuses.
                detailListItem.addAll(data.rows)
                // The empty flag reflects the whole accumulated list, not just this page.
                _emptyData.postValue(detailListItem.isEmpty())
                _isLoading.postValue(false to "")
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _toastMsg.postValue(false to logicException.errorMsg)
                _isLoading.postValue(false to "")
            }

            override fun onNetworkError(exception: IOException) {
                _networkError.postValue(exception)
                _isLoading.postValue(false to "")
            }

        }
        mCoreRepository.loadDetailByCollectionId(req, callback)
    }

    /**
     * 刷新选择状态
     */
    fun refreshCheckStatus(item: AddLearnDetailResp.Row): Boolean {
        // Returns true only when the row's selection actually toggled. Statuses 3 and 4 only show
        // a message.
        return when (item.status) {
            1 -> {
                // 没选中
                item.status = 2
                mCheckedStatus.run {
                    var localPoemList = choosePlanPoemIds[bookId]
                    if (localPoemList == null) {
                        // The list for this book is created and stored lazily on the first
                        // selection.
                        localPoemList = mutableListOf()
                        choosePlanPoemIds[bookId] = localPoemList
                    }
                    // This guard keeps an id from being listed twice for the same book.
                    if (!localPoemList.contains(item.id)) {
                        localPoemList.add(item.id)
                    }
                }
                true
            }

            2 -> {
                // 已选中
                item.status = 1
                mCheckedStatus.run {
                    // This can leave an empty list under bookId, which checkEmptyBookList later
                    // removes.
                    choosePlanPoemIds[bookId]?.remove(item.id)
                }
                true
            }

            3 -> {
                // 已在当前学习计划内
                _toastMsg.postValue(false to App.mAppContext.getString(R.string.this_poem_in_current_plan))
                false
            }

            else -> {
                // 已在其他书籍中选择
                _toastMsg.postValue(false to App.mAppContext.getString(R.string.choose_in_other_collection))
                false
            }
        }
    }

    /**
     * 检测书籍列表是否为空，如果是空，则清除
     */
    fun checkEmptyBookList() {
        val bookList = mCheckedStatus.choosePlanPoemIds[bookId]
        // The key is removed only when its list exists and is empty, so books with selections keep
        // their entry.
        if (bookList != null && bookList.isEmpty()) {
            mCheckedStatus.choosePlanPoemIds.remove(bookId)
        }
    }
}
