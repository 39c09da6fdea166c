/*
 * Backs a paged playlist screen. loadPlayList fills playListData and the published response,
 * either from an in-memory cache on refresh or from the repository, and queues each new row in the
 * shared player as a MediaItem tagged with its poem id. Each successful fetch advances req.page,
 * posts a sticky event and merges the rows into one cache key, so a later refresh resumes from the
 * cached page. While the player is playing, a main-looper handler posts the remaining time once a
 * second. Play-mode cycling and pausing or resuming background music also go through
 * PlayerManager.
 */
package com.misatix.gushici.qgs.vm

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CacheMemoryUtils
import com.google.android.exoplayer2.MediaItem
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.req.PlayListReq
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.utils.TimeFormatUtil
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PlayListVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    /**
     * Set when stopOtherPlayer pauses background music. tryResumeBgm resumes only while it is
     * true, and nothing shown clears it.
     */
    private var mStopBgm = false

    val playListData = ObservableArrayList<PlayListResp.Row>()

    /**
     * This is the next page to request, not the last one loaded: success increments req.page after
     * each fetch, so after page 1 arrives it reads 2.
     */
    val currentPage: Int
        get() {
            return req.page
        }

    fun initPage(page: Int) {
        req.page = page
    }
    
    /**
     * Appends only rows not already in playListData, by equals, and mirrors those rows into the
     * published response. If no response is published yet, only playListData grows. The player
     * queue is not touched.
     */
    fun addData(data: PlayListResp) {
        val list = mutableListOf<PlayListResp.Row>()
        data.rows.forEach {
            val contains = playListData.contains(it)
            if (!contains) {
                playListData.add(it)
                list.add(it)
            }
        }
        if(list.isEmpty()) return
        val value = _playListResp.value ?: return
        value.rows.addAll(list)
    }

    private val _playListResp = MediatorLiveData<PlayListResp>()

    val playListResp: LiveData<PlayListResp>
        get() = _playListResp

    private val req = PlayListReq(1, 20)

    private val _repeatMode = MutableLiveData<Int>()
    val repeatMode: LiveData<Int>
        get() = _repeatMode

    private val _playTimeStr = MutableLiveData<Pair<Int, String>>()
    val playTimeStr: LiveData<Pair<Int, String>>
        get() = _playTimeStr

    fun loadPlayList(isRefresh: Boolean) = viewModelScope.launch {
        // Non-refresh calls keep the current page and always skip the cache below.
        if (isRefresh) {
            req.page = 1
        }

        if (isRefresh)
            _isLoading.postValue(Pair(true, ""))

        // 先从内存中获取
        val data =
            CacheMemoryUtils.getInstance().get<PlayListResp>("KEY_PLAY_LIST")
        // The cache is used only on refresh with non-empty rows. The restored page is the next
        // page that cacheToMemory stored, so the following load continues past the cached rows.
        // Filtering out rows already shown keeps duplicates out of both the list and the player
        // queue.
        if (data != null && data.rows.isNotEmpty() && isRefresh) {
            req.page = data.page
            val newRows = data.rows.filter { !playListData.contains(it) }
            playListData.addAll(newRows)
            _emptyData.postValue(playListData.isEmpty())
            val value = _playListResp.value
            if (value == null)
                // The coroutine runs on viewModelScope's main dispatcher, so the value can be set
                // directly here.
                _playListResp.value = data
            else
                value.rows.addAll(newRows)

            _isLoading.postValue(Pair(false, ""))

            val mediaItems = mutableListOf<MediaItem>()
            newRows.forEach {
                // The URI and media id are the row content, and the tag is the poetry id. The
                // progress runnable and getCurrentItemPoemId read that tag back as an Int.
                val mediaItem = MediaItem.Builder()
                    .setUri(Uri.parse(it.content))
                    .setMediaId(it.content)
                    .setTag(it.poetry.id)
                    .build()
                mediaItems.addAll(mutableListOf(mediaItem))
            }
            PlayerManager.instance().playListAddItems(mediaItems)
            return@launch
        }

        val encrypt = req.encrypt()
        mCoreRepository.playList(encrypt, object : Callback<PlayListResp>(this@PlayListVM) {
            override fun success(data: PlayListResp) {
                req.page += 1
                // Unlike the cache path, network rows are added without a duplicate check.
                playListData.addAll(data.rows)
                _emptyData.postValue(playListData.isEmpty())
                val value = _playListResp.value
                if (value == null)
                    _playListResp.postValue(data)
                else
                    value.rows.addAll(data.rows)

                _isLoading.postValue(Pair(false, ""))

                val mediaItems = mutableListOf<MediaItem>()
                data.rows.forEach {
                    val mediaItem = MediaItem.Builder()
                        .setUri(Uri.parse(it.content))
                        .setMediaId(it.content)
                        .setTag(it.poetry.id)
                        .build()
                    mediaItems.addAll(mutableListOf(mediaItem))
                }
                PlayerManager.instance().playListAddItems(mediaItems)

                // The sticky event carries the already incremented page.
                EventBus.getDefault().postSticky(Pair(req.page, data))

                // 缓存到内存中
                data.page = req.page
                cacheToMemory(data)
            }
        })
    }

    /**
     * Merges into the single cached response on the IO dispatcher. It starts from an empty
     * default, appends rows not already present, and overwrites page and total with the latest
     * values.
     */
    fun cacheToMemory(data: PlayListResp) = viewModelScope.launch(Dispatchers.IO) {
        val oldData = CacheMemoryUtils.getInstance()
            .get("KEY_PLAY_LIST", PlayListResp(mutableListOf(), 0))
        data.rows.forEach main@{
            if (oldData.rows.contains(it))
                return@main
            oldData.rows.add(it)
        }
        oldData.page = data.page
        oldData.total = data.total
        CacheMemoryUtils.getInstance().put("KEY_PLAY_LIST", oldData)
    }

    // Cycles 0 (random) -> 1 -> 2 -> 0
    fun changePlayMode() {
        // Falls back to the player's mode before the first change. For example, mode 2 gives (2 +
        // 1) % 3 = 0, which is random.
        val mode = ((_repeatMode.value
            ?: PlayerManager.instance().getPlayListPlayerMode()) + 1) % 3
        _repeatMode.postValue(mode)
        if (mode == 0) {
            PlayerManager.instance().setPlayListPlayMode(mode)
            PlayerManager.instance().setPlayListRandom(true)
        } else if (mode == 1) {
            PlayerManager.instance().setPlayListPlayMode(mode)
            PlayerManager.instance().setPlayListRandom(false)
        } else if (mode == 2) {
            PlayerManager.instance().setPlayListPlayMode(mode)
            PlayerManager.instance().setPlayListRandom(false)
        }
    }

    private val mHandler = Handler(Looper.getMainLooper())
    private val mProgressRunnable = object : Runnable {
        override fun run() {
            val duration = PlayerManager.instance().getPlayListPlayerDuration()
            val position = PlayerManager.instance().getPlayListPlayerCurrentPosition()
            val item = PlayerManager.instance().playListCurrentItem()
            if (item == null) return
            // The tag is the poetry id set when the MediaItem was built. The non-null assertion
            // relies on every queued item having a local configuration.
            val poemId = item.localConfiguration!!.tag as Int

            // Remaining time, not elapsed time. For example, duration 60000 and position 15000
            // give 45000 ms. The runnable reschedules itself every second until it is removed.
            val currentTime = duration - position
            val timeString = TimeFormatUtil.millisecondSecondToString(currentTime)
            _playTimeStr.postValue(Pair(poemId, timeString))
            mHandler.postDelayed(this, 1000)
        }
    }

    fun getCurrentItemPoemId(): Int {
        val item = PlayerManager.instance().playListCurrentItem() ?: return -1
        val poemId = item.localConfiguration?.tag as Int
        // Returns the id only if a loaded row has it; otherwise it returns -1.
        val find = playListData.find {
            it.poetryId == poemId
        }
        return find?.poetryId ?: -1
    }

    fun resetAllItemProgress() {
        // Every row except the current one shows its full duration again.
        playListData.forEach {
            if (it.isCurrent)
                return@forEach
            it.sound.progressString =
                TimeFormatUtil.millisecondSecondToString(it.sound.soundDuration.toLong())
        }
    }

    fun stopOtherPlayer() {
        val playing = PlayerManager.instance().bgmPlayerIsPlaying()
        if (playing) {
            mStopBgm = true
            PlayerManager.instance().pauseBgm()
        }

        PlayerManager.instance().pauseInteractivePlayer()
    }

    fun tryResumeBgm() {
        val bgmPlayerIsPlaying = PlayerManager.instance().bgmPlayerIsPlaying()
        val mediaId = PlayerManager.instance().currentBgmMediaId()
        val keyPlayBgm = MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM", false)
        // Resumes only when the playlist is idle, the KEY_PLAY_BGM setting is on, the background
        // player is stopped but still has a media id, and this VM paused it.
        if (!PlayerManager.instance().playListPlayerIsPlaying() &&
            keyPlayBgm && !bgmPlayerIsPlaying && !TextUtils.isEmpty(mediaId)
            && mStopBgm
        ) {
            PlayerManager.instance().playListPause()
            PlayerManager.instance().resumeBgm()
        }
    }

    fun updateProgressWhenPlayingChanged(playing: Boolean) =
        viewModelScope.launch(Dispatchers.IO) {
            if (playing) {
                // The coroutine runs on IO, but the handler posts to the main looper, so the
                // runnable runs on the main thread. Removing it first prevents two
                // self-rescheduling chains.
                mHandler.removeCallbacks(mProgressRunnable)
                mHandler.post(mProgressRunnable)
            } else {
                mHandler.removeCallbacks(mProgressRunnable)
            }
        }

    override fun release() {
        super.release()
        // Without this, the runnable would keep posting every second after release.
        mHandler.removeCallbacks(mProgressRunnable)
    }
}
