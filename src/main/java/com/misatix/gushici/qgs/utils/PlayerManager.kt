/*
 * Holds one shared set of ExoPlayer instances, one per audio role: background music, interactive
 * clips, appreciation narration, a playlist, poem reading, a sound library and AI audio. Callers
 * get it through instance() and drive each player through its own group of play, pause and query
 * methods. Some start methods quiet other roles: appreciation pauses the playlist and sound
 * players, the playlist stops background music, and playSound pauses background music. As an app
 * status listener it pauses background music when the app goes to the background and undoes that
 * on return, unless the MMKV flag KEY_PLAY_BGM_IN_BACKGROUND is true. The sound library relies on
 * soundListData matching the sound player's media items position for position, while playIndex and
 * playIndexList feed the next and previous picks made under playMode.
 */
package com.misatix.gushici.qgs.utils

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableArrayList
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.resp.PlayListResp

/**
 * The constructor is private, so the companion is the only way to get the object; all seven
 * players are built and configured when it is first created.
 */
class PlayerManager private constructor() : Utils.OnAppStatusChangedListener, Player.Listener {

    companion object {
        private var instance: PlayerManager? = null
            get() {
                if (field == null) {
                    field = PlayerManager()
                }
                return field
            }

        @Synchronized
        fun instance(): PlayerManager {
            // The getter above has just filled the field, so the !! cannot fail.
            return instance!!
        }
    }

    /**
     * Every player is built on the thread that first calls instance(), and mHandler needs that
     * thread's Looper, so the first call must come from a thread that has one, such as the main
     * thread.
     */
    private val mBgmPlayer: ExoPlayer = ExoPlayer.Builder(App.mAppContext).build()

    private val mInteractivePlayer: ExoPlayer = ExoPlayer.Builder(App.mAppContext).build()

    // 诗文赏析播放器
    private val mAppreciationPlayer: ExoPlayer = ExoPlayer.Builder(App.mAppContext).build()

    // 歌单播放器
    private var mPlayListPlayer: ExoPlayer = ExoPlayer.Builder(App.mAppContext).build()

    // 诗词朗读播放器
    private val mPoemPlayer: ExoPlayer = ExoPlayer.Builder(App.mAppContext).build()

    // 音效播放器
    private var mSoundPlayer: ExoPlayer = ExoPlayer.Builder(App.mAppContext).build()

    // Ai播放器
    private var mAiPlayer: ExoPlayer = ExoPlayer.Builder(App.mAppContext).build()

    /**
     * Although lazy, it is created during construction because the init block reads its listeners.
     */
    private val mAudioCacheHelper by lazy { AudioCacheHelper() }

    /**
     * Set only when onBackground itself pauses background music, so onForeground acts only on
     * pauses this class caused.
     */
    private var bgmPlayerPausedWhenBackground = false

    /**
     * Read only by getNextSound and getPreviousSound; changing it does not change mSoundPlayer's
     * repeatMode or shuffle setting.
     */
    var playMode = 0// 0:顺序播放 1:列表循环 2:单曲循环 3:随机播放
    val soundListData = ObservableArrayList<PlayListResp.Row>()
    /**
     * History of played sound indices, newest first: playSound pushes at position 0 and
     * getPreviousSound in mode 3 pops from the front.
     */
    val playIndexList =  ObservableArrayList<Int>()
    /**
     * Index into soundListData of the sound last started by playSound.
     */
    var playIndex = 0
    private val mHandler: Handler

    /**
     * Interactive, appreciation and AI audio play once; background music loops its single item;
     * the playlist and sound players loop the whole queue.
     */
    init {
        mInteractivePlayer.repeatMode = Player.REPEAT_MODE_OFF
        mBgmPlayer.repeatMode = Player.REPEAT_MODE_ONE

        mAppreciationPlayer.repeatMode = Player.REPEAT_MODE_OFF
        mAppreciationPlayer.addListener(mAudioCacheHelper.mAudioCacheListener)

        mPlayListPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mPlayListPlayer.addListener(mAudioCacheHelper.mAudioCacheListener)

        mSoundPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mSoundPlayer.addListener(mAudioCacheHelper.mAudioCacheListener)
        // soundReset adds these same two listeners back to its new player, so the two places must
        // stay in step.
        mSoundPlayer.addListener(mAudioCacheHelper.mAudioLocalListener)

        mAiPlayer.repeatMode = Player.REPEAT_MODE_OFF

        // WAKE_MODE_LOCAL has ExoPlayer hold a partial wake lock while the sound player plays.
        mSoundPlayer.setWakeMode(C.WAKE_MODE_LOCAL)

        // 前后台切换监听
        AppUtils.registerAppStatusChangedListener(this)

        // pauseRunnable runs on this Looper, the one belonging to the thread that built the
        // manager.
        mHandler = Handler(Looper.myLooper()!!)

    }

    // 交互音频 播放器
    fun playInteractivePlayer(mediaItems: List<MediaItem>) {
        // An empty list returns early, leaving whatever clip is already queued playing.
        if (mediaItems.isEmpty()) return
        // Stopping and clearing first means the new list replaces the queue rather than being
        // appended to it.
        mInteractivePlayer.stop()
        mInteractivePlayer.clearMediaItems()
        for (mediaItem in mediaItems) {
            mInteractivePlayer.addMediaItem(mediaItem)
        }
        mInteractivePlayer.prepare()
        mInteractivePlayer.play()
    }

    fun pauseInteractivePlayer() {
        mInteractivePlayer.pause()
    }

    fun addInteractivePlayerCallback(callback: Player.Listener) {
        mInteractivePlayer.addListener(callback)
    }

    fun removeInteractivePlayerCallback(callback: Player.Listener) {
        mInteractivePlayer.removeListener(callback)
    }


    // 诗文赏析 播放器
    fun playAppreciation(mediaItem: MediaItem) {
        mAppreciationPlayer.stop()
        mAppreciationPlayer.clearMediaItems()
        // Index 0 is read from the converted list, so convert must return at least one item for
        // the single input.
        val items = mAudioCacheHelper.convert(mutableListOf(mediaItem))
        mAppreciationPlayer.addMediaItem(items[0])
        mAppreciationPlayer.prepare()
        mAppreciationPlayer.play()

        // Runs after play() so the narration is heard without the playlist or sound library;
        // background music and poem audio are not touched.
        playListPause()
        pauseSound()
    }

    fun pauseAppreciationPlayer() {
        mAppreciationPlayer.pause()
    }

    fun playAppreciationPlayer() {
        mAppreciationPlayer.play()

        // 暂停播放器
        playListPause()
        pauseSound()
    }

    fun addAppreciationPlayerListener(listener: Player.Listener) {
        mAppreciationPlayer.addListener(listener)
    }

    fun appreciationPlayerIsPlaying(): Boolean {
        return mAppreciationPlayer.isPlaying
    }

    fun appreciationPlayerState(): Int {
        return mAppreciationPlayer.playbackState
    }

    fun appreciationPlayerCurrentMediaItem(): MediaItem? {
        return mAppreciationPlayer.currentMediaItem
    }

    fun stopAppreciationPlayer() {
        mAppreciationPlayer.stop()
        mAppreciationPlayer.clearMediaItems()
    }

    // 背景音播放器
    fun playBgm(mediaItem: MediaItem) {
        // For the same mediaId it resumes only a ready, paused player; if it is playing or
        // buffering the call does nothing, and in the idle or ended state it also does nothing.
        // After stopBgm the queue is empty, so the current id is null and the else branch starts
        // the item afresh.
        if (mBgmPlayer.currentMediaItem?.mediaId == mediaItem.mediaId) {
            // 判断是否在播放
            if (mBgmPlayer.isPlaying) {
                return
            }

            // 是否缓冲
            if (mBgmPlayer.playbackState == Player.STATE_BUFFERING) {
                return
            }

            if (mBgmPlayer.playbackState == Player.STATE_READY) {
                mBgmPlayer.play()
            }

        } else {
            // A different id replaces the queue with just this item and starts it.
            mBgmPlayer.stop()
            mBgmPlayer.clearMediaItems()
            mBgmPlayer.addMediaItem(mediaItem)
            mBgmPlayer.prepare()
            mBgmPlayer.play()
        }
    }

    fun addBgmPlayerListener(listener: Player.Listener) {
        mBgmPlayer.addListener(listener)
    }

    fun removeBgmPlayerListener(listener: Player.Listener) {
        mBgmPlayer.removeListener(listener)
    }

    /**
     * Null when nothing is queued, for example after stopBgm.
     */
    fun currentBgmMediaId(): String? {
        return mBgmPlayer.currentMediaItem?.mediaId
    }

    fun stopBgm() {
        mBgmPlayer.stop()
        mBgmPlayer.clearMediaItems()
    }

    fun pauseBgm() {
        mBgmPlayer.pause()
    }

    fun resumeBgm() {
        mBgmPlayer.play()
    }

    fun bgmPlayerIsPlaying(): Boolean {
        return mBgmPlayer.isPlaying
    }

    fun bgmState(): Int {
        return mBgmPlayer.playbackState
    }

    override fun onForeground(activity: Activity?) {
        // The flag is read on every switch, so changing it takes effect without registering again.
        if (MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM_IN_BACKGROUND", false)) return
        if (!bgmPlayerPausedWhenBackground) return
        // If playWhenReady is true, something started background music again while the app was
        // hidden, and it is paused; otherwise the pause made in onBackground is undone.
        if (mBgmPlayer.playWhenReady) {
            // 已准备好，但在播放中暂停
            mBgmPlayer.pause()
        } else {
            // 已准备好，继续播放
            mBgmPlayer.play()
        }
        bgmPlayerPausedWhenBackground = false
    }

    override fun onBackground(activity: Activity?) {
        if (MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM_IN_BACKGROUND", false)) return
        // A buffering player is paused as well so it does not begin sounding once the buffer
        // fills; either way the flag records that this class paused it.
        if (mBgmPlayer.isPlaying) {
            mBgmPlayer.pause()
            bgmPlayerPausedWhenBackground = true
        } else if (mBgmPlayer.playbackState == Player.STATE_BUFFERING) {
            mBgmPlayer.pause()
            bgmPlayerPausedWhenBackground = true
        }
    }


    // 歌单 播放器
    fun initPlayListPlayer(index: Int, mediaList: List<MediaItem>) {
        // An empty list returns before anything is stopped, so background music and the current
        // playlist keep going.
        if (mediaList.isEmpty()) {
            return
        }
        // 停止背景音播放器
        mBgmPlayer.stop()

        // Items pass through convert before being queued, as in appreciation and the sound
        // library.
        val list = mAudioCacheHelper.convert(mediaList)

        mPlayListPlayer.stop()
        mPlayListPlayer.clearMediaItems()
        mPlayListPlayer.addMediaItems(list)
        mPlayListPlayer.prepare()
        // seekTo takes the item index within the new queue; with index 2 playback starts at the
        // third item, at position 0.
        mPlayListPlayer.seekTo(index, 0)
        mPlayListPlayer.play()
    }

    // 歌单 添加 音源数据
    fun playListAddItems(mediaList: List<MediaItem>) {
        // Each queued item's tag is read back as an Int id to build the set of ids already
        // present.
        val items = ArrayList<Int>()
        for (index in 0 until mPlayListPlayer.mediaItemCount) {
            val item = mPlayListPlayer.getMediaItemAt(index)
            val tag = item.localConfiguration?.tag
            if (tag != null) {
                items.add(tag.toString().toInt())
            }
        }

        val newList = ArrayList<MediaItem>()
        for (item in mediaList) {
            // Every incoming item must carry a tag whose string form parses as an Int, or toInt
            // throws. With queued ids 5 and 7, incoming ids 7 and 9 append only 9. Items that
            // repeat each other within mediaList are not checked against one another.
            val tag = item.localConfiguration?.tag.toString().toInt()
            if (!items.contains(tag)) {
                newList.add(item)
            }
        }

        // Nothing new means no convert call and no change to the queue.
        if (newList.isEmpty()) return

        val list = mAudioCacheHelper.convert(newList)
        mPlayListPlayer.addMediaItems(list)
    }

    fun playListPlayerNext() {
        mPlayListPlayer.seekToNextMediaItem()
    }

    fun playListPlayerPrevious() {
        mPlayListPlayer.seekToPreviousMediaItem()
    }

    fun playListPause() {
        mPlayListPlayer.pause()
    }

    /**
     * The old player is released and replaced, so listeners added through
     * setPlayListPlayerListener stay on the released one; callers must add them again. Only the
     * cache listener and the loop-all mode are restored here.
     */
    fun playListReset() {
        mPlayListPlayer.stop()
        mPlayListPlayer.clearMediaItems()
        mPlayListPlayer.release()
        mPlayListPlayer = ExoPlayer.Builder(App.mAppContext).build()
        mPlayListPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mPlayListPlayer.addListener(mAudioCacheHelper.mAudioCacheListener)
    }

    /**
     * prepare is needed after stop or reset, because a stopped player is idle and play alone would
     * not load the media.
     */
    fun playListResume() {
        mPlayListPlayer.prepare()
        mPlayListPlayer.play()
    }

    fun playListCurrentItem(): MediaItem? {
        return mPlayListPlayer.currentMediaItem
    }

    fun setPlayListPlayerListener(listener: Player.Listener) {
        mPlayListPlayer.addListener(listener)
    }

    fun playListPlayerIsPlaying(): Boolean {
        return mPlayListPlayer.isPlaying
    }

    fun playListPlayerPlayWhenReady(): Boolean {
        return mPlayListPlayer.playWhenReady
    }

    /**
     * Position in milliseconds within the current item.
     */
    fun getPlayListPlayerCurrentPosition(): Long {
        return mPlayListPlayer.contentPosition
    }

    /**
     * C.TIME_UNSET when the duration is not yet known.
     */
    fun getPlayListPlayerDuration(): Long {
        return mPlayListPlayer.duration
    }

    fun getPlayListPlayerState(): Int {
        return mPlayListPlayer.playbackState
    }

    fun getPlayListCount(): Int {
        return mPlayListPlayer.mediaItemCount
    }

    // ExoPlayer.REPEAT_MODE_OFF
    // ExoPlayer.REPEAT_MODE_ONE
    // ExoPlayer.REPEAT_MODE_ALL
    fun getPlayListPlayerMode(): Int {
        return mPlayListPlayer.repeatMode
    }

    /**
     * The value goes straight to repeatMode, so callers pass Player.REPEAT_MODE_OFF, ONE or ALL.
     */
    fun setPlayListPlayMode(repeatMode: Int) {
        // 0:顺序播放 1:单曲循环 2:列表循环
        mPlayListPlayer.repeatMode = repeatMode
    }

    /**
     * Shuffle is separate from repeatMode; both can be on at once.
     */
    fun setPlayListRandom(random: Boolean) {
        mPlayListPlayer.shuffleModeEnabled = random
    }

    /**
     * Seeks within the current item, in milliseconds.
     */
    fun playListSeek(seekProgress: Long) {
        mPlayListPlayer.seekTo(seekProgress)
    }

    // 诗词朗读 播放器
    fun playPoemAudio(item: MediaItem) {
        // Stops and clears so the new reading replaces any earlier one.
        mPoemPlayer.stop()
        mPoemPlayer.clearMediaItems()
        mPoemPlayer.addMediaItem(item)
        mPoemPlayer.prepare()
        mPoemPlayer.play()
    }

    fun poemPlayerPause() {
        mPoemPlayer.pause()
    }

    // 暂停一段时间后恢复播放
    fun poemPlayerPauseTime(time: Long) {
        // 暂停播放器
        poemPlayerPause()
        // 注册恢复播放器定时器
        mHandler.removeCallbacks(pauseRunnable)
        // Removing first keeps at most one resume pending; a pause of 3000 ms followed by a pause
        // of 1000 ms resumes 1000 ms after the second call.
        mHandler.postDelayed(pauseRunnable, time)
    }

    fun poemPlayerStop() {
        // Cancels any pending timed resume before stopping.
        mHandler.removeCallbacks(pauseRunnable)
        mPoemPlayer.stop()
    }

    fun tryResumePoemPlayer(): Boolean {
        var isResume = false
        // Resumes only a loaded player that is paused, and returns true only in that case; a
        // stopped player is idle and stays silent.
        if (mPoemPlayer.playbackState == Player.STATE_READY && !mPoemPlayer.playWhenReady) {
            mPoemPlayer.play()
            isResume = true
        }
        return isResume
    }

    fun poemPlayerAddListener(listener: Player.Listener) {
        mPoemPlayer.addListener(listener)
    }

    fun poemPlayerRemoveListener(listener: Player.Listener) {
        mPoemPlayer.removeListener(listener)
    }

    /**
     * Unlike poemPlayerStop, this leaves a pending timed resume in place, but tryResumePoemPlayer
     * will not play an idle player.
     */
    fun stopPoemPlayer() {
        mPoemPlayer.stop()
    }

    fun getPoemPlayerCurrentPosition(): Long {
        return mPoemPlayer.contentPosition
    }

    fun getPoemPlayerDuration(): Long {
        return mPoemPlayer.duration
    }

    // 音效库
    fun addSoundData(index: Int, data: List<PlayListResp.Row>) {
        // containsAll relies on Row equality; when every row is already known the queue is kept
        // and only data[index] is started. index must be a valid position in data.
        if (soundListData.containsAll(data)) {
            playSound(data[index])
        } else {
            // Otherwise the row list and the player queue are both rebuilt from data in the same
            // order, so positions match.
            soundListData.clear()
            soundListData.addAll(data)
            mSoundPlayer.clearMediaItems()

            val list = ArrayList<MediaItem>()
            for (item in data) {
                // The content string is both the URI and the media id, and the Row itself goes in
                // the tag so getSoundPlayerCurrentPlay can return it.
                val mediaItem = MediaItem.Builder()
                    .setUri(Uri.parse(item.content))
                    .setMediaId(item.content)
                    .setTag(item)
                    .build()

                list.add(mediaItem)
            }

            val items = mAudioCacheHelper.convert(list)
            mSoundPlayer.addMediaItems(items)

            playSound(data[index])
        }
    }

    /**
     * Appends only rows not yet present, to both the row list and the player, without starting or
     * changing playback.
     */
    fun addSoundDataNoPlay(data: List<PlayListResp.Row>) {
        val list = ArrayList<MediaItem>()
        data.forEach {
            if (!soundListData.contains(it)) {
                soundListData.add(it)

                val mediaItem = MediaItem.Builder()
                    .setUri(Uri.parse(it.content))
                    .setMediaId(it.content)
                    .setTag(it)
                    .build()

                list.add(mediaItem)
            }
        }

        // An empty list still passes through convert and addMediaItems.
        val items = mAudioCacheHelper.convert(list)
        mSoundPlayer.addMediaItems(items)
    }

    fun soundRemove(item: PlayListResp.Row) {
        // The index is taken before removal so it points at the matching player item.
        val index = soundListData.indexOf(item)
        soundListData.remove(item)

        mSoundPlayer.removeMediaItem(index)
    }

    /**
     * Clears the player, the row list, the history and playIndex together, keeping them in step.
     */
    fun soundClear() {
        mSoundPlayer.stop()
        mSoundPlayer.clearMediaItems()
        soundListData.clear()
        playIndexList.clear()
        playIndex = 0
    }

    fun playSound(item: PlayListResp.Row) {
        // Stops the current sound and pauses background music before seeking.
        mSoundPlayer.stop()
        mBgmPlayer.pause()

        // A new row goes to the front of both the row list and the queue, so existing positions
        // shift up by one; this item is not passed through convert.
        if (!soundListData.contains(item)) {
            soundListData.add(0, item)
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(item.content))
                .setMediaId(item.content)
                .setTag(item)
                .build()
            mSoundPlayer.addMediaItem(0, mediaItem)
            playIndex = 0
            mSoundPlayer.seekToDefaultPosition(0)
        } else {
            // A known row is played at its position in soundListData, which is also its position
            // in the player queue.
            val index = soundListData.indexOf(item)
            playIndex = index
            mSoundPlayer.seekToDefaultPosition(index)
        }

        // prepare is required because stop left the player idle.
        mSoundPlayer.prepare()
        mSoundPlayer.play()

        LogUtils.i("33--------${mSoundPlayer.mediaItemCount}")

        // The chosen index is pushed onto the history after playback starts.
        playIndexList.add(0, playIndex)
    }

    /**
     * Only chooses the next Row; it does not start playback. Modes 0 and 1 step forward, mode 2
     * repeats, mode 3 picks at random. An index past the end wraps to the first row: with 4 rows
     * and playIndex 3 in mode 0, 4 is out of range and row 0 is returned. soundListData must not
     * be empty.
     */
    fun getNextSound(): PlayListResp.Row {
        var nextIndex = 0
        when (playMode) {
            0 -> nextIndex = playIndex + 1
            1 -> nextIndex = playIndex + 1
            2 -> nextIndex = playIndex
            3 -> nextIndex = (Math.random() * (soundListData.size - 1)).toInt()
        }

        return if (nextIndex < soundListData.size) {
            soundListData[nextIndex]
        } else {
            soundListData[0]
        }
    }

    /**
     * Only chooses a Row. Modes 0 and 1 step back, mode 2 repeats, and mode 3 pops the newest
     * history entry, falling back to 0 when the history is empty. Going below zero wraps to the
     * last row: with 4 rows and playIndex 0 in mode 0, -1 gives row 3.
     */
    fun getPreviousSound(): PlayListResp.Row {
        var previousIndex = 0
        when (playMode) {
            0 -> previousIndex = playIndex - 1
            1 -> previousIndex = playIndex - 1
            2 -> previousIndex = playIndex
            3 -> if(playIndexList.isNotEmpty()) previousIndex = playIndexList.removeFirst()
        }

        return if (previousIndex < 0 ) {
            soundListData[soundListData.size - 1]
        } else if (previousIndex < soundListData.size) {
            soundListData[previousIndex]
        } else {
            soundListData[0]
        }
    }

    /**
     * Sets the player's own repeatMode, separate from playMode.
     */
    fun setSoundPlayMode(repeatMode: Int) {
        mSoundPlayer.repeatMode = repeatMode
    }

    fun getSoundPlayerMode(): Int {
        return mSoundPlayer.repeatMode
    }

    /**
     * Returns the live observable list, so callers see later changes to it.
     */
    fun getSoundListData_2(): List<PlayListResp.Row> {
        return soundListData
    }

    fun getSoundPlayerCurrentPosition(): Long {
        return mSoundPlayer.contentPosition
    }

    fun getSoundPlayerDuration(): Long {
        return mSoundPlayer.duration
    }

    fun soundPlayerNext() {
        LogUtils.i("count=${mSoundPlayer.mediaItemCount}")
        LogUtils.i("hasNextMediaItem:${mSoundPlayer.hasNextMediaItem()}")
        // When there is no next item, a random position is chosen instead: with 5 items and a draw
        // of 0.73, 3.65 truncates to index 3.
        if (mSoundPlayer.hasNextMediaItem()) {
            mSoundPlayer.seekToNextMediaItem()
        } else {
            val random = Math.random() * mSoundPlayer.mediaItemCount
            LogUtils.i("random:$random")
            mSoundPlayer.seekToDefaultPosition(random.toInt())
        }
    }

    fun soundPlayerPrevious() {
        mSoundPlayer.seekToPreviousMediaItem()
    }

    fun soundListCurrentItem(): MediaItem? {
        return mSoundPlayer.currentMediaItem
    }

    fun soundListCount(): Int {
        return mSoundPlayer.mediaItemCount
    }

    fun soundPlayerIsPlaying(): Boolean {
        return mSoundPlayer.isPlaying
    }

    fun getSoundPlayerCurrentPlay(): PlayListResp.Row? {
        val currentMediaItem = mSoundPlayer.currentMediaItem
        // Returns the Row held in the current item's tag, or null when there is no current item or
        // no tag.
        return if (currentMediaItem?.localConfiguration?.tag == null) {
            null
        } else {
            mSoundPlayer.currentMediaItem?.localConfiguration?.tag as PlayListResp.Row
        }
    }

    /**
     * Toggles between playing and paused.
     */
    fun playSound() {
        if (mSoundPlayer.isPlaying) {
            mSoundPlayer.pause()
        } else {
            mSoundPlayer.play()
        }
    }

    fun playSound1() {
        mSoundPlayer.play()
    }

    fun pauseSound() {
        mSoundPlayer.pause()
    }

    fun setSoundRandom(random: Boolean) {
        mSoundPlayer.shuffleModeEnabled = random
    }

    /**
     * prepare lets this restart a stopped player as well as a paused one.
     */
    fun soundResume() {
        mSoundPlayer.prepare()

        mSoundPlayer.play()
    }

    /**
     * Replaces the released player with a new one set up like the one in init; listeners added
     * through addSoundPlayerListener must be added again. soundListData, playIndex and
     * playIndexList are left as they are; soundClear resets those.
     */
    fun soundReset() {
        mSoundPlayer.stop()
        mSoundPlayer.clearMediaItems()
        mSoundPlayer.release()
        mSoundPlayer = ExoPlayer.Builder(App.mAppContext).build()
        mSoundPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mSoundPlayer.addListener(mAudioCacheHelper.mAudioCacheListener)
        mSoundPlayer.addListener(mAudioCacheHelper.mAudioLocalListener)
        mSoundPlayer.setWakeMode(C.WAKE_MODE_LOCAL)
    }

    /**
     * Seeks within the current sound, in milliseconds.
     */
    fun soundSeek(seekProgress: Long) {
        mSoundPlayer.seekTo(seekProgress)
    }

    fun soundPlayerPlayWhenReady(): Boolean {
        return mSoundPlayer.playWhenReady
    }

    fun removeSoundPlayerListener(listener: Player.Listener) {
        mSoundPlayer.removeListener(listener)
    }

    fun addSoundPlayerListener(listener: Player.Listener) {
        mSoundPlayer.addListener(listener)
    }

    // Ai 播放器
    fun playAi(url: String) {
        // The URL serves as URI, media id and tag; each call replaces the queue with this one
        // item.
        mAiPlayer.stop()
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setMediaId(url)
            .setTag(url)
            .build()

        mAiPlayer.clearMediaItems()
        mAiPlayer.addMediaItem(mediaItem)
        mAiPlayer.prepare()
        mAiPlayer.play()
    }

    fun playAi() {
        mAiPlayer.play()
    }

    fun pauseAi() {
        mAiPlayer.pause()
    }

    fun addAiListener(listener: Player.Listener) {
        mAiPlayer.addListener(listener)
    }

    /**
     * Posted on mHandler by poemPlayerPauseTime; the Boolean from tryResumePoemPlayer is ignored.
     */
    private val pauseRunnable = Runnable {
        // 恢复播放器
        tryResumePoemPlayer()
    }
}
