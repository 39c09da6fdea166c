/*
 * Loads one poem's detail through the view model's core repository and routes the reply into the
 * view model's LiveData. Each of the three callback paths first clears the loading indicator. It
 * then posts either the detail data, the server's error message or the IO exception. Like the
 * favorite closure, it sets the repository field on the view model if it was never assigned.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.PoemDetailReq
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class SoundDetailVMGetPoemDetailClosure(
    private val poetryId: Int,
    private val viewModel: SoundDetailVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the poem id varies here; the other two request fields are fixed at zero.
        val body = PoemDetailReq(poetryId, 0, 0)
        // the repository is lateinit; fall back to the default implementation when it was never set
        try {
            viewModel.mCoreRepository
        } catch (e: UninitializedPropertyAccessException) {
            viewModel.mCoreRepository = CoreRepositoryImpl()
        }
        viewModel.mCoreRepository.poemDetail(body.encrypt(), object : RepositoryDataCallback<PoemDetailResp> {

            override fun success(data: PoemDetailResp) {
                viewModel._isLoading.postValue(Pair(false, ""))
                viewModel._poemMingJuDetail.postValue(data)
                // The raw detail is posted first, then formatDataToList derives the list form from
                // the same object.
                viewModel.formatDataToList(data)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                viewModel._isLoading.postValue(Pair(false, ""))
                viewModel._toastMsg.postValue(Pair(false, logicException.errorMsg))
            }

            override fun onNetworkError(exception: IOException) {
                viewModel._isLoading.postValue(Pair(false, ""))
                viewModel._networkError.postValue(exception)
            }

        })
    }

}
