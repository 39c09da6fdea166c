/*
 * Click handler for a TextView on SilentWritingResultActivity that reopens SilentWritingActivity
 * and then finishes the result screen. When justShowResult is set, the new screen gets
 * DoLearnReviewParams built from the current poem id and timeStr. Otherwise it starts with no
 * extras.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.SilentWritingResult

class SilentWritingResultActivityInitViewClosure4(val silentWritingResult: SilentWritingResult, val it:SilentWritingResultActivity): Function1<TextView, Unit> {

    override fun invoke(tv: TextView) {
        if (silentWritingResult.justShowResult){
            val intent = Intent(it,SilentWritingActivity::class.java)
            intent.putExtra("DO_LEARN_REVIEW_PARAMS", DoLearnReviewParams(arrayListOf(silentWritingResult.currentPoemId),1,silentWritingResult.timeStr))
            it.startActivity(intent)
        }else{
            it.startActivity(Intent(it,SilentWritingActivity::class.java))
        }
        it.finish()
    }
}
