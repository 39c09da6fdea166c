/*
 * Loads a paged list of appreciation entries and drives the audio player that plays them.
 * loadAppreciationData sends the shared req (page and read filter) through CoreRepository. On
 * success the page is written to the local appreciation table and MMKV, req.page advances, and
 * rows not yet shown are pushed into newAppreciationData. The filter methods clear the list and
 * restart at page 1, and requestParams restores the saved page and filter from MMKV. The
 * playOrResume overloads choose between resuming and starting a fresh MediaItem from
 * PlayerManager's state, while onIsPlayingChanged copies player state into isPlaying.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AppreciationCachedIndex
import com.misatix.gushici.qgs.bean.AppreciationData
import com.misatix.gushici.qgs.bean.AppreciationPageAndType
import com.misatix.gushici.qgs.bean.SingleAppreciation
import com.misatix.gushici.qgs.bean.req.AppreciationDataReq
import com.misatix.gushici.qgs.bean.req.SingleAppreciationReq
import com.misatix.gushici.qgs.bean.resp.AudioIndexResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Appreciation
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @description : 赏析相关ViewModel
 */
class PermissionVM @Inject constructor() : BaseViewModel(), Player.Listener {

    /**
     * Field-injected, so it must be set before any load call, or the lateinit access throws.
     */
    @Inject
    lateinit var mCoreRepository: CoreRepository

    init {
        // Registering at construction means onIsPlayingChanged gets appreciation player events for
        // the whole life of this ViewModel.
        PlayerManager.instance().addAppreciationPlayerListener(this)
    }

    /** 大的赏析数据 */
    val newAppreciationData =
        ObservableArrayList<Appreciation>()

    /** 加载赏析数据任务 */
    private var loadAppreciationDataJob: Job? = null

    /** 分页时需要的请求参数 */
    internal val req: AppreciationDataReq by lazy(PermissionVMReqClosure2)

    /** 音频播放状态的观察对象 */
    fun isPlaying() = isPlaying

    /**
     * Starts at false, so observers see not-playing until the player reports otherwise.
     */
    private var _isPlaying = MutableLiveData<Boolean>(false)
    /**
     * Refers to the same object as _isPlaying, so every post to _isPlaying reaches observers of
     * isPlaying().
     */
    private val isPlaying: MutableLiveData<Boolean> = _isPlaying

    /** 最新的赏析数据 */
    fun loadAppreciationData(isRefresh: Boolean) {
        // Cancelling first means a newer request, such as a filter switch, replaces the coroutine
        // of an older one.
        loadAppreciationDataJob?.cancel()
        loadAppreciationDataJob = viewModelScope.launch {
            if (isRefresh) {
                // Without a refresh the request continues from req.page, which the previous
                // success already advanced.
                req.page = 1
            }
            // Encrypted at call time, so it carries the page and read values current at this
            // moment.
            mCoreRepository.loadAppreciationData(req.encrypt(),
                object : Callback<AppreciationData>(this@PermissionVM) {
                    override fun success(data: AppreciationData) {
                        // A first-page response replaces the cache: the table is cleared, the
                        // insert time refreshDB checks is saved, and the cached index start time
                        // gets the same timestamp.
                        if (req.page == 1) {
                            val currentTimeMillis = System.currentTimeMillis()
                            DB.instance().appDB.appreciationDao().clear()
                            MMKV.defaultMMKV()
                                .encode("KEY_APPRECIATION_DB_INSERT_TIME", currentTimeMillis)
                            MMKV.defaultMMKV().decodeParcelable(
                                "APPRECIATION_INDEX", AppreciationCachedIndex::class.java,
                                AppreciationCachedIndex()
                            )!!.updateStartTime(currentTimeMillis)
                        }
                        // The page advances on every success, even an empty one, and the new page
                        // and read filter are saved so requestParams can restore them.
                        req.page++
                        MMKV.defaultMMKV().encode(
                            "APPRECIATION_PAGE_AND_TYPE",
                            AppreciationPageAndType(req.page, req.read)
                        )
                        // Each row becomes one Appreciation; the list is mutable so a recommended
                        // entry can be put at the front.
                        val listOfAppreciation = data.rows.flatMap { mutableListOf(it.buildToAppreciation()) }.toMutableList()
                        // An empty page only stops the loading indicator; the list and the table
                        // stay as they were.
                        if (listOfAppreciation.isEmpty()) {
                            _isLoading.postValue(Pair<Boolean, String>(false, ""))
                            return
                        }
                        // On refresh a pending recommendation goes to index 0, with an empty thumb
                        // and its soundUrl as mediaUrl; it is then cleared, so it is added only
                        // once.
                        if (recommendAppreciation != null && isRefresh) {
                            val recommendAppreciation = recommendAppreciation!!
                            listOfAppreciation.add(
                                0, Appreciation(
                                    id = recommendAppreciation.id,
                                    collection = recommendAppreciation.collection,
                                    img = recommendAppreciation.img,
                                    content = recommendAppreciation.content,
                                    poetryId = recommendAppreciation.poetryId,
                                    read = recommendAppreciation.read,
                                    thumb = "", mediaUrl = recommendAppreciation.soundUrl
                                )
                            )
                            this@PermissionVM.recommendAppreciation = null
                        }
                        // The whole page, recommendation included, is stored, even rows already
                        // shown.
                        DB.instance().appDB.appreciationDao().insert(listOfAppreciation)
                        // Keeps the entries of this page not equal to one already in the list, in
                        // page order; a page [a, b, c] against a list holding b gives [a, c].
                        val intersect = listOfAppreciation
                            .subtract(newAppreciationData)
                        _isLoading.postValue(Pair<Boolean, String>(false, ""))
                        // If every entry is already shown, the list is left unchanged.
                        if (intersect.isEmpty()) {
                            return
                        }
                        // On refresh the full page replaces the list, not only the unseen entries.
                        if (isRefresh) {
                            newAppreciationData.clear()
                            newAppreciationData.addAll(listOfAppreciation)
                            return
                        }
                        // When appending, only unseen entries are added, after the existing ones.
                        newAppreciationData.addAll(intersect)
                    }
                })
        }
    }


    /** 获取缓存的赏析 */
    fun getCachedData(): Boolean {
        // Reads the whole cached table; when it is empty the method returns false and leaves the
        // list untouched.
        val listOfAppreciation = DB.instance().appDB.appreciationDao().allAppreciation()
        if (listOfAppreciation.isEmpty()) {
            return false
        }
        // Appends, so entries already in the list are kept.
        newAppreciationData.addAll(listOfAppreciation)
        return true
    }


    /** 获取已读的赏析数据 */
    fun loadHaveReadPoem() {
        // The list is emptied before the request, so the view clears at once; then the filter is
        // set to 2 and loading restarts at page 1.
        newAppreciationData.clear()
        req.read = 2
        loadAppreciationData(isRefresh = true)
    }

    /** 获取未读的赏析数据 */
    fun loadUnReadPoem() {
        // Same flow as the read filter, with read set to 1.
        newAppreciationData.clear()
        req.read = 1
        loadAppreciationData(isRefresh = true)
    }

    /** 获取所有赏析 */
    fun loadAllPoem() {
        // Same flow, with read set to 0.
        newAppreciationData.clear()
        req.read = 0
        loadAppreciationData(isRefresh = true)
    }

    /** 监听音乐播放状态的回调 */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // postValue hands the value to the main thread, so this callback may arrive on any thread.
        _isPlaying.postValue(isPlaying)
    }

    /**
     * currentItem indexes newAppreciationData; an index outside the list throws.
     */
    fun playOrResume(currentItem: Int) {
        // Cleared here and set by pause, so it records whether the last user action was a pause.
        userStop = false
        val appreciationPlayerIsPlaying = PlayerManager.instance().appreciationPlayerIsPlaying()
        val appreciation = newAppreciationData[currentItem]
        if (appreciationPlayerIsPlaying) {
            // 音乐正在播放
            val currentMediaItem =
                PlayerManager.instance().appreciationPlayerCurrentMediaItem()
            if (currentMediaItem != null) {
                // Media ids are set to the URL when items are built, so comparing the id with
                // mediaUrl tells whether this entry is the current track.
                if (currentMediaItem.mediaId == appreciation.mediaUrl) {
                    // 播放的是同一首音乐
                    _isPlaying.postValue(true)
                    return
                }
            }
            val mediaUrl = appreciation.mediaUrl
            // An entry with no mediaUrl starts nothing.
            if (mediaUrl != null) {
                PlayerManager.instance().playAppreciation(
                    MediaItem.Builder().setUri(mediaUrl).setMediaId(mediaUrl).build()
                )
            }
        } else {
            // The URL serves as both URI and media id, which lets later calls match the current
            // item by id.
            val playMedia = {
                val mediaUrl = appreciation.mediaUrl
                if (mediaUrl != null) {
                    val mediaItem = MediaItem.Builder().setUri(mediaUrl)
                        .setMediaId(mediaUrl).build()
                    PlayerManager.instance().playAppreciation(mediaItem)
                }
            }
            val currentMediaItem =
                PlayerManager.instance().appreciationPlayerCurrentMediaItem()
            // Not playing: with no current item, start; with the same item, act on player state;
            // with another item, start this one.
            when {
                currentMediaItem == null -> {
                    playMedia()
                }
                currentMediaItem.mediaId == appreciation.mediaUrl -> {
                    // 音乐未播放 且是相同音乐
                    when (PlayerManager.instance().appreciationPlayerState()) {
                        Player.STATE_IDLE -> {
                            playMedia()
                        }
                        Player.STATE_BUFFERING -> {
                            _isPlaying.postValue(true)
                        }
                        Player.STATE_READY -> {
                            PlayerManager.instance().playAppreciationPlayer()
                        }
                        Player.STATE_ENDED -> {
                            playMedia()
                        }
                    }
                }
                else -> {
                    playMedia()
                }
            }
        }

    }

    /**
     * Same decisions as the index overload, but the caller's URL is compared with the current
     * media id.
     */
    fun playOrResume(url: String) {
        userStop = false
        val appreciationPlayerIsPlaying = PlayerManager.instance().appreciationPlayerIsPlaying()
        if (appreciationPlayerIsPlaying) {
            // 音乐正在播放
            val currentMediaItem =
                PlayerManager.instance().appreciationPlayerCurrentMediaItem()
            if (currentMediaItem != null) {
                if (currentMediaItem.mediaId == url) {
                    // 播放的是同一首音乐
                    _isPlaying.postValue(true)
                    return
                }
            }
            // PermissionVMPlayOrResumePlayMediaClosure2(url) builds a callable for this URL,
            // invoked at once here.
            PermissionVMPlayOrResumePlayMediaClosure2(url)()
        } else {
            // Kept and called only in the branches below.
            val playMedia = PermissionVMPlayOrResumePlayMediaClosure2(url)
            val currentMediaItem =
                PlayerManager.instance().appreciationPlayerCurrentMediaItem()
            when {
                currentMediaItem == null -> {
                    playMedia()
                }
                currentMediaItem.mediaId == url -> {
                    // 音乐未播放 且是相同音乐
                    when (PlayerManager.instance().appreciationPlayerState()) {
                        Player.STATE_IDLE -> {
                            playMedia()
                        }
                        Player.STATE_BUFFERING -> {
                            _isPlaying.postValue(true)
                        }
                        Player.STATE_READY -> {
                            PlayerManager.instance().playAppreciationPlayer()
                        }
                        Player.STATE_ENDED -> {
                            playMedia()
                        }
                    }
                }
                else -> {
                    playMedia()
                }
            }
        }

    }

    fun pause() {
        // Marks the pause as user-made; both playOrResume overloads reset it.
        userStop = true
        PlayerManager.instance().pauseAppreciationPlayer()
    }

    override fun release() {
        // Stops the shared appreciation player.
        PlayerManager.instance().stopAppreciationPlayer()
    }

    private var _mSingleAppreciation = MutableLiveData<SingleAppreciation>()
    /**
     * Exposes the same MutableLiveData, so outside code can also post to it.
     */
    val mSingleAppreciation = _mSingleAppreciation

    /**
     * Returns the launched Job; earlier calls are not cancelled, so responses may arrive in any
     * order.
     */
    fun loadSingleAppreciationData(appreciationId: Int) = viewModelScope.launch {
        val singleAppreciationReq = SingleAppreciationReq(appreciationId)
        mCoreRepository.loadSingleAppreciation(
            singleAppreciationReq.encrypt(),
            object : RepositoryDataCallback<SingleAppreciation> {
                override fun success(data: SingleAppreciation) {
                    // Posts the result to observers of mSingleAppreciation.
                    mSingleAppreciation.postValue(data)
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    // Logic errors become a toast message; only this error case is handled in this
                    // callback.
                    _toastMsg.postValue(Pair(true, logicException.errorMsg))
                }

            }
        )
    }

    fun requestParams() {
        // A default instance is passed for a missing key; the null check below still guards a null
        // result.
        val appreciationPageAndType = MMKV.defaultMMKV().decodeParcelable(
            "APPRECIATION_PAGE_AND_TYPE",
            AppreciationPageAndType::class.java,
            AppreciationPageAndType()
        )
        if (appreciationPageAndType != null) {
            // Restores the filter and page saved by the last successful load, so paging resumes
            // where it stopped.
            req.read = appreciationPageAndType.type
            req.page = appreciationPageAndType.page
        }
    }

    fun refreshDB() {
        // Defaults to 0 when no insert time has been saved, so the first check always clears the
        // table.
        val decodeLong = MMKV.defaultMMKV().decodeLong("KEY_APPRECIATION_DB_INSERT_TIME", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        // For example, an insert at time T and a check at T + 86400000 meets the threshold, so the
        // table is cleared.
        if (currentTimeMillis - decodeLong >= 86400000L) {
            DB.instance().appDB.appreciationDao().clear()
        }
    }

    fun refreshCachedIndex() {
        // Uses a default index when none is stored, then calls reset on it.
        MMKV.defaultMMKV().decodeParcelable(
            "APPRECIATION_INDEX", AppreciationCachedIndex::class.java,
            AppreciationCachedIndex()
        )!!.reset()
    }

    /**
     * Read and cleared by the next successful refresh, which puts it at the top of the list.
     */
    var recommendAppreciation : AudioIndexResp.Appreciate? = null

    var userStop = false

    fun updateToDb(appreciation: Appreciation) {
        // Writes one entry to the local table; newAppreciationData is not changed.
        DB.instance().appDB.appreciationDao().insert(appreciation)
    }
}
