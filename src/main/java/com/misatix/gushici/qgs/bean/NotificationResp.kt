/*
 * Models a notification-list response that Gson fills from JSON, mapping snake_case keys onto
 * camelCase properties through SerializedName. Row and FromUser are both Parcelable, so a single
 * notification and its sender can be passed between Android components. A Row writes its fields in
 * a fixed order, and its Parcel constructor reads them back in that same order. The sender is
 * embedded inline in the same parcel, so FromUser's write and read order must stay in step with
 * Row's.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationResp(val rows: List<Row>) {

    data class Row(

        var content: String,
        @SerializedName("create_time")
        val createTime: Int,
        @SerializedName("create_time_str")
        val createTimeStr: String,
        @SerializedName("from_user")
        val fromUser: FromUser,
        @SerializedName("from_user_id")
        val fromUserId: Int,
        val id: Int,
        var read: Int,
        val title: String,
        val type: Int,

        @SerializedName("show_mode")
        var showMode: Int,
        @SerializedName("user_id")
        val userId: Int
    ): Parcelable{

        companion object CREATOR : Parcelable.Creator<Row> {
            override fun createFromParcel(parcel: Parcel): Row {
                return Row(parcel)
            }

            override fun newArray(size: Int): Array<Row?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the values in exactly the order writeToParcel writes them. The !! on readString
         * relies on the non-null String properties having been written as non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            FromUser.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Any field added to Row must be written here and read in the Parcel constructor at the
         * same position, or every later value is read misaligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeInt(createTime)
            parcel.writeString(createTimeStr)
            // Writes the sender's two strings straight into this parcel, between createTimeStr and
            // fromUserId.
            fromUser.writeToParcel(parcel, flags)
            parcel.writeInt(fromUserId)
            parcel.writeInt(id)
            parcel.writeInt(read)
            parcel.writeString(title)
            parcel.writeInt(type)
            parcel.writeInt(showMode)
            parcel.writeInt(userId)
        }
    }

    data class FromUser(
        @SerializedName("avatar_url")
        val avatarUrl: String,
        val nickname: String
    ): Parcelable {

        companion object CREATOR : Parcelable.Creator<FromUser> {
            override fun createFromParcel(parcel: Parcel): FromUser {
                return FromUser(parcel)
            }

            override fun newArray(size: Int): Array<FromUser?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads avatarUrl and then nickname, which is the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatarUrl)
            parcel.writeString(nickname)
        }
    }
}
