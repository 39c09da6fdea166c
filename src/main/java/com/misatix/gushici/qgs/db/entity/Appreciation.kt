/*
 * Room row for an appreciation; mId is generated, while the unique id index makes a REPLACE insert
 * swap out the row that shares that id.
 */
package com.misatix.gushici.qgs.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["id"], unique = true)])
data class Appreciation(
        @PrimaryKey(autoGenerate = true)
        val mId:Long = 0,
        val id: Int,
        var collection: Int,
        val content: String,
        val img: String,
        val poetryId: Int,
        var read: Int,
        val thumb: String,
        val mediaUrl: String?
)
