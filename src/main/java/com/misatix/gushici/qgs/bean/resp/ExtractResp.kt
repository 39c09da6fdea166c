package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

// Stands in for the app's missing ExtractResp: the recommend tab (/api/config/getExtract): poem collections and
// "writes" (a famous line with its theme and appreciation).
data class ExtractResp(
    val rows: Rows
) {
    data class Rows(
        val classify: List<Classify>,
        val write: List<Write>
    )

    data class Classify(
        @SerializedName("classify_id")
        val classifyId: Int,
        val title: String,
        val content: String,
        val classify: ClassifyName?
    )

    data class ClassifyName(
        val name: String
    ) {
        var firstTitle: String = ""
        var secondTitle: String = ""

        // The collection name is shown as its first character, then the rest
        fun buildTitle() {
            firstTitle = name.take(1)
            secondTitle = name.drop(1)
        }
    }

    data class Write(
        val id: Int,
        val title: String,
        var content: String,
        @SerializedName("theme_name")
        val themeName: String,
        @SerializedName("poetry_id")
        val poetryId: Int,
        val poetry: Poetry?,
        @SerializedName("dynasty_name")
        val dynastyName: String?,
        @SerializedName("author_name")
        val authorName: String?
    ) {
        var isFirstInList: Boolean = false
        var formatDynastyAuthorStr: String = ""

        // The appreciation is shown as html: keep its line breaks
        fun buildFormatContent() {
            content = content.replace("\n", "<br>")
        }

        fun formatDynastyAuthor() {
            formatDynastyAuthorStr = when {
                authorName.isNullOrEmpty() -> ""
                dynastyName.isNullOrEmpty() -> authorName
                else -> "[$dynastyName] $authorName"
            }
        }
    }

    data class Poetry(
        val id: Int,
        val title: String
    )
}
