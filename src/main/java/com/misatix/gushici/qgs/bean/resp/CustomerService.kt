/*
 * Carries customer service entries and ways, and moves them through a Parcel. With no arguments,
 * entry defaults to two Entry values and way to an empty list. Writing puts the entry count and
 * the entries first, then the way count and the ways. Reading mirrors that order, so the two must
 * change together.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcel
import android.os.Parcelable
import kotlin.collections.emptyList

/**
 * 客服
 */
data class CustomerService(
    val entry: List<Entry> = listOf(
        Entry(1, 1, "官方客服"), Entry(1, 2, "官方客服")
    ),
    val way: List<Way> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entry.size)
        entry.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(way.size)
        way.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CustomerService> {
        override fun createFromParcel(parcel: Parcel): CustomerService {
            return CustomerService(
                mutableListOf<Entry>().apply {
                    // A count of zero gives an empty list, not the two default entries.
                    val count = parcel.readInt()
                    repeat(count) {
                        add(Entry.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<Way>().apply {
                    // This is read only after all entries, because the ways follow them in the
                    // parcel.
                    val count = parcel.readInt()
                    repeat(count) {
                        add(Way.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CustomerService?> {
            return arrayOfNulls(size)
        }
    }

}
