package com.misatix.gushici.qgs.ext

import android.widget.TextView

/**
 * Stands in for the app's missing setAgreementText: shows [content] in [textColor], with each of [clickableTexts]
 * (the agreement names) in [clickableColor] and clickable; a click hands the clicked name to [onClick].
 */
fun TextView.setAgreementText(
    content: String,
    clickableTexts: List<String>,
    textColor: Int,
    clickableColor: Int,
    onClick: (String) -> Unit
) {
    text = content
    setTextColor(textColor)
    val styler = TextStyler(this)
    clickableTexts.forEach { agreement ->
        styler.addSpan(agreement, color = clickableColor, onClick = { onClick(agreement) })
    }
    styler.apply()
}
