// Stand-in for me.shetj.recorder.core.Mp3RecorderOption (SheTieJun Mp3Recorder, JitPack, not served):
// Kotlin, because the app builds it with named arguments. Only the options the app sets.
package me.shetj.recorder.core

data class Mp3RecorderOption(
    var audioChannel: Int = 1,
    var mMaxTime: Int = 3600000,
    var mp3BitRate: Int = 64,
    var mp3Quality: Int = 3,
    var recordListener: RecordListener? = null
)
