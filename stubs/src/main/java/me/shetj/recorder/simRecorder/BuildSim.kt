// Stand-in for the buildSim extension of SheTieJun Mp3Recorder (me.shetj.recorder.simRecorder, JitPack,
// not served): Kotlin, because the app calls it as an extension function.
package me.shetj.recorder.simRecorder

import android.content.Context
import me.shetj.recorder.core.BaseRecorder
import me.shetj.recorder.core.Mp3RecorderOption

fun Mp3RecorderOption.buildSim(context: Context): BaseRecorder =
    BaseRecorder(recordListener, mMaxTime.toLong())
