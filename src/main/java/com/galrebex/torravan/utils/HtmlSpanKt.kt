/*
 * Turns HTML-marked text into a Compose AnnotatedString. fromHtmlText keeps newlines as breaks and
 * parses the markup; toAnnotatedString copies the plain characters and passes each StyleSpan to
 * applyStyleSpan, which adds a bold and/or italic SpanStyle over the same range. Other span kinds
 * in the parsed Spanned are dropped.
 */
package com.galrebex.torravan.utils

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

fun AnnotatedString.Builder.applyStyleSpan(styleSpan: StyleSpan, start: Int, end: Int) {
    when (styleSpan.style) {
        Typeface.ITALIC -> {
            addStyle(
                SpanStyle(
                    fontStyle = FontStyle.Italic,
                ),
                start,
                end,
            )
        }
        Typeface.BOLD -> {
            addStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
                start,
                end,
            )
        }
        Typeface.BOLD_ITALIC -> {
            addStyle(
                SpanStyle(
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Bold,
                ),
                start,
                end,
            )
        }
        else -> {
            //Not handled
        }
    }
}

fun CharSequence.toAnnotatedString(): AnnotatedString {
    if (this is Spanned) {
        val builder = AnnotatedString.Builder()
        // The text goes in first, unchanged, so the span offsets taken from the Spanned fit the
        // builder as they are.
        builder.append(this.toString())

        // builder.length equals this.length here, so the search covers the whole text.
        val spanList = this.getSpans(0, builder.length, StyleSpan::class.java)
        spanList.forEach {
            builder.applyStyleSpan(it, this.getSpanStart(it), this.getSpanEnd(it))
        }
        return builder.toAnnotatedString()
    } else {
        // Text without spans becomes an AnnotatedString with no styles.
        return with(AnnotatedString.Builder()) {
            append(this@toAnnotatedString.toString())
            toAnnotatedString()
        }
    }
}

fun CharSequence.fromHtmlText(): CharSequence {
    // HTML parsing treats a newline as plain whitespace, so each newline becomes a <br/> tag first
    // to keep the line break.
    val parsedString = this.replace("\\n".toRegex(), "<br/>")
    return Html.fromHtml(parsedString, Html.FROM_HTML_MODE_LEGACY)
}

fun String.htmlToAnnotatedString(): AnnotatedString {
    return fromHtmlText().toAnnotatedString()
}
