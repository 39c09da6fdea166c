/*
 * Groups an author page response: the author item, an integer collection value, and material,
 * poetry and sentence lists.
 */
package com.misatix.gushici.qgs.bean.resp

import com.misatix.gushici.qgs.bean.AbsAuthorItem

data class AuthorPageResp(
        val author: AbsAuthorItem.AuthorItem,
        val collection: Int,
        val materials: MutableList<AbsAuthorItem.MaterialItem>,
        val poetry: List<AbsAuthorItem.Poetry>,
        val sentence: List<AbsAuthorItem.Sentence>
)
