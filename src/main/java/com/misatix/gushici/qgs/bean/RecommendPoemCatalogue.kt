/*
 * Pairs the recommended PoemCatalogue entries with the ones shown as a banner.
 */
package com.misatix.gushici.qgs.bean

data class RecommendPoemCatalogue(
    val recommend: List<PoemCatalogue>,
    val banner: List<PoemCatalogue>
)
