package com.galrebex.torravan.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Translates resource text that contains argument indices.
 *
 * Arguments in a string e.g. "text {0} text", is replaced and formatted with the provided [arguments]
 *
 * @param textId String resource that contains formattable arguments
 * @param arguments Arguments that are injected into the resulting text
 */
fun Context.formatResourceText(
    @StringRes textId: Int,
    vararg arguments: String,
): AnnotatedString {
    // The resources hold Android placeholders ("%1$s"), as the other formatting helpers read them; convertPlaceholders
    // gives them the indices looked for below (a resource with "{0}" stays as it is).
    var formattedText = convertPlaceholders(getString(textId))
    val ranges: MutableList<Pair<Int, Int>> = mutableListOf()

    arguments.forEachIndexed { index, arg ->
        val start = formattedText.indexOf("{$index}")
        val shift = if (start < 0) 0 else arg.length - "{$index}".length
        for (i in ranges.indices) {
            if (ranges[i].first > start) ranges[i] = (ranges[i].first + shift) to (ranges[i].second + shift)
        }
        ranges.add(start to start + arg.length)
        formattedText = formattedText.replace("{$index}", arg)
    }

    // Every argument range is rendered bold.
    return AnnotatedString(
        formattedText,
        ranges.map {
            AnnotatedString.Range(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
                it.first,
                it.second,
            )
        },
    )
}
