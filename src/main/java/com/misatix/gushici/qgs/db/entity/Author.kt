/*
 * Room table row for an author, keyed by id, with dynasty fields and a sort value; both checked
 * flags live only in memory.
 */
package com.misatix.gushici.qgs.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class Author(
        @PrimaryKey var id: Int,
        var dynastyId: Int,
        var name: String,
        var dynastyName: String,
        var sort:Int,
        @Ignore var viewChecked: Boolean = false,
        @Ignore var realChecked: Boolean = false
)
{
        /**
         * Builds an author with zero ids, empty names and both flags false, so an instance needs
         * no arguments.
         */
        constructor() : this(0, 0, "", "", 0) {
        }
}
