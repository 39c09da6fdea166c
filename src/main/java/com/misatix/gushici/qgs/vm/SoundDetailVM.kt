/*
 * ViewModel for a sound-detail screen. It keeps the play list, the AI sound list, the repeat mode,
 * poem detail sections and the favorite state as observable lists and LiveData for the view.
 * Loading, favoriting and progress work is handed to separate closure objects that are given this
 * ViewModel, while learn-plan and AI-list requests go straight to the repository with callback
 * objects. It also steers PlayerManager by pausing and resuming the background music and the
 * interactive player around list playback. Progress updates run on a main-looper handler whose
 * callbacks release() cancels.
 */
package com.misatix.gushici.qgs.vm

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.BasePoemDetailItem
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.PoemMingJuDetailAnchor
import com.misatix.gushici.qgs.bean.req.CreateLearnPlanReq
import com.misatix.gushici.qgs.bean.req.PlayListReq
import com.misatix.gushici.qgs.bean.req.base.BasePageReq
import com.misatix.gushici.qgs.bean.resp.FavoriteResp
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.bean.resp.SoundListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.utils.TimeFormatUtil
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repositories are field-injected, so learnAdd and loadAiSoundList check whether
 * mCommonRepository is initialized and create a CommonRepositoryImpl if it is not.
 */
class SoundDetailVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository

    @Inject
    lateinit var mCommonRepository: CommonRepository

    /**
     * This is the request that loadAiSoundList encrypts and sends when no cached list is used; it
     * starts at page 1 with 20 rows.
     */
    var pageReq = BasePageReq(1, 20)
    lateinit var poemDetailType: PoemDetailType
    val playListData = ObservableArrayList<PlayListResp.Row>()
    private val _playListResp = MediatorLiveData<PlayListResp>()
    val playListResp: LiveData<PlayListResp> = _playListResp

    val aiSoundData = ObservableArrayList<PlayListResp.Row>()
    /**
     * The page number here is set by initPage, read by getCurrentPage, and restored from the
     * memory cache on a cached refresh.
     */
    internal val req = PlayListReq(
            page = 1,
            pageSize = 100,
    )
    /**
     * It holds 0, 1 or 2, which are the values that changePlayMode cycles through.
     */
    val _repeatMode = MutableLiveData<Int>()
    val repeatMode: LiveData<Int> = _repeatMode

    internal val _playTimeStr = MutableLiveData<Pair<Int, String>>()
    val playTimeStr: LiveData<Pair<Int, String>> = _playTimeStr

    internal val _poemMingJuDetail = MediatorLiveData<PoemDetailResp>()
    val poemMingJuDetail: LiveData<PoemDetailResp> = _poemMingJuDetail
    val allData: ObservableArrayList<BasePoemDetailItem> = ObservableArrayList()
    val anchorData = ObservableArrayList<PoemMingJuDetailAnchor>()

    /**
     * The new rows are merged into the list cached in memory on the IO dispatcher. Rows that
     * already equal a cached row are skipped, and page and total are overwritten with the latest
     * response. With no cache entry, it starts from an empty list at page 1.
     */
    fun cacheToMemory(data: SoundListResp) = viewModelScope.launch(Dispatchers.IO) {
        val resp = CacheMemoryUtils.getInstance().get("KEY_PLAY_AI_SOUND_LIST", SoundListResp(arrayListOf(), 0, 1))
        data.rows.forEach {
            if (!resp.rows.contains(it)){
                resp.rows.add(it)
            }
        }
        resp.page = data.page
        resp.total = data.total
        CacheMemoryUtils.getInstance().put("KEY_PLAY_AI_SOUND_LIST", resp)
    }

    fun initPage(page: Int) {
        req.page = page
    }

    fun getCurrentPage(): Int {
        return req.page
    }

    /**
     * Only rows not already in playListData are appended. The same new rows are also appended to
     * the current _playListResp rows. If that LiveData has no value yet, only playListData grows.
     */
    fun addData(data: PlayListResp) {
        val _tempData = mutableListOf<PlayListResp.Row>()
        data.rows.forEach {
            if (!playListData.contains(it)) {
                playListData.add(it)
                _tempData.add(it)
            }
        }
        if (_tempData.isEmpty().not()) {
            _playListResp.value?.rows?.addAll(_tempData)
        }
    }

    /**
     * The mode advances by one, modulo 3, starting from the player's own mode when no value has
     * been posted. For example, 2 becomes 3 % 3 = 0, which turns on random play. Modes 1 and 2
     * turn it off. The player changes at once, but observers get the new mode only after postValue
     * is delivered.
     */
    fun changePlayMode() {
        var oldMode = (_repeatMode.value ?: PlayerManager.instance().getPlayListPlayerMode())
        val newMode = ++oldMode
        _repeatMode.postValue(newMode % 3)
        when (newMode % 3) {
            0 -> {
                PlayerManager.instance().setSoundPlayMode(0)
                PlayerManager.instance().setSoundRandom(true)
            }

            1 -> {
                PlayerManager.instance().setSoundPlayMode(1)
                PlayerManager.instance().setSoundRandom(false)
            }

            2 -> {
                PlayerManager.instance().setSoundPlayMode(2)
                PlayerManager.instance().setSoundRandom(false)

            }
        }
    }

    /**
     * The current media item's tag must be an Int poem id. The id is returned only if that poem is
     * in playListData, otherwise -1, which is also returned when nothing is current.
     */
    fun getCurrentItemPoemId(): Int {
        val item = PlayerManager.instance().playListCurrentItem() ?: return -1
        val tempMeidaId = item.localConfiguration?.tag as Int
        return playListData.firstOrNull { item ->
            item.poetryId == tempMeidaId
        }?.poetryId ?: -1
    }

    /**
     * This is set only when stopOtherPlayer actually paused the background music, and tryResumeBgm
     * resumes it only when it is set.
     */
    private var mStopBgm = false
    fun stopOtherPlayer() {

        if (PlayerManager.instance().bgmPlayerIsPlaying()) {
            mStopBgm = true
            PlayerManager.instance().pauseBgm()
        }
        PlayerManager.instance().pauseInteractivePlayer()

    }

    fun tryResumeBgm() {

        // 如果恢复播放背景音乐
        val isPlaying = PlayerManager.instance().bgmPlayerIsPlaying()

        val currentMediaId = PlayerManager.instance().currentBgmMediaId()
        val isBgmOpen = MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM", false)
        // Resuming needs four things: the list player is idle, background music is enabled in
        // MMKV, the music is not playing, and a music media id exists.
        if (!PlayerManager.instance().playListPlayerIsPlaying() && isBgmOpen && !isPlaying && TextUtils.isEmpty(currentMediaId).not()) {
            if (mStopBgm){
                PlayerManager.instance().playListPause()
                PlayerManager.instance().resumeBgm()
            }

        }
    }


    fun updateProgressWhenPlayingChanged(playing: Boolean) =
            viewModelScope.launch(Dispatchers.IO, block = SoundDetailVMUpdateProgressWhenPlayingChangedClosure(playing, this))

    override fun release() {
        super.release()
        // Removing the pending runnable stops the progress loop from posting again after the
        // ViewModel is released.
        mHandler.removeCallbacks(mProgressRunnable)
    }

    /**
     * Every row except the current one shows its full duration as its progress text. For example,
     * 90000 ms is formatted through TimeFormatUtil.
     */
    fun resetAllItemProgress() {
        playListData.forEach {

            if (!it.isCurrent) {
                it.sound.progressString = TimeFormatUtil.millisecondSecondToString(it.sound.soundDuration.toLong())
            }
        }
    }

    fun loadPlayList(isRefresh: Boolean) =
            viewModelScope.launch(block = SoundDetailVMLoadPlayListClosure(isRefresh, this))

    fun getPoemDetail(id: Int) =
            viewModelScope.launch(block = SoundDetailVMGetPoemDetailClosure(id, this))

    /**
     * Progress updates are posted on the main looper, so the runnable can touch view-bound data
     * directly.
     */
    internal val mHandler = Handler(Looper.getMainLooper())
    internal val mProgressRunnable = SoundDetailVMMProgressRunnableClosure(this)


    /**
     * Anchors are numbered by their position in anchorData, with 0 reserved for the body text.
     * With 2 translations and 2 appreciations, the translations get 1 and 2, pIndex is 3 so the
     * appreciations get 3 and 4, and the author gets 5. allData is replaced only after all
     * sections are built.
     */
    internal fun formatDataToList(data: PoemDetailResp) {
        if (TextUtils.isEmpty(data.yizhushang).not()) {
            data.yizhushang = data.yizhushang.replace("#518564","#428BA6")
        }
        if (TextUtils.isEmpty(data.pinyinContent).not()) {
            // Line breaks are turned into HTML breaks so the pinyin text keeps its lines when
            // shown as HTML.
            data.pinyinContent = data.pinyinContent?.replace("\n", "<br/>")
        }
        val tempList = mutableListOf<BasePoemDetailItem>()
        anchorData.clear()
        anchorData.add(PoemMingJuDetailAnchor(0, "正文", 0, true))
        data.fanyis.forEachIndexed { index, item ->
            tempList.add(item)
            anchorData.add(PoemMingJuDetailAnchor(index + 1, item.title, 0))
        }
        val pIndex = anchorData.size
        data.shangs.forEachIndexed { index, item ->
            tempList.add(item)
            anchorData.add(PoemMingJuDetailAnchor(pIndex + index, item.title, 0))
        }

        tempList.add(data.author)
        anchorData.add(PoemMingJuDetailAnchor(anchorData.size, "作者", 0))

        val qPosition = anchorData.size

        allData.clear()
        allData.addAll(tempList)
    }

    internal val _favoriteState = MutableLiveData<FavoriteResp>()
    val favoriteState: LiveData<FavoriteResp> = _favoriteState

    fun favorite(id: Int) =
            viewModelScope.launch(block = SoundDetailVMFavoriteClosure(id, this))


    /**
     * The loading indicator is posted before the request starts. Study ids are passed before
     * poetry ids to CreateLearnPlanReq, and the encrypted request is sent with a callback object
     * that receives this ViewModel.
     */
    fun learnAdd(poetry_ids: String, study_ids: String) = viewModelScope.launch {
        _isLoading.postValue(Pair(true, ""))
        val createLearnPlanReq = CreateLearnPlanReq(study_ids, poetry_ids, 0, 0)

        if (!this@SoundDetailVM::mCommonRepository.isInitialized) {
            mCommonRepository = CommonRepositoryImpl()
        }
        val encrypted = createLearnPlanReq.encrypt()
        val callback: RepositoryDataCallback<LearnPlanResp> = SoundDetailVMLearnAddClosure1x2(this@SoundDetailVM)
        mCommonRepository.addPoemToCurrentLearnPlan(encrypted, callback)


    }

    fun loadAiSoundList(isRefresh: Boolean) = viewModelScope.launch {
        com.blankj.utilcode.util.LogUtils.i("loadAiSoundList")

        _isLoading.postValue(Pair(true, ""))
        if (!this@SoundDetailVM::mCommonRepository.isInitialized) {
            mCommonRepository = CommonRepositoryImpl()
        }
        if (isRefresh) {
            aiSoundData.clear()
            req.page
        }
        val resp: SoundListResp? = CacheMemoryUtils.getInstance().get("KEY_PLAY_AI_SOUND_LIST")
        // A refresh with a non-empty cached list skips the network. It restores the cached page
        // and rows, then posts the empty state and clears loading itself.
        if (resp != null && resp.rows.isNotEmpty() && isRefresh ){
            req.page = resp.page
            aiSoundData.addAll(resp.rows)
            LogUtils.i("aiSoundData.size:${aiSoundData.size}")
            viewModelScope.launch(block = SoundDetailVMLoadAiSoundListClosure1x2())
            _emptyData.postValue(aiSoundData.isEmpty())
            _isLoading.postValue(Pair(false, ""))
            return@launch
        }
        // Otherwise the request is sent, and the callback object is given this ViewModel to handle
        // the response.
        val encrypted = pageReq.encrypt()
        val callback: RepositoryDataCallback<SoundListResp> = SoundDetailVMLoadAiSoundListClosure1x3(this@SoundDetailVM)
        mCommonRepository.getAISoundList(encrypted, callback)
    }
}
