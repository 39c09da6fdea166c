/*
 * Keeps a map from permission name to a denied flag and persists the whole map to MMKV's default
 * instance under one key each time an entry changes. MMKV stores the object in its Parcelable
 * form, which is the entry count followed by name/flag pairs. The creator rebuilds these pairs
 * into a LinkedHashMap so the insertion order is kept.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

import com.tencent.mmkv.MMKV

import java.util.LinkedHashMap

data class PermissionDeniedRecord(
    private var requestRecord : MutableMap<String,Boolean> = mutableMapOf()
):Parcelable{


    companion object CREATOR : Parcelable.Creator<PermissionDeniedRecord> {
        override fun createFromParcel(parcel: Parcel): PermissionDeniedRecord {
            // The count comes first: it sizes the map and bounds the loop. For example, two
            // entries are written as 2, "a", 1, "b", 0 and read back in that order.
            val size = parcel.readInt()
            val map = LinkedHashMap<String,Boolean>(size)
            for (i in 0 until size){
                // Booleans are stored as ints, so any non-zero value reads as true.
                map.put(parcel.readString()!!, parcel.readInt() != 0)
            }
            return PermissionDeniedRecord(map)

        }

        override fun newArray(size: Int): Array<PermissionDeniedRecord?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestRecord.size)
        requestRecord.forEach { (t, u) ->
            parcel.writeString(t)
            parcel.writeInt(if (u) 1 else 0)
        }
    }


    fun save(){
        MMKV.defaultMMKV()
            .encode("KEY_PERMISSION_REQUEST_RECORD",this)
    }

    /**
     * Each call rewrites the full record to storage, so every change is persisted immediately.
     */
    fun update(permission:String,status: Boolean){
        requestRecord[permission] = status
        save()
    }

    fun isDenied(permission: String):Boolean{
        // A permission that was never recorded counts as not denied.
        return requestRecord[permission] ?:false
    }
}
