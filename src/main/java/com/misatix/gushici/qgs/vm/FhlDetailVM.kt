/*
 * Keeps an ordered list of Fhl items updated and converts the current user's entries once user
 * details arrive. Construction registers this object with UiMessageUtils and EventBus and builds a
 * main-looper runnable that fetches items after the last known id every 5000 ms. startRefreshItem
 * starts that loop, and release must be called to stop it and unregister both listeners. A UI
 * message with id 117 triggers one extra fetch. A UserDetail event rewrites the matching items and
 * signals the view through mRefreshItemWhenLogin.
 */
package com.misatix.gushici.qgs.vm

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.UiMessageUtils
import com.misatix.gushici.qgs.bean.BaseFhlItem
import com.misatix.gushici.qgs.bean.UserDetail

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FhlDetailVM @Inject constructor() : BaseChallengeVM(), UiMessageUtils.UiMessageCallback {

    private var mRefreshHandler: Handler
    private val _mRefreshItemWhenLogin = MutableLiveData<Boolean>()
    val mRefreshItemWhenLogin: LiveData<Boolean> = _mRefreshItemWhenLogin
    private var mItemRefreshRunnable: Runnable

    init {
        UiMessageUtils.getInstance().addListener(this)
        EventBus.getDefault().register(this)
        mRefreshHandler = Handler(Looper.getMainLooper())
        mItemRefreshRunnable = object :Runnable{
            override fun run() {
                fhlDetail.value?.let {
                    getFhlDetailList(it.id, getFhlLastId(), false)
                }
                // Reposting itself keeps the poll running until release removes it; it reschedules
                // even when no detail is loaded yet.
                mRefreshHandler.postDelayed(this,5000)
            }
        }
    }

    fun startRefreshItem(){
        // Removing first stops a second call from starting a parallel loop.
        mRefreshHandler.removeCallbacks(mItemRefreshRunnable)
        mRefreshHandler.post(mItemRefreshRunnable)
    }

    /**
     * Returns 0 when the list is empty or its first item is neither OtherItem nor MySelfItem.
     */
    fun getFhlFirstId(): Int {
        val fhlDetail: BaseFhlItem? = allFhlDetail.firstOrNull()
        val firstId = when (fhlDetail) {
            is BaseFhlItem.OtherItem -> fhlDetail.id
            is BaseFhlItem.MySelfItem -> fhlDetail.id
            else -> 0
        }
        return firstId
    }

    /**
     * Same rule as getFhlFirstId, applied to the end of the list, so polling asks for items after
     * the newest one held.
     */
    fun getFhlLastId(): Int {
        val fhlDetail: BaseFhlItem? = allFhlDetail.lastOrNull()
        val lastId = when (fhlDetail) {
            is BaseFhlItem.OtherItem -> fhlDetail.id
            is BaseFhlItem.MySelfItem -> fhlDetail.id
            else -> 0
        }
        return lastId
    }

    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        val fhl = fhlDetail.value
        if (fhl == null) return
        if (localMessage.id == 117) {
            if (fhl.id != 0) {
                getFhlDetailList(fhl.id, getFhlLastId(), false,true)
            }
        }
    }

    override fun release() {
        super.release()
        mRefreshHandler.removeCallbacks(mItemRefreshRunnable)
        UiMessageUtils.getInstance().removeListener(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDetailUpdated(userDetail: UserDetail) {
        mUserId = userDetail.id
        // 把属于当前用户的 OtherItem 换成 MySelfItem，然后通知刷新
        val indexes  = ArrayList<Int>()
        allFhlDetail.forEachIndexed { index, baseFhlItem ->
            if (baseFhlItem is BaseFhlItem.OtherItem) {
                if (baseFhlItem.userId == mUserId) {
                    indexes.add(index)
                }
            }
        }
        // Indexes are gathered first and replaced afterwards, so the list is not changed while
        // forEachIndexed walks it.
        indexes.forEach {
            val otherItem = allFhlDetail[it]
            if (otherItem is BaseFhlItem.OtherItem) {
                allFhlDetail[it] = BaseFhlItem.MySelfItem(otherItem.id,otherItem.avatar,otherItem.nickName,otherItem.content
                    ,otherItem.poetName,otherItem.poetId,otherItem.authorName,otherItem.userId)
            }
        }
        // postValue delivers true to observers on the main thread.
        _mRefreshItemWhenLogin.postValue(true)
    }


}
