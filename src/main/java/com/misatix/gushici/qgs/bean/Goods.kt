/*
 * Holds one goods entry: name, two prices, id and a changeable check flag.
 */
package com.misatix.gushici.qgs.bean

class Goods(
        val name: String,
        val price: Float,
        val realPrice: Float,
        val id: Int,
        var isCheck: Boolean
)
