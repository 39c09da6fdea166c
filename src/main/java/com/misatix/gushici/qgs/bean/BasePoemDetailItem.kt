/*
 * Builds the HTML shown for a poem's detail header from a PoemDetailResp by deleting regex-matched
 * sections of the yizhushang markup according to toggle flags. The del* helpers read a
 * YzsRegexConfig from the default MMKV store on every call, with a fresh default instance when
 * nothing is stored, and apply one of its pattern lists. HeadItem.getContentByState chooses
 * between plain content, pinyin content and stripped markup, then highlights mingjuContent.
 * showReciteContent uses the fixed companion patterns instead and can mask characters for
 * recitation.
 */
package com.misatix.gushici.qgs.bean

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp

abstract class BasePoemDetailItem : MultiItemEntity {

    /**
     * Patterns run in list order, each on the previous output, compiled per call with
     * DOT_MATCHES_ALL so a match may span line breaks; an empty list returns the text unchanged.
     */
    fun delZhu(text: String): String {
        var con = text
        val mmt = MMKV.defaultMMKV()
        val config = mmt.decodeParcelable(
            "YZS_REGEX_CONFIG",
            YzsRegexConfig::class.java,
            YzsRegexConfig()
        )!!
        config.zhuRegex.forEach {
            con = con.replace(
                Regex(
                    it, setOf(
                        RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE
                    )
                ), ""
            )
        }
        return con
    }

    /**
     * Same procedure as delZhu, but driven by yiRegex.
     */
    fun delYi(text: String): String {
        var con = text
        val mmt = MMKV.defaultMMKV()
        val config = mmt.decodeParcelable(
            "YZS_REGEX_CONFIG",
            YzsRegexConfig::class.java,
            YzsRegexConfig()
        )!!
        config.yiRegex.forEach {
            con = con.replace(
                Regex(
                    it, setOf(
                        RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE
                    )
                ), ""
            )
        }
        return con
    }

    /**
     * Same procedure as delZhu, but driven by shangRegex.
     */
    fun delShang(text: String): String {
        val mmt = MMKV.defaultMMKV()
        var con = text
        val config = mmt.decodeParcelable(
            "YZS_REGEX_CONFIG",
            YzsRegexConfig::class.java,
            YzsRegexConfig()
        )!!
        config.shangRegex.forEach {
            con = con.replace(
                Regex(
                    it, setOf(
                        RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE
                    )
                ), ""
            )
        }
        return con
    }

    /**
     * The flags are mutable and are read on each getContentByState call, so toggling one and
     * calling again yields different text.
     */
    data class HeadItem(
        var yi: Boolean = false,
        var zhu: Boolean = false,
        var shang: Boolean = false,
        val poemDetailResp: PoemDetailResp,
        val mingjuContent: String = "",
        var isReciteMode: Boolean = false, //背诵模式
        var pinyin: Boolean = false,
    ) : BasePoemDetailItem() {

        /**
         * Read only by showReciteContent; when false, characters are masked.
         */
        var showResult: Boolean = true //背诵时是否显示文字

        override val itemType: Int
            get() = 1

        fun getContentByState(): String {
            val yizhushang = poemDetailResp.yizhushang
            // With no yizhushang markup the flags are ignored and only the mingju highlight
            // applies.
            if (yizhushang.isEmpty()) {
                return if (TextUtils.isEmpty(mingjuContent))
                    poemDetailResp.poetry.content
                else {
                    poemDetailResp.poetry.content.replace(
                        oldValue = mingjuContent,
                        newValue = "<font color=\"#A9321E\">$mingjuContent</font>",
                        ignoreCase = false
                    )
                }
            }

            //只有拼音
            if (!yi && !zhu && !shang && TextUtils.isEmpty(mingjuContent)) {
                // Pinyin is chosen only when every flag is off and there is no mingju; havePinyin
                // is checked before the !!.
                return if (pinyin && poemDetailResp.havePinyin()) poemDetailResp.pinyinContent!!
                else poemDetailResp.poetry.content
            }

            var content = yizhushang

            // yi=true, zhu=false runs delZhu only; yi=true, zhu=true keeps both; yi=false runs
            // delYi and also delZhu unless zhu is true.
            if (this.yi) {
                if (this.zhu == false) {
                    //不包含注
                    content = delZhu(content)
                }
            } else {
                //删除所有译
                content = delYi(content)
                if (this.zhu == false) {
                    //不包含注
                    content = delZhu(content)
                }
            }

            //删除赏析还要处理
            content = if (this.shang) {
                // The prefix test uses the original yizhushang rather than the stripped content,
                // and the poem text is prepended only when it is non-empty.
                if (poemDetailResp.yizhushang.startsWith("hrshangxi") && TextUtils.isEmpty(
                        poemDetailResp.poetry.content
                    ) == false
                ) {
                    poemDetailResp.poetry.content + content.replace(
                        "hrshangxi",
                        "<span style=\"color:#a9321e;\">赏析</span>"
                    )
                } else {
                    content.replace("hrshangxi", "<span style=\"color:#a9321e;\">赏析</span>")
                }
            } else {
                //删除赏析
                delShang(content)
            }

            // The highlight is added after all stripping, so the inserted font tag is never run
            // through the del* patterns; every case-sensitive occurrence is wrapped.
            if (TextUtils.isEmpty(mingjuContent).not()) {
                content = content.replace(
                    oldValue = mingjuContent,
                    newValue = "<font color=\"#A9321E\">$mingjuContent</font>",
                    ignoreCase = false
                )
            }
            // If stripping removed everything, this falls back to the poem content, highlighted
            // the same way as the empty-markup case.
            if (TextUtils.isEmpty(content)) {
                return if (TextUtils.isEmpty(mingjuContent)) poemDetailResp.poetry.content
                else {
                    poemDetailResp.poetry.content.replace(
                        oldValue = mingjuContent,
                        newValue = "<font color=\"#A9321E\">$mingjuContent</font>",
                        ignoreCase = false
                    )
                }
            }
            return content
        }

        /**
         * Ignores yi, zhu and shang and does not use the MMKV config; these patterns lack
         * DOT_MATCHES_ALL, so a span crossing a line break is not removed.
         */
        fun showReciteContent(): String {
            if (poemDetailResp.yizhushang.isEmpty()) {
                return if (showResult) {
                    poemDetailResp.pureContent
                } else {
                    // Each Han character in the range becomes a full-width underscore, while
                    // punctuation stays: "床前明月光，" becomes "＿＿＿＿＿，".
                    poemDetailResp.pureContent.replace(Regex("[\\u4e00-\\u9fa5]"), "＿")
                }
            }
            val yizhushang = poemDetailResp.yizhushang
            //删除黄色字符
            val yiFrom = yizhushang.replace(Regex(REMOVE_YI_REGEX), "")
            //再删除青色字符
            var zhuFrom = yiFrom.replace(Regex(REMOVE_ZHU_REGEX), "")
            //然后删除hrshangxi开始到最后的
            if (zhuFrom.contains("hrshangxi")) {
                // Drops everything from the first hrshangxi marker to the end.
                zhuFrom =
                    zhuFrom.removeRange(zhuFrom.indexOf("hrshangxi"), zhuFrom.length)
            }

            if (showResult) { //显示结果
                return zhuFrom
            } else {
                // Tag names and attributes are ASCII, so masking leaves the markup intact.
                return zhuFrom.replace(Regex("[\\u4e00-\\u9fa5]"), "＿")
            }
        }

    }

    /**
     * Each pattern allows one optional whitespace after "color:" and lazily matches up to the
     * nearest closing span.
     */
    companion object {
        //匹配 <span style="color: #af9100;">(.*?)</span> 替换成空白
        const val REMOVE_YI_REGEX = "(<span style=\"color:\\s?#af9100;\">).*?</span>"

        //匹配<span style="color: #428BA6;">(.*?)</span> 替换成空白
        const val REMOVE_ZHU_REGEX = "(<span style=\"color:\\s?#428BA6;\">).*?</span>"

    }
}
