/*
 * Immutable record tying an author and text to an audio path, an index and a mingJuId.
 */
package com.misatix.gushici.qgs.bean

data class PoemAudio(val author: String, val audioPath: String, val content: String, val index: Int, val mingJuId: Int)
