/*
 * Parcelable description of a detail entry: an id, a detail type string and a mode, plus
 * learn/review parameters and a mutable optional record triple, so it can travel in Android
 * Bundles.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoemDetailType(
    val id: Int,
    var appreciationId: Int = 0,
    val detailType: String,
    val mingJuContent: String = "",
    val mode: Int = MODEL_NORMAL,
    val doLearnReviewParams: DoLearnReviewParams = DoLearnReviewParams(),
    var record: Triple<String, String, Int>? = null
) : Parcelable {
    companion object {
        const val DETAIL_TYPE_POEM = "POEM"
        const val DETAIL_TYPE_MINGJU = "MINGJU"
        /**
         * Mode values; mode defaults to MODEL_NORMAL, which is 1.
         */
        const val MODEL_NORMAL = 1
        const val MODEL_LEARN = 2
        const val MODEL_REVIEW = 3
    }
}
