package com.misatix.gushici.qgs.bean.resp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Stands in for the app's missing BooksResp: the book shop page (banner images and the books on sale).
data class BooksResp(
    val imgs: List<String>,
    val rows: List<Row>
) {
    @Parcelize
    data class Row(
        val id: Int,
        val title: String,
        val subtitle: String,
        @SerializedName("book_number")
        val bookNumber: String,
        @SerializedName("cover_url")
        val coverUrl: String,
        val price: String,
        val remark: String
    ) : Parcelable
}
