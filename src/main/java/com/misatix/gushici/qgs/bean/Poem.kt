/*
 * Immutable poem record pairing its title and text with dynasty and author ids and names.
 */
package com.misatix.gushici.qgs.bean

data class Poem(val id: Long, val title: String, val content: String, val dynastyId: Int, val dynastyName: String, val authorId: Int, val authorName: String)
