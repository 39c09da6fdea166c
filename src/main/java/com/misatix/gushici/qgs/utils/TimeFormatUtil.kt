/*
 * Turns durations in seconds or milliseconds into zero-padded, colon-separated clock strings. Each
 * function picks a branch by size (under a minute, under an hour, longer) and pads every field
 * below 10 with a leading zero. Hours are never capped, so 100 hours or more print as three or
 * more digits.
 */
package com.misatix.gushici.qgs.utils

object TimeFormatUtil {
    fun secondToString(second: Int): String {
        return if (second < 60) {
            "00:00:" + if (second > 9) second else "0$second"
        } else if (second < 60 * 60) {
            val m = second / 60
            val s = second % 60
            "00:" + (if (m > 9) m else "0$m") + ":" + if (s > 9) s else "0$s"
        } else {
            val h = second / (60 * 60)
            // The remainder after whole hours is split into minutes and seconds; for example, 3725
            // gives h=1, yu=125, m=2, s=5, which prints "01:02:05".
            val yu = second % (60 * 60)
            val m = yu / 60
            val s = yu % 60
            (if (h > 9) h else "0$h").toString() + ":" + (if (m > 9) m else "0$m") + ":" + if (s > 9) s else "0$s"
        }
    }

    fun millisecondSecondToString(milliSecond: Int): String {
        // Float division followed by toInt drops the fraction, so 61500 ms becomes 61 s and prints
        // "00:01:01".
        val second = (milliSecond / 1000F).toInt()
        return if (second < 60) {
            "00:00:" + if (second > 9) second else "0$second"
        } else if (second < 60 * 60) {
            val m = second / 60
            val s = second % 60
            "00:" + (if (m > 9) m else "0$m") + ":" + if (s > 9) s else "0$s"
        } else {
            val h = second / (60 * 60)
            val yu = second % (60 * 60)
            val m = yu / 60
            val s = yu % 60
            (if (h > 9) h else "0$h").toString() + ":" + (if (m > 9) m else "0$m") + ":" + if (s > 9) s else "0$s"
        }
    }

    fun millisecondSecondToString(milliSecond: Long): String {
        val second = (milliSecond / 1000F).toInt()
        // Unlike the Int overload, this one leaves out the hour field below one hour: 45000 ms
        // gives "00:45" and 61500 ms gives "01:01".
        return if (second < 60) {
            "00:" + if (second > 9) second else "0$second"
        } else if (second < 60 * 60) {
            val m = second / 60
            val s = second % 60
            (if (m > 9) m else "0$m").toString() + ":" + if (s > 9) s else "0$s"
        } else {
            val h = second / (60 * 60)
            val yu = second % (60 * 60)
            val m = yu / 60
            val s = yu % 60
            (if (h > 9) h else "0$h").toString() + ":" + (if (m > 9) m else "0$m") + ":" + if (s > 9) s else "0$s"
        }
    }
}
