/*
 * Handles the result of a detail request for one PoemDetailVM and writes into its internal
 * LiveData. On success it posts the response, releases the old player before building a new one
 * from the poem id and time points, then highlights and flattens the data; on errors it clears
 * loading and posts a toast or the network error.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.usercase.PoemPlayer

import java.io.IOException

import kotlin.Pair

class PoemDetailVMGetMingJuDetailClosure1x1 internal constructor(private val vm: PoemDetailVM) : RepositoryDataCallback<PoemDetailResp> {
    override fun success(data: PoemDetailResp) {

        vm._poemMingJuDetail.postValue(data)
        vm.mPoemPlayer.release()
        vm.mPoemPlayer = PoemPlayer(data.poetry.id, data.timePoint)


        vm.renderMingJuContent(data)
        vm.formatDataToList(data)
    }

    override fun onLogicError(logicException: RequestLogicException) {
        vm._isLoading.postValue(Pair(false, ""))
        vm._toastMsg.postValue(Pair(false, logicException.errorMsg))
    }

    override fun onNetworkError(exception: IOException) {
        vm._isLoading.postValue(Pair(false, ""))
        vm._networkError.postValue(exception)
    }


}
