/*
 * Models a paged list response whose rows each combine an author, a poem, a sound clip, optional
 * study data and two UI flags, and lets each row travel through an Android Parcel. Every
 * Parcelable type writes its fields in a fixed order, and its CREATOR reads them back in exactly
 * that order. Child objects are nested by calling their own writeToParcel and CREATOR directly,
 * with no type tag or null marker. Gson annotations map the snake_case JSON keys onto the
 * properties.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.utils.TimeFormatUtil

data class PlayListResp(
    val rows: MutableList<Row>,
    var total: Int,

    ) {
    /**
     * Declared in the body rather than the constructor, so it is left out of the generated equals,
     * hashCode, copy and toString, and it starts at 0.
     */
    var page = 0

    data class Row(
        val author: Author,
        var collection: Int,
        val content: String,
        val poetry: Poetry,

        @SerializedName("poetry_id")
        var poetryId: Int,

        val sound: Sound,
        @SerializedName("ai_sound_url")
        val aiSoundUrl: String?,

        @SerializedName("sound_img") var soundImage: String? = "",

        @SerializedName("sound_content_img")
        val detailImg: String? = "",

        var isPlaying: Boolean = false,

        var isCurrent: Boolean = false,

        var study: Study?,
    ) : Parcelable {
        /**
         * The order here must match createFromParcel field by field. Author, poetry and sound are
         * written inline with no null marker, so all three must be present when a row is parceled.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            author.writeToParcel(parcel, flags)
            parcel.writeInt(collection)
            parcel.writeString(content)
            poetry.writeToParcel(parcel, flags)
            parcel.writeInt(poetryId)
            sound.writeToParcel(parcel, flags)
            parcel.writeString(aiSoundUrl)
            parcel.writeString(soundImage)
            parcel.writeString(detailImg)
            // Booleans travel as ints, 1 for true and 0 for false, and the reader turns any
            // nonzero value back into true.
            parcel.writeInt(if (isPlaying) 1 else 0)
            parcel.writeInt(if (isCurrent) 1 else 0)
            // A leading flag marks whether a study follows
            val study = this.study
            if (study == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                study.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Row> {
            /**
             * Arguments are read in the same order writeToParcel wrote them. The study is read
             * only when the flag is nonzero; otherwise only the flag was written.
             */
            override fun createFromParcel(parcel: Parcel): Row {
                return Row(
                    Author.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    Poetry.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    Sound.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Study.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Row?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Equality replaces the data-class version and compares poetryId alone. Two rows for poem
         * 42 are equal even if one has isPlaying true and the other false, which matters for list
         * lookups and removals. The javaClass check rejects null and objects of any other class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (javaClass != other?.javaClass) {
                return false
            }

            return poetryId == (other as Row).poetryId
        }

        override fun hashCode(): Int {
            // Returns poetryId itself, so rows that are equal always share a hash. For example,
            // poetryId 42 hashes to 42.
            return poetryId
        }
    }

    data class Sound(
        @SerializedName("sound_duration") val soundDuration: Int,
        @SerializedName("time_points") val timePoints: String
    ) : Parcelable {
        /**
         * An empty stored value falls back to soundDuration formatted by TimeFormatUtil. Assigning
         * "" therefore restores the duration text. Because it lives in the class body, it is not
         * part of equals.
         */
        var progressString: String = ""
            get() {
                return if (TextUtils.isEmpty(field)) {
                    TimeFormatUtil.millisecondSecondToString(soundDuration.toLong())
                } else {
                    field
                }
            }

        /**
         * Only the two constructor fields are written. After unparceling, progressString is empty
         * again and so reports the formatted duration.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(soundDuration)
            parcel.writeString(timePoints)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Sound> {
            override fun createFromParcel(parcel: Parcel): Sound {
                // Reads soundDuration before timePoints, matching the write order.
                return Sound(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Sound?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Poetry(
        @SerializedName("author_id") val authorId: Int,
        var content: String,
        val id: Int,
        val title: String
    ) : Parcelable {
        /**
         * Writes authorId, content, id and title in that order, and createFromParcel reads them
         * back in the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(authorId)
            parcel.writeString(content)
            parcel.writeInt(id)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Poetry> {
            override fun createFromParcel(parcel: Parcel): Poetry {
                return Poetry(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Poetry?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Author(
        val dynasty: Dynasty,
        @SerializedName("dynasty_id") val dynastyId: Int,
        val id: Int,
        val name: String
    ) : Parcelable {
        /**
         * Dynasty goes first and inline, so the reader must consume the Dynasty fields before
         * dynastyId and id.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            dynasty.writeToParcel(parcel, flags)
            parcel.writeInt(dynastyId)
            parcel.writeInt(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Author> {
            override fun createFromParcel(parcel: Parcel): Author {
                return Author(
                    Dynasty.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Author?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Dynasty(
        val id: Int,
        val name: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Dynasty> {
            override fun createFromParcel(parcel: Parcel): Dynasty {
                return Dynasty(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Dynasty?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Here poetryId is a String, unlike Row.poetryId, which is an Int. Moving a value between the
     * two needs a conversion.
     */
    data class Study(
        @SerializedName("study_id") val studyId: Int,
        @SerializedName("poetry_id") val poetryId: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(studyId)
            parcel.writeString(poetryId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Study> {
            override fun createFromParcel(parcel: Parcel): Study {
                // Reads studyId, then poetryId, matching writeToParcel.
                return Study(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Study?> {
                return arrayOfNulls(size)
            }
        }
    }
}
