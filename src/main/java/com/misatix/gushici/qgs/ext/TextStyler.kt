/*
 * Applies styling spans to substrings of a TextView's text. addSpan and addSpans queue SpanModel
 * entries; apply then finds each entry's text in the text captured at construction, sets the
 * requested spans on one SpannableString, assigns it back to the view, and turns on link handling
 * only when some span is clickable. Construct it after the view's text is set and call apply last.
 */
package com.misatix.gushici.qgs.ext

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

class TextStyler(private val textView: TextView) {

    /**
     * Kept in call order; apply processes the entries in this order.
     */
    private val spanModels = mutableListOf<SpanModel>()
    /**
     * Snapshot taken at construction; later changes to the view's text are not seen.
     */
    private val originalText = textView.text.toString()
    /**
     * Created once, so spans from repeated apply calls stack on the same string.
     */
    private val spannableString = SpannableString(originalText)

    /**
     * Packs the arguments into a SpanModel and returns this for chaining; isUnderline defaults to
     * false here.
     */
    fun addSpan(
        text: String,
        color: Int? = null,
        isBold: Boolean = false,
        isItalic: Boolean = false,
        isUnderline: Boolean = false,
        isStrikethrough: Boolean = false,
        backgroundColor: Int? = null,
        textSize: Float? = null,
        iconRes: Int? = null,
        onClick: (() -> Unit)? = null
    ): TextStyler {
        spanModels.add(
            SpanModel(
                text, color, isBold, isItalic, isUnderline,
                isStrikethrough, backgroundColor, textSize, iconRes,
                onClick
            )
        )
        return this
    }

    /**
     * Adds prebuilt models, which keep their own defaults.
     */
    fun addSpans(vararg spans: SpanModel): TextStyler {
        spanModels.addAll(spans)
        return this
    }

    fun apply() {
        // Clears any earlier movement method so a view without clickable spans does not keep link
        // handling.
        textView.movementMethod = null
        var hasClickableSpan = false

        spanModels.forEach { model ->
            val index = originalText.indexOf(model.text)
            // Entries whose text is absent are skipped silently.
            if (index != -1) {
                val end = index + model.text.length

                model.color?.let {
                    spannableString.setSpan(
                        ForegroundColorSpan(it),
                        index,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                model.backgroundColor?.let {
                    spannableString.setSpan(
                        BackgroundColorSpan(it),
                        index,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (model.isBold) {
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        index,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (model.isItalic) {
                    spannableString.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        index,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (model.isUnderline) {
                    spannableString.setSpan(
                        UnderlineSpan(),
                        index,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (model.isStrikethrough) {
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        index,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The size is truncated to an integer and read as dp because of the true flag.
                model.textSize?.let {
                    spannableString.setSpan(
                        AbsoluteSizeSpan(it.toInt(), true),
                        index,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The image span draws the drawable in place of the matched characters, sized to
                // its intrinsic bounds; a null drawable adds nothing.
                model.iconRes?.let { resId ->
                    val drawable = ContextCompat.getDrawable(textView.context, resId)
                    drawable?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        val imageSpan = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
                        spannableString.setSpan(
                            imageSpan,
                            index,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                model.onClick?.let { onClick ->
                    hasClickableSpan = true
                    // Calls the stored callback when the span is tapped through
                    // LinkMovementMethod.
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick()
                        }

                        // Reapplies underline and color after the default link styling, and clears
                        // the background so the clickable range shows no fill.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = model.isUnderline
                            model.color?.let { ds.color = it }
                            ds.bgColor = Color.TRANSPARENT
                        }
                    }
                    spannableString.setSpan(
                        clickableSpan,
                        index,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Assigned after all spans are set so the view receives the complete styling.
        textView.text = spannableString

        // LinkMovementMethod is needed for ClickableSpan to receive taps; the transparent
        // highlight hides the press color.
        if (hasClickableSpan) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }
}
