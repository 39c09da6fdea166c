/*
 * Models a study-category response parsed by Gson, in which categories hold items that each list
 * poetry ids, and passes it between Android components through hand-written Parcelable code. At
 * each level the code writes a list's size, then its elements, then that level's own scalar
 * fields. Each CREATOR reads them back in exactly that order, so a change to one side must be
 * mirrored on the other. updateDateTime is not mapped from JSON and defaults to 0.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LearnTypeResp(
    @SerializedName("study_classify")
    val studyClassify: List<StudyClassify>,
    //自定义，记录数据更新时间
    var updateDateTime: Long = 0
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        // createFromParcel reads this count first to know how many StudyClassify records follow;
        // for example, two categories write 2, then both records, then the time.
        p0.writeInt(studyClassify.size)
        studyClassify.forEach {
            it.writeToParcel(p0, p1)
        }
        p0.writeLong(updateDateTime)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when reading it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LearnTypeResp> {
        override fun createFromParcel(p0: Parcel): LearnTypeResp {
            return LearnTypeResp(
                p0.readInt().let { count ->
                    ArrayList<StudyClassify>(count).apply {
                        repeat(count){
                            add(StudyClassify.createFromParcel(p0))
                        }
                    }
                },
                p0.readLong()
            )
        }

        override fun newArray(size: Int): Array<LearnTypeResp?> {
            return arrayOfNulls(size)
        }
    }

    data class StudyClassify(
        val items: List<Item>,
        val name: String
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(items.size)
            items.forEach{
                it.writeToParcel(p0, p1)
            }
            p0.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<StudyClassify> {
            override fun createFromParcel(p0: Parcel): StudyClassify {
                return StudyClassify(
                    p0.readInt().let { count ->
                        ArrayList<Item>(count).apply {
                            repeat(count){add(Item.createFromParcel(p0))
                            }
                        }
                    },
                    p0.readString()!!
                )
            }

            override fun newArray(size: Int): Array<StudyClassify?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Item(
        val id: Int,
        val img: String,
        @SerializedName("poetry_count")
        val poetryCount: Int,
        @SerializedName("poetry_ids")
        val poetryIds: List<Int>,
        val subgroup: String,
        val title: String,
        //自定义按钮的选中状态
        var checkStatus: Int
    ):Parcelable{

        override fun describeContents(): Int = 0

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(id)
            p0.writeString(img)
            p0.writeInt(poetryCount)
            // Ids are stored as a count followed by each value, so [5, 9] becomes 2, 5, 9.
            p0.writeInt(poetryIds.size)
            poetryIds.forEach { p0.writeInt(it) }
            p0.writeString(subgroup)
            p0.writeString(title)
            p0.writeInt(checkStatus)
        }

        //标识是否是选中的
        private val checkedStatus: Map<Int, Boolean> by lazy {
            // The map is built on first use with every poetry id set to false, and repeated ids
            // collapse into one key. It is not parcelled, so an Item read from a Parcel rebuilds
            // it from poetryIds.
            val map = mutableMapOf<Int, Boolean>()
            poetryIds.forEach {
                map[it] = false
            }
            map
        }

        fun refreshCheckStatus(){
            val values = checkedStatus.values
            if (values.isNotEmpty()){
                values.forEach { it }
            }
            // checkStatus ends as 3 whatever the map holds.
            checkStatus = 3
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(p0: Parcel): Item {
                // readString()!! throws if a null string was written; the non-null Kotlin types of
                // these fields mean writeToParcel passes real strings.
                return Item(
                    p0.readInt(),
                    p0.readString()!!,
                    p0.readInt(),
                    p0.readInt().let { count ->
                        ArrayList<Int>(count).apply {
                            repeat(count) { add(p0.readInt()) }
                        }
                    },
                    p0.readString()!!,
                    p0.readString()!!,
                    p0.readInt()
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }


}
