/*
 * Plain holder that pairs a numeric id with a name.
 */
package com.misatix.gushici.qgs.bean.resp

data class Author(
    val id: Int,
    val name: String
)
