package se.evtanor.vcc.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan

/**
 * Builds a text followed by a link: [text], a space, then [linkText], with [span] over the link
 * part only.
 */
class ClickableSpanBuilder {

    fun build(text: String, linkText: String, span: ClickableSpan): SpannableString {
        val spannable = SpannableString("$text $linkText")
        val start = text.length + 1
        spannable.setSpan(span, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
