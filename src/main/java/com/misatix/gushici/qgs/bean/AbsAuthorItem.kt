/*
 * Defines the rows of an author detail list. Each row subclass returns a fixed itemType, which a
 * multi-item adapter uses to choose that row's layout. AuthorItem, Poetry and Sentence can be
 * parsed from JSON, where SerializedName maps the snake_case keys onto the camelCase properties.
 */
package com.misatix.gushici.qgs.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

abstract class AbsAuthorItem : MultiItemEntity {
    /**
     * FromPoem appears only nested inside Sentence and is not a list row, so it has no itemType.
     */
    data class FromPoem(val id: Int, val title: String) {

    }

    data class AuthorItem(
        @SerializedName("ancient_count") val ancientCount: Int,
        val dynasty: Dynasty,
        @SerializedName("dynasty_id") val dynastyId: Int,
        @SerializedName("head_img") val headImg: String,
        val id: Int,
        @SerializedName("introduction") var introduction: String,
        val name: String,
        @SerializedName("poetry_count") val poetryCount: Int,
        @SerializedName("sentence_count") val sentenceCount: Int,
    ) : AbsAuthorItem() {
        override val itemType: Int
            get() = 1
    }

    data class Dynasty(
        val id: Int, val name: String
    )

    data class Poetry(val content: String, val id: Int, val title: String) : AbsAuthorItem() {
        override val itemType: Int
            get() = 3
    }

    data class Sentence(
        val content: String,
        val id: Int,
        val poetry: FromPoem,
        @SerializedName("poetry_id") val poetryId: Int,
    ) : AbsAuthorItem() {
        /**
         * These are declared outside the constructor, so equals, hashCode and copy leave them out.
         */
        var dynastyName = ""
        var authorName = ""
        override val itemType: Int
            get() = 6
    }

    data class RelatedWorksTitleItem(val poemCount: Int) : AbsAuthorItem() {
        override val itemType: Int
            get() = 2
    }

    /**
     * RelatedMingJuMoreItem also uses itemType 4, so the adapter cannot tell these two rows apart
     * by type alone.
     */
    data class RelatedPoemMoreItem(val showBottomLine: Boolean) : AbsAuthorItem() {
        override val itemType: Int
            get() = 4
    }

    data class MingJuTitleItem(val mingJuCount: Int) : AbsAuthorItem() {
        override val itemType: Int
            get() = 5
    }

    data class RelatedMingJuMoreItem(val showBottomLine: Boolean) : AbsAuthorItem() {
        override val itemType: Int
            get() = 4
    }

    data class MaterialItem(val content: String, val title: String) : AbsAuthorItem() {
        override val itemType: Int
            get() = 7
    }
}
