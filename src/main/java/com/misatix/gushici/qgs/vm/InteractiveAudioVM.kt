/*
 * Plays voice lines for a few named poets in rotation. Each poet has its own cursor into
 * InteractiveAudioManager's audio for that poet, and the cursor advances and wraps after every
 * play. The chosen PoemAudio is published for the UI and played on the interactive player. List
 * playback is then paused, so the two players do not sound together.
 */
package com.misatix.gushici.qgs.vm

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.MediaItem
import com.misatix.gushici.qgs.bean.PoemAudio
import com.misatix.gushici.qgs.usercase.InteractiveAudioManager
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.base.BaseViewModel

class InteractiveAudioVM : BaseViewModel() {
    /**
     * Each cursor starts at 0 and advances independently, so switching poets does not reset the
     * others.
     */
    private var mLibaiIndex = 0
    private var mLiqingzhaoIndex = 0
    private var mXuetaoIndex = 0
    private var mSushiIndex = 0
    private val _poetInteractivePoemText = MutableLiveData<PoemAudio>()
    val poetInteractivePoemText: LiveData<PoemAudio> = _poetInteractivePoemText

    /**
     * Despite the name, selection is sequential, not random. Only "libai", "liqingzhao", "xuetao"
     * and "sushi" have their own cursors, and any other name falls through to the libai cursor.
     */
    fun randomPlayWithPoet(poemName: String) {
        val poetAudio = when (poemName) {
            "libai" -> {
                InteractiveAudioManager.instance().getPoet1Audio(mLibaiIndex, poemName).apply {
                    mLibaiIndex++
                    mLibaiIndex %= InteractiveAudioManager.instance().mLibaiAudioMap.size
                }
            }
            "liqingzhao" -> {
                InteractiveAudioManager.instance().getPoet1Audio(mLiqingzhaoIndex, poemName).apply {
                    mLiqingzhaoIndex++
                    mLiqingzhaoIndex %= InteractiveAudioManager.instance().mLiqingzhaoAudioMap.size
                }
            }
            "xuetao" -> {
                InteractiveAudioManager.instance().getPoet1Audio(mXuetaoIndex, poemName).apply {
                    mXuetaoIndex++
                    mXuetaoIndex %= InteractiveAudioManager.instance().mXuetaoAudioMap.size
                }
            }
            "sushi" -> {
                InteractiveAudioManager.instance().getPoet1Audio(mSushiIndex, poemName).apply {
                    mSushiIndex++
                    mSushiIndex %= InteractiveAudioManager.instance().mSushiAudioMap.size
                }
            }
            else -> {
                // The unrecognised name is still passed on, but the libai cursor and libai map
                // size are used.
                InteractiveAudioManager.instance().getPoet1Audio(mLibaiIndex, poemName).apply {
                    mLibaiIndex++
                    mLibaiIndex %= InteractiveAudioManager.instance().mLibaiAudioMap.size
                }
            }

        }

        // Uses postValue, so observers receive the text asynchronously on the main thread.
        _poetInteractivePoemText.postValue(poetAudio)
        // Plays a single-item list built from the clip's audioPath.
        PlayerManager.instance().playInteractivePlayer(listOf(MediaItem.fromUri(Uri.parse(poetAudio.audioPath))))

        //暂停列表播放的音频
        PlayerManager.instance().playListPause()
    }

}
