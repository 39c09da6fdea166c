/*
 * List item for a multi-type adapter: itemType just returns type, and isChecked holds mutable
 * selection state.
 */
package com.misatix.gushici.qgs.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PoemMingJuDetailAnchor(
    val position: Int,
    val text: String,
    val type: Int,
    var isChecked: Boolean = false
) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
