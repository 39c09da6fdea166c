/*
 * Handles a successful favourite response by stamping it with the requested id, publishing it to
 * the view model's favourite state and broadcasting a cancel-favourite event over EventBus.
 */
package com.misatix.gushici.qgs.vm.common

import com.blankj.utilcode.util.CacheMemoryUtils
import com.misatix.gushici.qgs.bean.resp.FavoriteResp
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.event.CancelFavoriteEvent
import org.greenrobot.eventbus.EventBus

class CommonVMFavoriteCallback(
    private val vm: CommonVM,
    private val id: Int,
    private val type: String
) : Callback<FavoriteResp>(vm) {
    override fun success(data: FavoriteResp) {
        data.id = id
        vm._favoriteState.postValue(data)
        EventBus.getDefault().post(CancelFavoriteEvent(id, type, data.collection))
        if (type != "sound") return
        // Keep the cached play list's favourite state in sync
        val playListResp = CacheMemoryUtils.getInstance().get(
            "KEY_PLAY_LIST",
            PlayListResp(mutableListOf(), 0)
        )
        // With no cached list the empty default comes back and the method stops; otherwise
        // matching rows are changed on the returned object itself, without putting it back into
        // the cache.
        if (playListResp.rows.isEmpty()) return
        for (row in playListResp.rows) {
            if (row.poetryId == id) {
                row.collection = data.collection
            }
        }
    }
}
