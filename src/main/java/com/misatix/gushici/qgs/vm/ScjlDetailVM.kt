/*
 * Keeps a detail list current through three triggers, all handled on the main thread. A
 * self-rescheduling handler task and a UI message with id 116 both request items after the last
 * loaded id. A UserDetail event turns matching OtherItem entries into MySelfItem and then notifies
 * observers. The init block registers these listeners, and release() must be called to remove
 * them.
 */
package com.misatix.gushici.qgs.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.UiMessageUtils
import com.misatix.gushici.qgs.bean.BaseFhlItem
import com.misatix.gushici.qgs.bean.UserDetail
import com.blankj.utilcode.util.LogUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScjlDetailVM @Inject constructor() :
    BaseChallengeVM(), UiMessageUtils.UiMessageCallback {
    var scjlId: Int = 0
    private val _mRefreshItemWhenLogin = MutableLiveData<Boolean>()
    val mRefreshItemWhenLogin: LiveData<Boolean> = _mRefreshItemWhenLogin

    private val mRefreshHandler = Handler(Looper.getMainLooper())
    /**
     * Runs every 5000 ms until release() removes it. The request is skipped while scjlDetail has
     * no value, but the task still reschedules itself.
     */
    private val mItemRefreshRunnable = object : Runnable {
        override fun run() {
            LogUtils.d("==========定时刷新Item========")
            scjlDetail.value?.let {
                getScjlDetailList(it.id, scjlLastId, false)
            }
            mRefreshHandler.postDelayed(this, 5000)
        }
    }

    fun startRefreshItem() {
        // Removing any pending run first stops repeated calls from starting parallel refresh
        // loops.
        mRefreshHandler.removeCallbacks(mItemRefreshRunnable)
        mRefreshHandler.post(mItemRefreshRunnable)
    }

    /**
     * Id of the first item. It is 0 when the list is empty or the item is neither subclass.
     */
    val scjlFirstId: Int
        get() {
            val scjlFirst = allScjlDetail.firstOrNull()
            return when (scjlFirst) {
                null -> 0
                is BaseFhlItem.MySelfItem -> scjlFirst.id
                is BaseFhlItem.OtherItem -> scjlFirst.id
                else -> 0
            }
        }
    /**
     * Same rule as scjlFirstId. This value is passed to getScjlDetailList as the id to continue
     * after.
     */
    val scjlLastId: Int
        get() {
            val scjlLast = allScjlDetail.lastOrNull()
            return when (scjlLast) {
                null -> 0
                is BaseFhlItem.MySelfItem -> scjlLast.id
                is BaseFhlItem.OtherItem -> scjlLast.id
                else -> 0
            }
        }

    /**
     * Both registrations hold this instance until release() undoes them.
     */
    init {
        UiMessageUtils.getInstance().addListener(this)
        EventBus.getDefault().register(this)
    }

    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        localMessage.let {
            if (it.id == 116) {
                // Skips the request while scjlId is still the default 0.
                if (scjlId != 0) {
                    getScjlDetailList(scjlId, scjlLastId, false)
                }
            }
        }
    }

    override fun release() {
        super.release()
        mRefreshHandler.removeCallbacks(mItemRefreshRunnable)
        UiMessageUtils.getInstance().removeListener(this)
        EventBus.getDefault().unregister(this)
        LogUtils.d("==========关闭刷新Item========")
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDetailUpdated(userDetail: UserDetail) {
        mUserId = userDetail.id
        // If userId 7 matches items at positions 2 and 5, index is [2, 5]. Each of those items is
        // then replaced in place by a MySelfItem with the same fields.
        val index = allScjlDetail.withIndex()
            .filter { it.value is BaseFhlItem.OtherItem && (it.value as BaseFhlItem.OtherItem).userId == mUserId }
            .map { it.index }

        for (i in index) {
            val item = allScjlDetail[i]
            if (item is BaseFhlItem.OtherItem) {
                val itemUpdate = BaseFhlItem.MySelfItem(
                    item.id,
                    item.avatar,
                    item.nickName,
                    item.content,
                    item.poetName,
                    item.poetId,
                    item.authorName,
                    item.userId
                )
                allScjlDetail[i] = itemUpdate
            }
        }
        // Notifies observers once after all replacements, even when no item matched.
        _mRefreshItemWhenLogin.postValue(true)
    }
}
