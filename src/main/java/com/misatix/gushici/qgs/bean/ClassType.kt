/*
 * Pairs a title with an integer check flag.
 */
package com.misatix.gushici.qgs.bean

data class ClassType(
        val title: String,
        var isChecked: Int
){
    /**
     * Puts each character of the title on its own line, so "ab" becomes "a\nb".
     */
    fun getFormatTitle():String = title.toList().joinToString(separator = "\n")
}
