/*
 * Room entity keyed by id, where Gson maps the JSON key poetry_count onto poemCount.
 */
package com.misatix.gushici.qgs.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Dynasty(
    @PrimaryKey var id: Int,
    var name: String,
    @SerializedName("poetry_count")
    var poemCount: Int = 0,
    @Ignore var  isChecked:Boolean = false
) {
    /**
     * Room ignores isChecked, so rows loaded from the table keep it false.
     */
    constructor() : this(0,"",0,false)
}
