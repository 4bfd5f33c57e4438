/*
 * Puts text into a resource's {0} placeholder and styles the inserted range.
 */
package app.ext

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

fun Context.formatStyledPlaceholder(
    @StringRes textId: Int,
    style: SpanStyle,
    text: String,
): AnnotatedString {
    val rawText = getString(textId)
    val itemStart = rawText.indexOf("{0}")
    // For "Hi {0}" and "Bo", the span covers offsets 3 to 5.
    val itemEnd = itemStart + text.length
    return AnnotatedString(
        text = rawText.replace("{0}", text),
        spanStyles = listOf(AnnotatedString.Range(style, itemStart, itemEnd)),
    )
}
