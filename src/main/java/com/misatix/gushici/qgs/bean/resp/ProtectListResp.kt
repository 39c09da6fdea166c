/*
 * Holds a response with a total count and a list of user rows, with JSON keys mapped through
 * Gson's SerializedName. Each Row is a multi-item list entity: its item type is worked out on
 * every read by comparing the VIP end time with the server-synced clock and checking the study
 * value. Row and its optional StudyToday are Parcelable. Row writes a presence flag before the
 * nested StudyToday so that reading back stays aligned. The isVip flag stays false until
 * initVipStatus is called, and it is not written to the parcel.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil

data class ProtectListResp(
    val count: Int,
    val rows: List<Row>
) {
    data class Row(
        @SerializedName("avatar_url")
        val avatarUrl: String,
        val id: Int,
        @SerializedName("id_hash")
        val idHash: String,
        val nickname: String,
        val study: Int,
        val studyToday: StudyToday?,
        @SerializedName("vip_end_time")
        val vipEndTime: Long,
        var isViewReviewModel: Boolean = false
    ) : MultiItemEntity, Parcelable {

        /**
         * Not a constructor field, so it is not parceled; a Row rebuilt from a Parcel has false
         * here until initVipStatus runs again.
         */
        var isVip: Boolean = false

        // 1: VIP expired, 2: VIP without study, 3: VIP with study
        override val itemType: Int
            get() {
                // Evaluated on every access, so one row can change type as the server time passes.
                // Example: vipEndTime 2000 and now 2000 gives 1; vipEndTime 3000 with study 0
                // gives 2; with study 5 it gives 3.
                val now = ServerTimeSyncUtil.getInstance().currentTime()
                return when {
                    vipEndTime <= now -> 1
                    study <= 0 -> 2
                    else -> 3
                }
            }

        fun initVipStatus() {
            // Takes a snapshot at call time and does not update later on its own.
            isVip = ServerTimeSyncUtil.getInstance().currentTime() <= vipEndTime
        }

        /**
         * Identity is the id alone, so two rows with the same id but different nickname or study
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Row) return false
            return this.id == other.id
        }

        /**
         * Returns the id so that it stays consistent with the id-only equals.
         */
        override fun hashCode(): Int {
            return id
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Row> {
                override fun createFromParcel(parcel: Parcel): Row {
                    // Reads fields in exactly the order writeToParcel writes them. The int before
                    // StudyToday is the presence flag, where 0 means null. A null string read here
                    // throws on the non-null assertion.
                    return Row(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt().takeIf { it != 0 }?.let { StudyToday.CREATOR.createFromParcel(parcel) },
                        parcel.readLong(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Row?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(avatarUrl)
                writeInt(id)
                writeString(idHash)
                writeString(nickname)
                writeInt(study)
                // Writes the 0/1 flag first so that createFromParcel knows whether a nested
                // StudyToday follows.
                if (studyToday == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    studyToday.writeToParcel(this, flags)
                }
                writeLong(vipEndTime)
                // Encoded as 1/0 and decoded with a nonzero check.
                writeInt(if (isViewReviewModel) 1 else 0)
            }
        }
    }

    data class StudyToday(
        @SerializedName("today_review_count")
        val todayReviewCount: Int,
        @SerializedName("today_review_ed_count")
        val todayReviewEdCount: Int,
        @SerializedName("today_study_count")
        val todayStudyCount: Int,
        @SerializedName("today_study_ed_count")
        val todayStudyEdCount: Int,
        val ymd: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StudyToday> {
                override fun createFromParcel(parcel: Parcel): StudyToday {
                    // The order must match writeToParcel: four counts, then ymd.
                    return StudyToday(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<StudyToday?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(todayReviewCount)
                writeInt(todayReviewEdCount)
                writeInt(todayStudyCount)
                writeInt(todayStudyEdCount)
                writeString(ymd)
            }
        }
    }
}
