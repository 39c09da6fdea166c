/*
 * Minimal poem reference holding only an id and a title.
 */
package com.misatix.gushici.qgs.bean.resp

data class Poetry(

    val id: Int,

    val title: String
)
