/*
 * Click handler that posts the result as a sticky EventBus event, so SilentWritingFinishedActivity
 * can still receive it after it starts and registers. It then opens that screen and finishes the
 * result activity.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView
import com.misatix.gushici.qgs.bean.SilentWritingResult
import org.greenrobot.eventbus.EventBus

class SilentWritingResultActivityInitViewClosure7(val silentWritingResult: SilentWritingResult, val it:SilentWritingResultActivity): Function1<TextView, Unit> {

    override fun invoke(tv: TextView) {
        EventBus.getDefault().postSticky(silentWritingResult)
        it.startActivity(Intent(it,SilentWritingFinishedActivity::class.java))
        it.finish()
    }
}
