/*
 * Fills an observable list of background music tracks from the local database, highest sort value
 * first. It then publishes the list index of the track the player currently holds.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Bgm
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class BgmVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository
    private var _currentPlayPosition = MutableLiveData<Int>()
    val currentPlayPosition: LiveData<Int> = _currentPlayPosition
    val bgmList = ObservableArrayList<Bgm>()

    fun loadBgm() = viewModelScope.launch {
        val list = DB.instance().appDB.bgmDao().allBgm().sortedByDescending { it.sort }
        bgmList.clear()
        bgmList.addAll(list)
        // If the player has no current media id, no position is posted.
        val mediaId = PlayerManager.instance().currentBgmMediaId() ?: return@launch
        // The id may match either the local file or the remote sound URL. The index points into
        // the sorted list, which has the same order as bgmList.
        val index = list.indexOfFirst { it.localUrl == mediaId || it.soundUrl == mediaId }
        if (index == -1) return@launch
        _currentPlayPosition.postValue(index)
    }
}
