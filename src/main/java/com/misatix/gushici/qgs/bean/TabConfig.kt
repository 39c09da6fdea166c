/*
 * Holds server-sent display flags for tabs and navigation entries. Gson fills them from snake_case
 * keys, and the class is Parcelable so it can pass between Android components. Each flag is an
 * int, 0 hidden and 1 shown per the field comments, with defaults applying when built in Kotlin.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TabConfig(
    @SerializedName("book_show")
    val bookShow: Int = 0,//书库是否显示 0否 1是 默认为0
    @SerializedName("study_show")
    val studyShow: Int = 1,//学习是否显示 0否 1是 默认为1
    @SerializedName("contact_qq_nav")
    val showQQGroup: Int = 0,//默认0  是否显示联系QQ导航
    @SerializedName("circle_show")
    val momentShow: Int = 0,//是否显示动态，默认0
    @SerializedName("ai_show")
    val aiShow: Int = 0//是否显示AI导航
) : Parcelable {

    /**
     * Writes the five ints in constructor order; createFromParcel reads them back by position, so
     * both orders must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookShow)
        parcel.writeInt(studyShow)
        parcel.writeInt(showQQGroup)
        parcel.writeInt(momentShow)
        parcel.writeInt(aiShow)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TabConfig> {
            override fun createFromParcel(parcel: Parcel): TabConfig {
                return TabConfig(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TabConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
