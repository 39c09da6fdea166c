/*
 * Models a poem-detail response whose JSON keys are mapped onto properties through Gson's
 * SerializedName, so snake_case keys such as pure_content fill camelCase fields. Nested types hold
 * the author, translations, appreciations, audio and recording lists, and several extend
 * BasePoemDetailItem to report an itemType. The response also caches two derived values, the
 * pinyin flag and the parsed audio time points, which are computed on first access and reused
 * afterwards.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BasePoemDetailItem

data class PoemDetailResp(
    val author: Author,
    val collection: Int,
    val fanyis: List<Fanyi>,
    val poetry: Poetry,
    @SerializedName("pure_content")
    var pureContent: String,
    val sentence: Sentence,
    val shangs: List<Shang>,
    val sound: Sound?,
    var yizhushang: String,
    var study: PlayListResp.Study,
    @SerializedName("record_sound")
    val recordSound: RecordSound,
    @SerializedName("pinyin_content")
    var pinyinContent: String? = null,
    @SerializedName("pinyin_title")
    var pinyinTitle: String? = null,
    @SerializedName("pinyin_author")
    var pinyinAuthor: String? = null,
    @SerializedName("pinyin_dynasty")
    var pinyinDynasty: String? = null,
) {

    /**
     * Cache for havePinyin(); it stays null until the first call, so later changes to the pinyin
     * fields do not change the cached answer.
     */
    private var havePinyin: Boolean? = null
    private var point: MutableList<Float>? = null

    /**
     * Returns true only when all four pinyin strings are non-null and non-empty; for example, a
     * null or empty pinyinDynasty alone makes the result false.
     */
    fun havePinyin(): Boolean {
        if (havePinyin == null) {
            havePinyin = !pinyinContent.isNullOrEmpty() && !pinyinTitle.isNullOrEmpty()
                    && !pinyinAuthor.isNullOrEmpty() && !pinyinDynasty.isNullOrEmpty()
        }
        return havePinyin!!
    }

    val soundUrl: String
        get() = sound?.content ?: ""

    /**
     * Parses the comma-separated timePoints string on first use. For example, "0,1200,3500"
     * becomes [0.0, 1200.0, 3000.0] after the last value is moved back by 500. The result is kept
     * in point, so later calls return it without shifting again. An entry that is not a number
     * makes toFloat throw NumberFormatException.
     */
    val timePoint: List<Float> get() {
        if (point == null) {
            point = mutableListOf()
        }
        // Already parsed and adjusted on an earlier call
        if (point!!.isNotEmpty()) {
            return point!!
        }
        if (point.isNullOrEmpty() && !sound?.sound?.timePoints.isNullOrEmpty()) {
            point?.clear()
            point?.addAll(sound?.sound?.timePoints?.split(",")?.map { it.toFloat() } ?: listOf())
        }

        // If there is no sound, no detail or an empty timePoints string, the empty cached list is
        // returned, and the next call tries to parse again.
        if (point.isNullOrEmpty()) {
            return point!!
        }

        // Shift the last time point back by 500
        val f = point!!.last() - 500
        point!!.removeAt(point!!.lastIndex)
        point!!.add(f)
        return point!!
    }

    data class Sound(
        val content: String?,
        val sound: SoundDetail?
    )

    data class SoundDetail(
        @SerializedName("sound_duration")
        val soundDuration: Int,
        @SerializedName("time_points")
        var timePoints: String
    )


    /**
     * The numeric JSON keys "1", "2" and "3" select the reading, follow-reading and recite
     * recording lists.
     */
    data class RecordSound(
        @SerializedName("1")
        val reading: List<RecordSoundDetail>,
        @SerializedName("2")
        val followReading: List<RecordSoundDetail>,
        @SerializedName("3")
        val recite: List<RecordSoundDetail>
    )

    data class RecordSoundDetail(
        val id: Int,
        val title: String,
        val duration: Int,
        @SerializedName("sound_url")
        val url: String
    )

    data class Author(
        @SerializedName("ancient_count")
        val ancientCount: Int,
        val dynasty: Dynasty,
        @SerializedName("dynasty_id")
        val dynastyId: Int,
        @SerializedName("head_img")
        val headImg: String,
        val id: Int,
        var introduction: String?,
        val name: String,
        @SerializedName("poetry_count")
        val poetryCount: Int,
        @SerializedName("sentence_count")
        val sentenceCount: Int
    ) : BasePoemDetailItem() {

        /**
         * An id of 0 counts as no author data.
         */
        fun hasData(): Boolean {
            return id != 0
        }

        override val itemType: Int get() {
            return 3
        }
    }

    data class Fanyi(
        val content: String,
        val title: String
    ) : BasePoemDetailItem() {
        override val itemType: Int get() {
            return 2
        }
    }

    data class Poetry(
        @SerializedName("author_id")
        val authorId: Int,
        val content: String,
        val id: Int,
        val title: String
    ) {
        /**
         * Equality and hashCode use only id, so two Poetry values with the same id but a different
         * title or content compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Poetry

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id
        }
    }

    data class Sentence(
        @SerializedName("author_id")
        val authorId: Int,
        val content: String,
        val id: Int,
        @SerializedName("poetry_id")
        val poetryId: Int,
        @SerializedName("sub_title")
        val subTitle: String
    )

    data class Shang(
        val content: String,
        val title: String
    ) : BasePoemDetailItem() {
        /**
         * Shang reports item type 2, the same as Fanyi, while Author reports 3.
         */
        override val itemType: Int get() {
            return 2
        }
    }

    data class Dynasty(
        val id: Int,
        val name: String
    ) {
        fun hasData(): Boolean {
            return id != 0
        }
    }

    data class Img(
        val src: String,
        val thumb: String
    )
}
