/*
 * Holds one dynasty as a numeric id paired with its name.
 */
package com.misatix.gushici.qgs.bean.resp

data class Dynasty(
    val id: Int,
    val name: String
)
