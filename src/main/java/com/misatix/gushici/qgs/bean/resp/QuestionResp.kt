/*
 * Holds a list of question rows. Each row has answer strings, a correct value, an id, the question
 * text and a mutable choose value. Rows can be parceled. Equality and hashing cover every field,
 * including choose.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcel
import android.os.Parcelable

data class QuestionResp(
    val rows: List<Row>
) {
    data class Row(
        val answers: List<String>,
        val correct: Int,
        val id: Int,
        val question: String,
        var choose: Int = -1
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Row> {
                override fun createFromParcel(parcel: Parcel): Row {
                    // createStringArrayList pairs with writeStringList. The remaining reads follow
                    // the write order.
                    return Row(
                        parcel.createStringArrayList()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Row?> = arrayOfNulls(size)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Row) return false
            if (answers != other.answers) return false
            if (correct != other.correct) return false
            if (id != other.id) return false
            if (question != other.question) return false
            if (choose != other.choose) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the fields with the usual multiplier of 31, in the same field order that
            // equals checks.
            var result = answers.hashCode()
            result = 31 * result + correct
            result = 31 * result + id
            result = 31 * result + question.hashCode()
            result = 31 * result + choose
            return result
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeStringList(answers)
                writeInt(correct)
                writeInt(id)
                writeString(question)
                writeInt(choose)
            }
        }
    }
}
