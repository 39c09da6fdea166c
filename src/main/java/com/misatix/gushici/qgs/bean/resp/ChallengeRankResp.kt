/*
 * Holds a ranking response for Gson: the caller's own entry in my and the listed entries in rows,
 * each pairing a count and a text rank with a user.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class ChallengeRankResp(
    val my: My,
    val rows: List<Row>
) {

    data class My(
        val count: Int,
        val rank: String,
        val user: User,
        @SerializedName("user_id")
        val userId: Int
    )

    data class Row(
        val count: Int,
        val rank: String,
        val user: User,
        @SerializedName("user_id")
        val userId: Int
    ){
        /**
         * countNum stays 0 until initCountNumber runs; being declared in the body, it is left out
         * of equals, hashCode and copy.
         */
        var countNum:Int=0
        // Parses the rank text into countNum, falling back to 0 when it is not a number
        fun initCountNumber(){
            countNum= try {
                rank.toInt()
            }catch (e:NumberFormatException){
                0
            }
        }
    }

    data class User(
        @SerializedName("avatar_url")
        val avatarUrl: String,
        val id: Int,
        val nickname: String
    )
}
