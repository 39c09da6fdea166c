/*
 * Models a search response that Gson fills from JSON, with snake_case keys such as poetry_classify
 * mapped through SerializedName. The four lists hold author, poetry, classification and sentence
 * hits, and resultIsNotEmpty tells whether any of them has entries. Each nested type that extends
 * AbsSearchResult reports a distinct itemType from 0 to 10, so entries, title rows and "more" rows
 * can share one list and still be told apart.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

data class SearchResultResp(
    val author: List<Author>,
    val poetry: List<Poetry>,
    @SerializedName("poetry_classify")
    val poetryClassify: List<PoetryClassify>,
    val sentence: List<Sentence>
) {

    /**
     * True when at least one of the four lists has an element; false only when all four are empty.
     */
    fun resultIsNotEmpty(): Boolean {
        return author.isNotEmpty() || poetry.isNotEmpty() || poetryClassify.isNotEmpty() || sentence.isNotEmpty()
    }

    /**
     * Dynasty and name may be null; dynastyId comes from its own dynasty_id key, apart from the
     * nested dynasty object.
     */
    data class Author(
        val dynasty: Dynasty?,
        @SerializedName("dynasty_id")
        val dynastyId: Int,
        val id: Int,
        var name: String?
    ) : AbsSearchResult() {
        override val itemType: Int get() = 1
    }

    data class Poetry(
        val author: Author,
        @SerializedName("author_id")
        val authorId: Int,
        var content: String,
        val id: Int,
        var title: String
    ) : AbsSearchResult() {
        override val itemType: Int get() = 4
    }

    data class PoetryClassifyTitle(val title: String) : AbsSearchResult() {
        override val itemType: Int get() = 9
    }

    data class PoetryClassify(
        val id: Int,
        var name: String
    ) : AbsSearchResult() {
        override val itemType: Int get() = 10
    }

    /**
     * A sentence points to its poem twice: by poetryId and by the nested SentencePoetry, which
     * holds an id and a title.
     */
    data class Sentence(
        val author: Author,
        @SerializedName("author_id")
        val authorId: Int,
        var content: String,
        val id: Int,
        val poetry: SentencePoetry,
        @SerializedName("poetry_id")
        val poetryId: Int,
        @SerializedName("carrier_id")
        val carrierId: Int,
        @SerializedName("sub_title")
        val subTitle: String
    ) : AbsSearchResult() {
        override val itemType: Int get() = 7
    }

    data class Dynasty(
        val id: Int,
        val name: String
    )

    data class SentencePoetry(
        val id: Int,
        val title: String
    )

    /**
     * Like PoetryClassifyTitle, these title and "more" types carry only a text, and their codes 0,
     * 2, 3, 5, 6 and 8 sit between the entry codes 1, 4 and 7.
     */
    data class AuthorTitle(val title: String) : AbsSearchResult() {
        override val itemType: Int get() = 0
    }

    data class AuthorMore(val title: String) : AbsSearchResult() {
        override val itemType: Int get() = 2
    }

    data class PoemTitle(val title: String) : AbsSearchResult() {
        override val itemType: Int get() = 3
    }

    data class PoemMore(val title: String) : AbsSearchResult() {
        override val itemType: Int get() = 5
    }

    data class MingJuTitle(val title: String) : AbsSearchResult() {
        override val itemType: Int get() = 6
    }

    data class MingJuMore(val title: String) : AbsSearchResult() {
        override val itemType: Int get() = 8
    }
}
