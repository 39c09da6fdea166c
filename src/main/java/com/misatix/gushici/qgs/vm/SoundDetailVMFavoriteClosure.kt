/*
 * Sends a favorite request for one id through the view model's common repository and publishes the
 * successful result both to the view model's LiveData and to the app-wide event bus. It is a
 * suspend function value taking the coroutine scope, so whoever launches it runs it. It reads the
 * view model's repository field before the call and sets that field if it was never assigned.
 */
package com.misatix.gushici.qgs.vm

import com.blankj.utilcode.util.CacheMemoryUtils
import com.misatix.gushici.qgs.bean.req.FavoriteReq
import com.misatix.gushici.qgs.bean.resp.FavoriteResp
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.event.CancelFavoriteEvent
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class SoundDetailVMFavoriteClosure(
    private val id: Int,
    private val viewModel: SoundDetailVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val body = FavoriteReq("poetry", id)
        // the repository is lateinit; fall back to the default implementation when it was never set
        try {
            viewModel.mCommonRepository
        } catch (e: UninitializedPropertyAccessException) {
            viewModel.mCommonRepository = CommonRepositoryImpl()
        }
        // The request body is encrypted before sending. Only success is overridden here, so
        // failures fall to Callback's own handling.
        viewModel.mCommonRepository.favorite(body.encrypt(), object : Callback<FavoriteResp>(viewModel) {

            override fun success(data: FavoriteResp) {
                // The response is stamped with the requested id so observers know which item the
                // new favorite state belongs to.
                data.id = id
                viewModel._favoriteState.postValue(data)
                // The event carries the new collection flag, so other listeners showing the same
                // id can update.
                EventBus.getDefault().post(CancelFavoriteEvent(id, body.type, data.collection))
                if (body.type != "sound") {
                    return
                }
                val cacheMingJuList = CacheMemoryUtils.getInstance().get("KEY_PLAY_LIST", PlayListResp(ArrayList(), 0))
                if (cacheMingJuList.rows.isNotEmpty()) {
                    cacheMingJuList.rows.forEach {
                        if (it.poetryId == id) it.collection = data.collection
                    }
                }
            }

        })
    }

}
