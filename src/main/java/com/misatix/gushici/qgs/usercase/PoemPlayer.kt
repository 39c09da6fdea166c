/*
 * Controls a poem's audio. It plays the official recitation, plays back the user's own recording,
 * and runs three recording modes (free reading, follow reading, reciting) that write the user's
 * voice to an MP3 file. A single ExoPlayer serves every mode, and a main-thread Handler schedules
 * the follow-reading pause/resume loop and the playback countdown. The mStatus LiveData is what
 * observers see, and it is also the state that the player and recorder callbacks read to choose
 * the next status. Official audio is downloaded through cacheMedia and its path is saved in the
 * database, and playOfficialAudio plays that local file when it still exists. Call release last,
 * because it releases the player.
 */
package com.misatix.gushici.qgs.usercase

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.PoemDetailAudio
import com.misatix.gushici.qgs.utils.AudioCacheHelper
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.utils.TimeFormatUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import me.shetj.recorder.core.BaseRecorder
import me.shetj.recorder.core.Mp3RecorderOption
import me.shetj.recorder.core.RecordListener
import me.shetj.recorder.simRecorder.buildSim
import rxhttp.wrapper.param.RxHttp
import java.io.File

/**
 * followPoint holds positions in the official audio, in milliseconds, where listening pauses so
 * the user can repeat the segment just heard. They are matched against contentPosition in the
 * order given, so they should be ascending.
 */
class PoemPlayer(val poemId: Int, val followPoint: List<Float>) : Player.Listener {

    /**
     * Each mode has a running, pause and ended state, and recordListener moves between them. The
     * recording file suffix in record() is also chosen from the current status, so the status must
     * be set before record() is called.
     */
    enum class Status {
        RESOURCE_DOWNLOADING,//资源下载中
        RESOURCE_DOWNLOAD_FAILED,//资源下载失败
        RESOURCE_DOWNLOAD_SUCCESS,//资源下载成功
        OFFICIAL_AUDIO_PLAYING,//正版朗读播放中
        OFFICIAL_AUDIO_PAUSE,//正版朗读，当前播放暂停中
        OFFICIAL_AUDIO_ENDED,//正版朗读，当前播放已结束
        SELF_READING,//自由朗读中
        SELF_READING_PAUSE,//自由朗读，已暂停
        SELF_READING_ENDED,//自由朗读，朗读结束
        FOLLOW_READING_LISTENING,//听读中
        FOLLOW_READING_LISTENING_PAUSE,//听读中，已暂停
        FOLLOW_READING,//跟读中
        FOLLOW_READING_PAUSE,//跟读中，已暂停
        FOLLOW_READING_ENDED,//跟读，跟读结束
        RECITING,//背诵中
        RECITING_PAUSE,//背诵中，背诵已暂停
        RECITING_ENDED,//背诵，背诵结束
        MY_RECORD_PLAYING,//我的录音播放中
        MY_RECORD_PAUSE,//我的录音，播放暂停
        MY_RECORD_ENDED//我的录音，播放结束

    }

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so the player and its two listeners are only created on first use. After release() the
     * instance cannot play again.
     */
    private val mPoemPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(App.mAppContext).build().apply {
            addListener(this@PoemPlayer)
            addListener(mAudioCacheHelper.mAudioCacheListener)
        }
    }

    private var mRecorder: BaseRecorder? = null

    private val mAudioCacheHelper: AudioCacheHelper by lazy(PoemPlayerMAudioCacheHelperClosure2)

    private val _mStatus = MutableLiveData<Status>()
    val mStatus: LiveData<Status> = _mStatus

    private val _mRecordTimeStr = MutableLiveData<String>()
    val mRecordTimeStr: LiveData<String> = _mRecordTimeStr

    private val _myRecordPlayProgress = MutableLiveData<String>()
    val myRecordPlayProgress: LiveData<String> = _myRecordPlayProgress

    /**
     * Carries the status reached when recording finished, the recorded time as reported by the
     * recorder, and the output file.
     */
    private val _mRecordFile = MutableLiveData<Triple<Status, Long, File>>()
    val mRecordFile: LiveData<Triple<Status, Long, File>> = _mRecordFile

    fun playOfficialAudio(mediaUrl: String) {
        // An empty URL does nothing and leaves the status unchanged.
        if (mediaUrl.isEmpty()) return
        // If the same media is ready but paused, this resumes it from where it stopped. Any other
        // case reloads from the start, which also replaces follow-reading or my-record media.
        val playOfficialAudio: (mediaUrl: String) -> Unit = {
            val oldMediaUrl = mPoemPlayer.currentMediaItem?.mediaId ?: ""
            if (
                mPoemPlayer.playbackState == Player.STATE_READY
                && !mPoemPlayer.playWhenReady
                && oldMediaUrl == it
            ) {
                mPoemPlayer.play()
                _mStatus.value = Status.OFFICIAL_AUDIO_PLAYING
            } else {
                val mediaItem = MediaItem.Builder().setUri(Uri.parse(it)).setMediaId(it).build()
                mPoemPlayer.stop()
                mPoemPlayer.clearMediaItems()
                mPoemPlayer.addMediaItem(mediaItem)
                mPoemPlayer.prepare()
                mPoemPlayer.play()
                _mStatus.value = Status.OFFICIAL_AUDIO_PLAYING
            }
            pauseBgm()
        }
        // A stored path is used only when the file is still on disk. The return leaves
        // playOfficialAudio entirely, so no download starts. A missing file falls through to a
        // fresh download.
        DB.instance().appDB.poemDetailAudioDao().getAudioById(poemId)?.path?.let {
            File(it).let { file ->
                if (file.exists()) {
                    playOfficialAudio(it)
                    return
                }
            }
        }
        cacheMedia(mediaUrl, PoemPlayerPlayOfficialAudioClosure(playOfficialAudio))
    }

    /**
     * Only resumes listening if nothing else has already started or replaced playback while the
     * follow-reading pause was running.
     */
    private val mFollowReadResumeRunnable = kotlinx.coroutines.Runnable {
        if (mPoemPlayer.playbackState == Player.STATE_READY && !mPoemPlayer.playWhenReady) {
            mPoemPlayer.play()
            _mStatus.value = Status.FOLLOW_READING_LISTENING
        }
    }

    /**
     * Wall-clock time when the current follow-reading pause began. pauseFollowReading uses it to
     * work out how much of the pause is left.
     */
    private var lastPauseTime = 0L

    /**
     * 每次暂停时长
     */
    private var currentPauseDuration = 0L

    /**
     * Remaining follow-reading time saved by pauseFollowReading and used as the delay in
     * resumeFollowReading.
     */
    private var mFollowReadEndTime = 0L

    /**
     * Set only when this class itself paused the background music, so that resumeBgm does not
     * start music the user had already stopped.
     */
    private var mBgmPaused = false

    fun pauseBgm() {
        if (PlayerManager.instance().bgmPlayerIsPlaying()) {
            mBgmPaused = true
            PlayerManager.instance().pauseBgm()
        }
        // The playlist and sound effects are paused on every call, whether or not background music
        // was playing.
        PlayerManager.instance().playListPause()
        PlayerManager.instance().pauseSound()
    }

    fun resumeBgm() {
        if (!mBgmPaused) return
        PlayerManager.instance().resumeBgm()
    }

    fun pauseOfficialAudio() {
        mPoemPlayer.pause()
        _mStatus.value = Status.OFFICIAL_AUDIO_PAUSE
    }

    /**
     * Counts down the time left in the user's recording once a second. It stops rescheduling
     * itself as soon as playback stops or the status leaves MY_RECORD_PLAYING.
     */
    private val mMyRecordPlayProgressRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mPoemPlayer.isPlaying && _mStatus.value == Status.MY_RECORD_PLAYING) {
                // Example: with a 30000 ms recording at position 12000, the value formatted is
                // 18000.
                val duration = mPoemPlayer.duration - mPoemPlayer.contentPosition
                val playTime = TimeFormatUtil.millisecondSecondToString(duration)
                _myRecordPlayProgress.value = playTime
                mHandler.postDelayed(this, 1000)
            }
        }
    }

    fun playMyRecord(mediaUrl: String) {
        if (mediaUrl.isEmpty()) return
        val oldMediaUrl = mPoemPlayer.currentMediaItem?.mediaId ?: ""
        // While the same media is still buffering, setting playWhenReady is enough to start it
        // once it is ready, without reloading.
        if (oldMediaUrl == mediaUrl && mPoemPlayer.playbackState == Player.STATE_BUFFERING) {
            mPoemPlayer.playWhenReady = true
            return
        }
        if (
            mPoemPlayer.playbackState == Player.STATE_READY
            && !mPoemPlayer.playWhenReady
            && oldMediaUrl == mediaUrl
        ) {
            _mStatus.value = Status.MY_RECORD_PLAYING
            mPoemPlayer.play()
        } else {
            val mediaItem = MediaItem.Builder().setUri(Uri.parse(mediaUrl)).setMediaId(mediaUrl).build()
            mPoemPlayer.stop()
            mPoemPlayer.clearMediaItems()
            mPoemPlayer.addMediaItem(mAudioCacheHelper.convert(mutableListOf(mediaItem))[0])
            // The status is set before play so that onIsPlayingChanged finds MY_RECORD_PLAYING
            // when playback begins and starts the countdown.
            _mStatus.value = Status.MY_RECORD_PLAYING
            mPoemPlayer.prepare()
            mPoemPlayer.play()
        }
        pauseBgm()
    }

    fun pauseMyRecord() {
        mPoemPlayer.pause()
        _mStatus.value = Status.MY_RECORD_PAUSE
    }

    /**
     * Polls the playback position every 200 ms. tempPoint is the list of follow points not yet
     * reached, and lastPauseDuration is the previous point, used to size each pause.
     */
    private val mProgressRunnable = object : Runnable {
        val tempPoint = arrayListOf<Float>()

        var lastPauseDuration = 0f

        override fun run() {
            val currentPosition = mPoemPlayer.contentPosition
            for (f in tempPoint) {
                if (currentPosition >= f) {
                    // The pause lasts as long as the segment just heard. Example: with points 3000
                    // and 7000, reaching 3000 pauses for 3000 ms, and reaching 7000 pauses for
                    // 7000 - 3000 = 4000 ms.
                    currentPauseDuration = (f - lastPauseDuration).toLong()
                    LogUtils.d("听读暂停，开始跟读：本次节点：$f，上次时间节点：$lastPauseDuration , 本次暂停秒数：${f - lastPauseDuration}")
                    lastPauseDuration = f
                    // Removing while iterating is only safe because the loop returns right after.
                    tempPoint.remove(f)
                    mPoemPlayer.pause()
                    lastPauseTime = System.currentTimeMillis()
                    _mStatus.value = Status.FOLLOW_READING
                    mHandler.postDelayed(mFollowReadResumeRunnable, currentPauseDuration)
                    // The next poll is delayed by the pause length, so no point is checked while
                    // listening is paused. After the last point polling stops, and the end of
                    // playback is handled in onPlaybackStateChanged.
                    if (tempPoint.isNotEmpty()) {
                        mHandler.postDelayed(this, currentPauseDuration)
                    }
                    return
                }
            }
            mHandler.postDelayed(this, 200)
        }
    }

    fun startFollowReading(mediaUrl: String) {
        // Resumes a paused listening session only when the status shows follow-reading listening
        // was paused. Otherwise it restarts from the beginning with a full copy of followPoint and
        // starts a new recording.
        val startFollowReadingBlock: (String) -> Unit = { _ ->
            pauseBgm()
            if (
                mPoemPlayer.playbackState == Player.STATE_READY
                && !mPoemPlayer.playWhenReady
                && _mStatus.value == Status.FOLLOW_READING_LISTENING_PAUSE
            ) {
                _mStatus.value = Status.FOLLOW_READING_LISTENING
                mPoemPlayer.play()
            } else {
                mPoemPlayer.stop()
                mPoemPlayer.clearMediaItems()
                val mediaItem = MediaItem.Builder().setUri(Uri.parse(mediaUrl)).setMediaId(mediaUrl).build()
                mPoemPlayer.addMediaItem(mediaItem)
                mProgressRunnable.lastPauseDuration = 0f
                lastPauseTime = 0
                mProgressRunnable.tempPoint.clear()
                mProgressRunnable.tempPoint.addAll(followPoint)
                // Removing before posting keeps a single polling loop, even if one was already
                // scheduled.
                mHandler.removeCallbacks(mProgressRunnable)
                mHandler.post(mProgressRunnable)
                _mStatus.value = Status.FOLLOW_READING_LISTENING
                mPoemPlayer.prepare()
                mPoemPlayer.play()
                record()
            }
        }
        DB.instance().appDB.poemDetailAudioDao().getAudioById(poemId)?.path?.let {
            startFollowReadingBlock(it)
        } ?: cacheMedia(mediaUrl, PoemPlayerStartFollowReadingClosure(startFollowReadingBlock))
    }

    fun resumeListenReading() {
        mRecorder?.resume()
        // Polling restarts only when playback is actually resumed here.
        if (mPoemPlayer.playbackState == Player.STATE_READY && !mPoemPlayer.playWhenReady) {
            mPoemPlayer.play()
            mHandler.post(mProgressRunnable)
        }
    }

    fun pauseListenReading() {
        mPoemPlayer.pause()
        mRecorder?.pause()
        mHandler.removeCallbacks(mProgressRunnable)
        mHandler.removeCallbacks(mFollowReadResumeRunnable)
        _mStatus.value = Status.FOLLOW_READING_LISTENING_PAUSE
    }

    fun pauseFollowReading() {
        mPoemPlayer.pause()
        mRecorder?.pause()
        mHandler.removeCallbacks(mProgressRunnable)
        // Remaining follow time is the planned pause minus the time already spent in it. Example:
        // a 4000 ms pause interrupted after 1500 ms leaves 2500 ms.
        mFollowReadEndTime = currentPauseDuration - (System.currentTimeMillis() - lastPauseTime)
        LogUtils.d("跟读时暂停，剩余跟读时间：$mFollowReadEndTime")
        mHandler.removeCallbacks(mFollowReadResumeRunnable)
        _mStatus.value = Status.FOLLOW_READING_PAUSE
    }

    fun resumeFollowReading() {
        LogUtils.d("恢复至跟读状态，剩余跟读时间：$mFollowReadEndTime")
        mRecorder?.resume()
        // Restarts the pause clock with the remaining time as the new pause length, so a second
        // pause is measured correctly.
        lastPauseTime = System.currentTimeMillis()
        currentPauseDuration = mFollowReadEndTime
        mHandler.postDelayed(mFollowReadResumeRunnable, mFollowReadEndTime)
        // Polling resumes together with listening, after the remaining follow time.
        mHandler.postDelayed(mProgressRunnable, mFollowReadEndTime)
    }

    fun completeFollowReading() {
        mHandler.removeCallbacks(mProgressRunnable)
        mHandler.removeCallbacks(mFollowReadResumeRunnable)
        mPoemPlayer.stop()
        mRecorder?.complete()
    }

    /**
     * The player is stopped and the status set before record(), so the file gets the free-reading
     * suffix.
     */
    fun startSelfReading() {
        mPoemPlayer.stop()
        _mStatus.value = Status.SELF_READING
        pauseBgm()
        record()
    }

    fun pauseSelfReading() {
        mRecorder?.pause()
    }

    fun resumeSelfReading() {
        mRecorder?.resume()
    }

    fun completeSelfReading() {
        mRecorder?.complete()
    }

    fun startReciting() {
        mPoemPlayer.stop()
        _mStatus.value = Status.RECITING
        pauseBgm()
        record()
    }

    fun pauseReciting() {
        mRecorder?.pause()
    }

    fun resumeReciting() {
        mRecorder?.resume()
    }

    fun completeReciting() {
        mRecorder?.complete()
    }

    /**
     * Clears the recorder, the scheduled follow-reading work and playback. mStatus is left
     * unchanged.
     */
    fun stopAll() {
        mRecorder?.reset()
        mRecorder = null

        mHandler.removeCallbacks(mProgressRunnable)
        mHandler.removeCallbacks(mFollowReadResumeRunnable)

        mPoemPlayer.stop()

        _mRecordTimeStr.value = "00:00"
    }

    /**
     * Any previous recorder is reset before a new one is built, so only one recording runs at a
     * time. The options ask for 2 channels, a 3600000 ms (one hour) limit, bitrate 96 and quality
     * 5.
     */
    private fun record() {
        mRecorder?.reset()
        mRecorder = Mp3RecorderOption(
            audioChannel = 2,
            mMaxTime = 3600_000,
            mp3BitRate = 96,
            mp3Quality = 5,
            recordListener = recordListener
        ).buildSim(App.mAppContext)
        mRecorder?.let {
            val recordDir = File(App.mAppContext.filesDir.absolutePath, "Record")
            if (!recordDir.exists()) recordDir.mkdirs()
            //文件名为：用户id_poemId_3=自由朗读，4=跟读，5=背诵
            val path = recordDir.absolutePath + File.separator + run {
                // Falls back to 0 when no user detail is stored.
                var id = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.id ?: 0
                id
            } + "_" + poemId + "_" + when (_mStatus.value) {
                Status.SELF_READING, Status.SELF_READING_PAUSE -> 3
                Status.FOLLOW_READING,
                Status.FOLLOW_READING_PAUSE,
                Status.FOLLOW_READING_LISTENING,
                Status.FOLLOW_READING_LISTENING_PAUSE -> 4
                Status.RECITING, Status.RECITING_PAUSE -> 5
                else -> 0
            } + ".mp3"
            // The name depends only on the user, the poem and the mode, so an old recording of the
            // same kind is deleted and replaced by the new one.
            FileUtils.delete(path)
            it.setOutputFile(path, true)
            it.start()
        }
    }

    /**
     * Maps recorder events onto the mode-specific statuses. States outside the recording modes are
     * left as they are.
     */
    private val recordListener = object : RecordListener {
        override fun onPause() {
            when (_mStatus.value) {
                Status.SELF_READING -> _mStatus.value = Status.SELF_READING_PAUSE
                Status.FOLLOW_READING -> _mStatus.value = Status.FOLLOW_READING_PAUSE
                Status.FOLLOW_READING_LISTENING -> _mStatus.value = Status.FOLLOW_READING_LISTENING_PAUSE
                Status.RECITING -> _mStatus.value = Status.RECITING_PAUSE
                else -> {}
            }
        }

        override fun onRemind(duration: Long) {

        }

        override fun onReset() {

        }

        override fun onStart() {

        }

        override fun onRecording(time: Long, volume: Int) {
            val recordTimeStr = TimeFormatUtil.millisecondSecondToString(time)
            // postValue is used because it may be called from any thread.
            _mRecordTimeStr.postValue(recordTimeStr)
        }

        override fun onResume() {
            when (_mStatus.value) {
                Status.SELF_READING_PAUSE -> _mStatus.value = Status.SELF_READING
                Status.FOLLOW_READING_PAUSE -> _mStatus.value = Status.FOLLOW_READING
                Status.FOLLOW_READING_LISTENING_PAUSE -> _mStatus.value = Status.FOLLOW_READING_LISTENING
                Status.RECITING_PAUSE -> _mStatus.value = Status.RECITING
                else -> {}
            }
        }

        override fun onSuccess(isAutoComplete: Boolean, file: String, time: Long) {
            // Scheduled follow-reading work is cancelled so that listening cannot resume after the
            // recording has ended.
            mHandler.removeCallbacks(mProgressRunnable)
            mHandler.removeCallbacks(mFollowReadResumeRunnable)
            when (_mStatus.value) {
                Status.SELF_READING, Status.SELF_READING_PAUSE -> _mStatus.value = Status.SELF_READING_ENDED
                Status.FOLLOW_READING, Status.FOLLOW_READING_PAUSE,
                Status.FOLLOW_READING_LISTENING, Status.FOLLOW_READING_LISTENING_PAUSE ->
                    _mStatus.value = Status.FOLLOW_READING_ENDED
                Status.RECITING, Status.RECITING_PAUSE -> _mStatus.value = Status.RECITING_ENDED
                else -> {}
            }
            // Posted after the status switch above, so the triple carries the ENDED status, or the
            // previous status when no mode matched.
            _mRecordFile.postValue(Triple(_mStatus.value!!, time, File(file)))

            _mRecordTimeStr.value  = "00:00"
        }

        override fun onMaxChange(time: Long) {
        }

        override fun onError(e: Exception) {
        }
    }

    /**
     * When playback ends, the status moves to the matching ENDED state and any running recording
     * is completed. This is how follow reading finishes once the official audio runs out.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            when (_mStatus.value) {
                Status.FOLLOW_READING_LISTENING -> _mStatus.value = Status.FOLLOW_READING_ENDED
                Status.OFFICIAL_AUDIO_PLAYING -> _mStatus.value = Status.OFFICIAL_AUDIO_ENDED
                Status.MY_RECORD_PLAYING -> _mStatus.value = Status.MY_RECORD_ENDED
                else -> {}
            }
            mRecorder?.complete()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying && _mStatus.value == Status.MY_RECORD_PLAYING) {
            // Removing first keeps a single countdown loop when playback starts repeatedly.
            mHandler.removeCallbacks(mMyRecordPlayProgressRunnable)
            mHandler.post(mMyRecordPlayProgressRunnable)
        }
        // When playback finishes, the full duration is shown in place of the countdown.
        if (!isPlaying && _mStatus.value == Status.MY_RECORD_ENDED) {
            val duration = mPoemPlayer.duration
            val playTime = TimeFormatUtil.millisecondSecondToString(duration)
            _myRecordPlayProgress.value = playTime
        }
    }

    fun recorderIsActive(): Boolean = mRecorder?.let { it.isActive } ?: false

    /**
     * Background music that this class paused is resumed here.
     */
    fun release() {
        mPoemPlayer.release()
        mRecorder?.reset()
        mRecorder = null
        resumeBgm()
    }

    /**
     * Downloads to filesDir/PoemDetailAudio/<poemId>.mp3, overwriting the earlier copy for the
     * same poem. Both outcomes are handled on the main thread, so the status updates and callbacks
     * run there.
     */
    private fun cacheMedia(mediaUrl: String, success: (String) -> Unit, failed: (Throwable) -> Unit = PoemPlayerCacheMediaClosure) {
        val parent = File(App.mAppContext.filesDir, "PoemDetailAudio")
        if (!parent.exists()) parent.mkdirs()
        val file = File(parent, poemId.toString() + ".mp3")
        _mStatus.value = Status.RESOURCE_DOWNLOADING
        RxHttp.get(mediaUrl).toDownloadObservable(file.absolutePath)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The emitted string is stored as the path for this poem, and later calls read
                // that path before downloading again.
                DB.instance().appDB.poemDetailAudioDao().insert(
                    PoemDetailAudio(poemId, it))
                _mStatus.value = Status.RESOURCE_DOWNLOAD_SUCCESS
                success(it)
            }, {
                _mStatus.value = Status.RESOURCE_DOWNLOAD_FAILED
                failed(it)
            })
    }
}
