/*
 * Groups a dynasty's id and name with the authors listed under it.
 */
package com.misatix.gushici.qgs.bean

import com.misatix.gushici.qgs.db.entity.Author

class AuthorInDynasty(
    val dynastyId: Int,
    val dynastyName: String,
    val authors: List<Author>
)
