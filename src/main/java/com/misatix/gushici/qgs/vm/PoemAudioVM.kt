/*
 * Loads the poem audio screen's data into observable lists that bound views can watch: a
 * recommended catalogue with banner items, plus hot and recommended sound playlists. Each load
 * launches in viewModelScope, posts a loading flag, creates the repository itself if injection
 * left it unset, then passes a callback. On success the callback replaces the lists' contents. On
 * a logic or network error it clears the loading flag and posts either the inherited toast message
 * or the IOException.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.misatix.gushici.qgs.bean.HotPoemSound
import com.misatix.gushici.qgs.bean.PoemCatalogue
import com.misatix.gushici.qgs.bean.RecommendPoemCatalogue
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PoemAudioVM @Inject constructor() : BaseViewModel() {

    /**
     * Set by field injection; both loaders fall back to a CommonRepositoryImpl when it is still
     * unset.
     */
    @Inject
    lateinit var mCommonRepository: CommonRepository

    val poemListData = ObservableArrayList<PoemCatalogue>()

    val bannerData = ObservableArrayList<PoemCatalogue>()

    /**
     * After a load, each of the two sound lists holds at most five rows.
     */
    val hotSoundListData = ObservableArrayList<PlayListResp.Row>()
    val recommendSoundListData = ObservableArrayList<PlayListResp.Row>()


    fun loadCommendSoundCatalogue() = viewModelScope.launch {
        _isLoading.postValue(Pair(true, ""))
        // The isInitialized check avoids an UninitializedPropertyAccessException when the VM was
        // built without injection.
        if (!this@PoemAudioVM::mCommonRepository.isInitialized) {
            mCommonRepository = CommonRepositoryImpl()
        }
        mCommonRepository.getRecommendSoundCatalogue(object :
            RepositoryDataCallback<RecommendPoemCatalogue> {
            override fun success(data: RecommendPoemCatalogue) {
                LogUtils.i(Gson().toJson(data))
                _isLoading.postValue(Pair(false, ""))
                // Clearing before adding makes a repeat load replace the entries instead of
                // appending duplicates.
                poemListData.clear()
                poemListData.addAll(data.recommend)
                bannerData.clear()
                bannerData.addAll(data.banner)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _isLoading.postValue(Pair(false, ""))
                // Errors leave poemListData and bannerData as they were; only the message reaches
                // the UI.
                _toastMsg.postValue(Pair(false, logicException.errorMsg))
            }

            override fun onNetworkError(exception: IOException) {
                _isLoading.postValue(Pair(false, ""))
                _networkError.postValue(exception)
            }
        })
    }


    fun loadHotSound() = viewModelScope.launch {
        _isLoading.postValue(Pair(true, ""))
        if (!this@PoemAudioVM::mCommonRepository.isInitialized) {
            mCommonRepository = CommonRepositoryImpl()
        }
        mCommonRepository.getHotSound(object : RepositoryDataCallback<HotPoemSound> {
            override fun success(data: HotPoemSound) {
                _isLoading.postValue(Pair(false, ""))
                hotSoundListData.clear()
                // show at most the first five entries
                hotSoundListData.addAll(data.hotSound.take(5))
                LogUtils.i("hotsize:${hotSoundListData.size}")
                recommendSoundListData.clear()
                // This uses the same cap as the hot list: 8 recommended rows become 5, while 3
                // stay 3.
                recommendSoundListData.addAll(data.recommendSound.take(5))
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _isLoading.postValue(Pair(false, ""))
                _toastMsg.postValue(Pair(false, logicException.errorMsg))
            }

            override fun onNetworkError(exception: IOException) {
                _isLoading.postValue(Pair(false, ""))
                _networkError.postValue(exception)
            }
        })
    }


}
