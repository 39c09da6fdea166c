/*
 * Click handler that opens the poem detail screen for the famous line held by the captured audio,
 * started from the main activity.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView
import com.misatix.gushici.qgs.bean.PoemAudio
import com.misatix.gushici.qgs.bean.PoemDetailType

/** Opens the detail page of the famous line being played. */
internal class MainActivityInitViewClosure19x1(private val activity: MainActivity, private val audio: PoemAudio) : (TextView) -> Unit {
    override fun invoke(property: TextView) {
        val intent = Intent(activity, PoemDetailActivity::class.java)
        // The extra pairs the audio's famous-line id and text with the type tag MINGJU; the
        // clicked TextView is ignored.
        intent.putExtra("POEM_DETAIL_TYPE", PoemDetailType(audio.mingJuId, 0, "MINGJU", audio.content))
        activity.startActivity(intent)
    }
}
