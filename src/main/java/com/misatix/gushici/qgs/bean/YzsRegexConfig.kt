/*
 * Holds three lists of regex patterns, keyed yi, zhu and shang, that Gson can fill from JSON, and
 * passes them across Android components as a Parcelable. Each list defaults to one built-in
 * pattern from the companion. writeToParcel and Creator move the lists in a fixed order.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A constructor call that omits a list gets that list's single default pattern.
 */
class YzsRegexConfig(
    @SerializedName("yi")
    val yiRegex: List<String> = listOf(REMOVE_YI_REGEX),
    @SerializedName("zhu")
    val zhuRegex: List<String> = listOf(REMOVE_ZHU_REGEX),
    @SerializedName("shang")
    val shangRegex: List<String> = listOf(REMOVE_SHANG_REGEX)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(yiRegex)
        parcel.writeStringList(zhuRegex)
        parcel.writeStringList(shangRegex)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<YzsRegexConfig> {
        /**
         * The three lists are read back in the order they were written, which is yi, then zhu,
         * then shang. The !! throws if any list was written as null.
         */
        override fun createFromParcel(parcel: Parcel): YzsRegexConfig {
            return YzsRegexConfig(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<YzsRegexConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Matches from a span with this exact inline color style to the nearest closing span tag.
         * For example, `<span style="color: #af9100;">x</span>` matches as a whole. The lazy .*?
         * stops at the first `</span>` and does not cross newlines.
         */
        const val REMOVE_YI_REGEX = "(<span style=\"color:\\s?#af9100;\">).*?</span>"
        const val REMOVE_ZHU_REGEX = "(<span style=\"color:\\s?#428BA6;\">).*?</span>"
        /**
         * [\s\S]* also matches newlines, so a match runs from the marker to the end of the input.
         */
        const val REMOVE_SHANG_REGEX = "hrshangxi[\\s\\S]*"

        @JvmField
        val CREATOR: Parcelable.Creator<YzsRegexConfig> = Creator()
    }
}
