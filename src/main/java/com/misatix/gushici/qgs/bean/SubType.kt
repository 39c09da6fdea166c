/*
 * Immutable holder of a title, description, total and id, all set once by the only constructor.
 */
package com.misatix.gushici.qgs.bean

class SubType {

    val title: String
    val desc: String
    val total: Int
    val id: Int

    constructor(title: String, desc: String, total: Int, id: Int) {
        this.title = title
        this.desc = desc
        this.total = total
        this.id = id
    }
}
