/*
 * Builds a styled string from a string resource: each argument is formatted, put into the text,
 * and the span it takes up gets the caller's SpanStyle.
 */
package com.galrebex.torravan.utils

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

data class AnnotatedData(
    @StringRes val resId: Int,
    val args: List<TextData> = emptyList(),
) {

    @Composable
    fun format(spanStyle: SpanStyle): AnnotatedString {
        val ranges = mutableListOf<Pair<Int, Int>>()
        var formatted: String = LocalContext.current.getString(resId)
        // Each argument fills the next remaining "{0}" placeholder
        args.forEach {
            val fArg = it.format()
            val start = formatted.indexOf("{0}")
            // No earlier range needs shifting, since each fill lies left of the remaining
            // placeholders; e.g. "{0} of {0}" with "3" and "10" gives ranges 0..1 and 5..7 in "3
            // of 10".
            ranges.add(start to (start + fArg.length))
            formatted = formatted.replaceFirst("{0}", fArg)
        }
        val annotatedString = with(
            AnnotatedString.Builder(formatted)
        ) {
            ranges.forEach {
                addStyle(spanStyle, it.first, it.second)
            }
            toAnnotatedString()
        }
        return annotatedString
    }
}
