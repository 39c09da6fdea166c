/*
 * A view model that pages through appreciation items from the repository, keeps them in an
 * observable list and a local database cache, and drives the shared appreciation audio player.
 * loadAppreciationData cancels any earlier load and sends the encrypted request. When page 1
 * arrives it resets the database cache, then it advances the page, saves the page and read filter
 * in MMKV, and merges new rows into newAppreciationData. requestParams restores that saved page
 * and filter, and getCachedData fills the list from the database. The two playOrResume overloads
 * inspect the player before starting, resuming or only reporting playback, while
 * onIsPlayingChanged keeps isPlaying in step with the player.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.Player
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AppreciationCachedIndex
import com.misatix.gushici.qgs.bean.AppreciationData
import com.misatix.gushici.qgs.bean.AppreciationLimit
import com.misatix.gushici.qgs.bean.AppreciationPageAndType
import com.misatix.gushici.qgs.bean.SingleAppreciation
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.AppreciationDataReq
import com.misatix.gushici.qgs.bean.resp.AudioIndexResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Appreciation
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppreciationVM @Inject constructor() : BaseViewModel(), Player.Listener {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    /**
     * Created lazily on first use; its page and read fields are the paging state shared by
     * loadAppreciationData, the three filter loaders and requestParams.
     */
    private val req: AppreciationDataReq by lazy(AppreciationVMReqClosure2)

    val newAppreciationData = ObservableArrayList<Appreciation>()

    /**
     * When set, a successful refresh moves this item to the top of the results and then clears it,
     * so it is inserted only once.
     */
    var recommendAppreciation: AudioIndexResp.Appreciate? = null

    /**
     * Kept so that each new load cancels the previous one, which stops two overlapping loads from
     * both advancing req.page.
     */
    private var loadAppreciationDataJob: Job? = null

    private val _isPlaying = MutableLiveData(false)
    val isPlaying: MutableLiveData<Boolean> = _isPlaying

    private val _mSingleAppreciation = MutableLiveData<SingleAppreciation>()
    val mSingleAppreciation: MutableLiveData<SingleAppreciation> = _mSingleAppreciation

    private val _isLimit = MutableLiveData<Boolean>()
    val isLimit: LiveData<Boolean> = _isLimit

    /**
     * Set to true by the id-based playOrResume, and to false by the url-based overload and by
     * pause.
     */
    var userPlay = true

    init {
        // Without this registration, onIsPlayingChanged is never called and isPlaying stays at its
        // initial false.
        PlayerManager.instance().addAppreciationPlayerListener(this)
    }

    fun loadAppreciationData(isRefresh: Boolean) {
        loadAppreciationDataJob?.cancel()
        loadAppreciationDataJob = viewModelScope.launch {
            // A refresh restarts at page 1, which also triggers the cache reset in success.
            if (isRefresh) req.page = 1
            val params = req.encrypt()
            mCoreRepository.loadAppreciationData(params, object :
                Callback<AppreciationData>(this@AppreciationVM) {
                override fun success(data: AppreciationData) {
                    // A first page means a fresh list: the table is cleared, and the same
                    // timestamp is stored for refreshDB's expiry check and passed to
                    // updateStartTime on the cached index.
                    if (req.page == 1) {
                        val time = System.currentTimeMillis()
                        DB.instance().appDB.appreciationDao().clear()
                        MMKV.defaultMMKV().encode("KEY_APPRECIATION_DB_INSERT_TIME", time)
                        MMKV.defaultMMKV().decodeParcelable(
                            "APPRECIATION_INDEX",
                            AppreciationCachedIndex::class.java,
                            AppreciationCachedIndex()
                        )!!.updateStartTime(time)
                    }
                    // The page advances before it is saved, so the stored value is the next page
                    // to request; after page 1 succeeds, 2 is saved.
                    req.page++
                    MMKV.defaultMMKV().encode(
                        "APPRECIATION_PAGE_AND_TYPE",
                        AppreciationPageAndType(req.page, req.read)
                    )
                    val tempData = arrayListOf<Appreciation>()
                    data.rows.forEach { row ->
                        tempData.addAll(mutableListOf(row.buildToAppreciation()))
                    }
                    tempData.toMutableList().apply {
                        // On an empty result the loading flag is turned off and the return leaves
                        // success without touching the list, although req.page has already
                        // advanced.
                        if (isEmpty()) {
                            _isLoading.postValue(false to "")
                            return
                        }
                        if (null != recommendAppreciation && isRefresh) {
                            // Any copy of the recommended item already in the page is removed
                            // first, so it appears only once, at index 0.
                            removeAll { it.id == recommendAppreciation!!.id }
                            add(0, recommendAppreciation!!.run {
                                Appreciation(
                                    id = id,
                                    collection = collection,
                                    img = img,
                                    content = content,
                                    poetryId = poetryId,
                                    read = read,
                                    thumb = "",
                                    mediaUrl = soundUrl
                                )
                            })
                            recommendAppreciation = null
                        }
                        // The whole page, including the recommended item, is written to the
                        // database before being diffed against the list.
                        DB.instance().appDB.appreciationDao().insert(this)
                        (if (isRefresh) this else subtract(newAppreciationData)).apply {
                            _isLoading.postValue(false to "")
                            // On refresh the list is replaced by this page; otherwise subtract
                            // keeps only items not already in newAppreciationData, so a page made
                            // entirely of duplicates changes nothing.
                            if (isNotEmpty()) {
                                if (isRefresh) newAppreciationData.clear()
                                newAppreciationData.addAll(this)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Returns false and leaves the list alone when the cache is empty; otherwise it appends every
     * cached row without clearing first.
     */
    fun getCachedData(): Boolean {
        DB.instance().appDB.appreciationDao().allAppreciation().let {
            if (it.isEmpty()) return false
            newAppreciationData.addAll(it)
        }
        return true
    }

    /**
     * The three filter loaders differ only in the read value they set (2, 1 or 0); each clears the
     * list and reloads from page 1.
     */
    fun loadHaveReadPoem() {
        newAppreciationData.clear()
        req.read = 2
        loadAppreciationData(true)
    }

    fun loadUnReadPoem() {
        newAppreciationData.clear()
        req.read = 1
        loadAppreciationData(true)
    }

    fun loadAllPoem() {
        newAppreciationData.clear()
        req.read = 0
        loadAppreciationData(true)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        this._isPlaying.postValue(isPlaying)
    }

    /**
     * A missing user or an inactive VIP falls back to the stored AppreciationLimit (or its
     * default); an active VIP is never limited.
     */
    fun audioIsLimit(appreciationId: Int): Boolean {
        val userDetail = MMKV.defaultMMKV().decodeParcelable(
            "KEY_USER_DETAIL",
            UserDetail::class.java
        )
        if (null == userDetail || !userDetail.isVipActive()) {
            MMKV.defaultMMKV().decodeParcelable(
                "KEY_APPRECIATION_VIP_LIMIT",
                AppreciationLimit::class.java,
                AppreciationLimit.default()
            )!!.also {
                return it.audioLimit(appreciationId)
            }
        }
        return false
    }

    fun playOrResume(appreciationId: Int) {
        // A limited item only posts isLimit and never reaches the player.
        if (audioIsLimit(appreciationId)) {
            _isLimit.postValue(true)
            return
        }
        userPlay = true
        val finded = PlayerManager.instance().appreciationPlayerIsPlaying()
        // first throws if appreciationId is not in newAppreciationData.
        val item = newAppreciationData.first { it.id == appreciationId }
        // While something is playing, isPlaying is reported only if the current media id matches
        // this item's mediaUrl; a different playing item is left running.
        if (finded) {
            val item1 = PlayerManager.instance().appreciationPlayerCurrentMediaItem() ?: return
            if (item1.mediaId != item.mediaUrl) return
            _isPlaying.postValue(true)
        } else {
            val resume: () -> Unit = AppreciationVMPlayOrResumePlayMediaClosure(item)
            val item1 = PlayerManager.instance().appreciationPlayerCurrentMediaItem()
            // When the player is idle, a missing or different current item starts this item's
            // media. For the same item, idle or ended restarts it, buffering only reports playing,
            // ready resumes, and other states do nothing.
            if (null == item1) resume() else {
                if (item1.mediaId != item.mediaUrl) resume()
                else when (PlayerManager.instance().appreciationPlayerState()) {
                    Player.STATE_IDLE, Player.STATE_ENDED -> resume()
                    Player.STATE_BUFFERING -> _isPlaying.postValue(true)
                    Player.STATE_READY -> PlayerManager.instance().playAppreciationPlayer()
                }
            }
        }
    }

    /**
     * Same decision tree keyed by a raw url, with no limit check.
     */
    fun playOrResume(url: String) {
        userPlay = false
        val finded = PlayerManager.instance().appreciationPlayerIsPlaying()
        if (finded) {
            val item = PlayerManager.instance().appreciationPlayerCurrentMediaItem() ?: return
            if (item.mediaId != url) return
            _isPlaying.postValue(true)
        } else {
            val resume: () -> Unit = AppreciationVMPlayOrResumePlayMediaClosure2(url)
            val item = PlayerManager.instance().appreciationPlayerCurrentMediaItem()
            if (null == item) resume() else {
                if (item.mediaId != url) resume()
                else when (PlayerManager.instance().appreciationPlayerState()) {
                    Player.STATE_IDLE, Player.STATE_ENDED -> resume()
                    Player.STATE_BUFFERING -> _isPlaying.postValue(true)
                    Player.STATE_READY -> PlayerManager.instance().playAppreciationPlayer()
                }
            }
        }
    }

    fun pause() {
        userPlay = false
        PlayerManager.instance().pauseAppreciationPlayer()
    }

    /**
     * Stops the shared appreciation player.
     */
    override fun release() {
        PlayerManager.instance().stopAppreciationPlayer()
    }

    /**
     * The Job is returned so the caller can wait on or cancel the single-item load.
     */
    fun loadSingleAppreciationData(appreciationId: Int): Job {
        return viewModelScope.launch(
            block = AppreciationVMLoadSingleAppreciationDataClosure(appreciationId, this@AppreciationVM)
        )
    }

    fun requestParams() {
        val params = MMKV.defaultMMKV().decodeParcelable(
            "APPRECIATION_PAGE_AND_TYPE",
            AppreciationPageAndType::class.java,
            AppreciationPageAndType()
        )
        // Guards against decodeParcelable returning null despite the default.
        if (null == params) return
        req.run {
            read = params.type
            page = params.page
        }
    }

    fun refreshDB() {
        val refreshTimeStamp = System.currentTimeMillis()
        val dbInsertTimeStamp = MMKV.defaultMMKV().decodeLong(
            "KEY_APPRECIATION_DB_INSERT_TIME",
            0L
        )
        // cached data expires after one day
        val isExpire = refreshTimeStamp - dbInsertTimeStamp >= 86400000L
        // With no stored insert time the default 0 applies, so the difference equals the current
        // time and the cache is always cleared.
        if (isExpire) DB.instance().appDB.appreciationDao().clear()
    }

    /**
     * Calls reset on the persisted cached index, or on a fresh default if none is stored.
     */
    fun refreshCachedIndex() {
        MMKV.defaultMMKV().decodeParcelable(
            "APPRECIATION_INDEX",
            AppreciationCachedIndex::class.java,
            AppreciationCachedIndex()
        )!!.reset()
    }

    /**
     * Only the database row is updated by id; newAppreciationData is not changed.
     */
    fun updateLatestReadStatus(appreciation: Appreciation) {
        DB.instance().appDB.appreciationDao()
            .updateReadStatus(appreciation.id, appreciation.read)
    }

    /**
     * Like updateLatestReadStatus, this writes the collection flag to the row by id.
     */
    fun updateLatestFavoriteState(appreciation: Appreciation) {
        DB.instance().appDB.appreciationDao()
            .updateFavoriteState(appreciation.id, appreciation.collection)
    }
}
