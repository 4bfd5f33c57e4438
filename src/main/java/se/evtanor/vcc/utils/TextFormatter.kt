package se.evtanor.vcc.utils

import android.text.SpannableString
import android.text.Spanned

/**
 * Builds the texts the screens and widgets show: a string with its arguments filled in, and a
 * text whose given part carries a (clickable) span.
 */
class TextFormatter {

    /** The text with its format arguments filled in; a text without arguments is returned as is. */
    fun format(text: String, vararg args: Any?): String =
        if (args.isEmpty()) text else String.format(text, *args)

    /** [text] with [span] over the first occurrence of [linkText]; without one, the text stays plain. */
    fun createLinkText(text: String, linkText: String, span: Any): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(linkText)
        if (start >= 0) {
            spannable.setSpan(span, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun makeClickable(text: String, clickableText: String, span: Any): SpannableString =
        createLinkText(text, clickableText, span)
}
