/*
 * Models two lists of timed activities read from JSON, where each activity has an end time and a
 * list of reward tiers. Each activity's isOpen starts false and is set only by initStatus, which
 * compares the synchronized server time with endTime. FhlActivity and GiftResp can be written to
 * and rebuilt from a Parcel. FhlActivity writes its end time, then the reward count, then each
 * reward in turn, and reading must follow that same order.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.Fhl
import com.misatix.gushici.qgs.bean.Scjl
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil

data class ChallengeResp(
    val fhl: List<FhlActivity>,
    val scjl: List<ScjlActivity>
) {
    data class FhlActivity(
        @SerializedName("end_time")
        val endTime: Long,
        @SerializedName("reward_config")
        val reward: List<GiftResp>
    ) : Fhl(), Parcelable {
        var isOpen = false
        fun initStatus() {
            // The check includes the end point: a current time exactly equal to endTime still
            // counts as open.
            isOpen = ServerTimeSyncUtil.getInstance().currentTime() <= endTime
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(endTime)
            // The count goes before the rewards so that createFromParcel knows how many GiftResp
            // records to read.
            parcel.writeInt(reward.size)
            reward.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<FhlActivity> {
            override fun createFromParcel(parcel: Parcel): FhlActivity {
                val endTime = parcel.readLong()
                // Read in the order written: first endTime, then the count, then that many
                // rewards.
                val gifctCount = parcel.readInt()
                val gift = ArrayList<GiftResp>(gifctCount)
                for (i in 0 until gifctCount) {
                    gift.add(GiftResp.CREATOR.createFromParcel(parcel))
                }
                // isOpen is not in the parcel, so a rebuilt activity has isOpen false until
                // initStatus runs again.
                return FhlActivity(endTime, gift)
            }

            override fun newArray(size: Int): Array<FhlActivity?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ScjlActivity(
        @SerializedName("end_time")
        val endTime: Long,
        @SerializedName("reward_config")
        val reward: List<GiftResp>
    ) : Scjl() {
        var isOpen = false
            /**
             * With a private setter, initStatus is the only way to change isOpen from outside.
             */
            private set

        fun initStatus() {
            isOpen = ServerTimeSyncUtil.getInstance().currentTime() <= endTime
        }
    }

    data class GiftResp(
        @SerializedName("rank_text")
        val rank: String,
        @SerializedName("vip_day")
        val giftCount: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rank)
            parcel.writeString(giftCount)
        }

        companion object CREATOR : Parcelable.Creator<GiftResp> {
            override fun createFromParcel(parcel: Parcel): GiftResp {
                // Reads rank and then giftCount, the order writeToParcel uses; the !! throws if
                // either string comes back null.
                return GiftResp(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GiftResp?> {
                return arrayOfNulls(size)
            }
        }
    }

}
