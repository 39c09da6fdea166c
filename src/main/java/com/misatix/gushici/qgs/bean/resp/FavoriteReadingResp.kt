/*
 * Gson maps the favorited-readings response into these classes. Each row wraps a Relation that
 * holds the recited content, its author and that author's dynasty, the source poem, the sound
 * timing and the study ids. Each row also exposes item type 1 through AbsFavoriteDetail.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail

data class FavoriteReadingResp(val rows: List<Row>) {
    data class Row(
        val relation: Relation,
        @SerializedName("relation_id") val relationId: Int,
        val type: String
    ) : AbsFavoriteDetail() {
        /**
         * Fixed at 1, which sets reading rows apart from sound catalogue rows, which return 3.
         */
        override val itemType: Int get() = 1
    }

    data class Relation(
        val author: Author,
        val content: String,
        @SerializedName("sound_img") var soundImage: String? ="",
        val id: Int,
        val poetry: Poetry,
        val sound: Sound,
        val study: Study
    )

    data class Author(
        val dynasty: Dynasty,
        @SerializedName("dynasty_id") val dynastyId: Int,
        @SerializedName("head_img") val headImg: String,
        val id: Int,
        val name: String
    )

    data class Sound(
        @SerializedName("sound_duration") val soundDuration: Int,
        @SerializedName("time_points") val timePoints: String
    )

    data class Poetry(
        @SerializedName("author_id") val authorId: Int,
        val id: Int,
        val title: String,
        val content: String
    )

    data class Dynasty(val id: Int, val name: String)

    /**
     * Both ids here are strings, unlike the Int ids in Poetry and Author.
     */
    data class Study(
        @SerializedName("study_id") val studyId: String,
        @SerializedName("poetry_id") val poetryId: String
    )
}
