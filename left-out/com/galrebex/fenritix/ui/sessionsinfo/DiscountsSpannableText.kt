/*
 * Renders a Compose text in which every space-separated word containing any of the given fragments
 * is drawn in a highlight style, by default the theme's emphasis colour. The annotated string is
 * rebuilt on each recomposition, and the other styling arguments go straight to Material Text.
 */
package com.galrebex.fenritix.ui.sessionsinfo

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun DiscountsSpannableText(
    text: String,
    spanText: List<String>,
    modifier: Modifier = Modifier,
    color: Color = VolvoTheme.colors().text().regular(),
    style: TextStyle = VolvoTheme.typography().body(),
    textAlign: TextAlign = TextAlign.Center,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    spanStyle: SpanStyle = SpanStyle(
        color = VolvoTheme.colors().text().emphasis()
    ),
) {
    // Holds the latest layout result, replaced by the onTextLayout callback after each layout.
    var textLayoutResult: TextLayoutResult? by remember { mutableStateOf(null) }

    val charginOnBoardWithText = buildSpannedString(
        text,
        spanText,
        spanStyle
    )

    Text(
        text = charginOnBoardWithText,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = { textLayoutResult = it },
        style = style
    )
}

private fun buildSpannedString(
    text: String,
    spanText: List<String>,
    spanStyle: SpanStyle,
) = buildAnnotatedString {
    // Splitting on single spaces means consecutive spaces give empty segments, and each of those
    // still gets an appended space.
    val segments = text.split(" ")
    // Matching is by substring, so with spanText ["10%"] the text "Save 10%, today" styles "10%, "
    // and leaves "Save " and "today " plain; an empty spanText styles nothing.
    segments.forEach { segment ->
        if (spanText.any { segment.contains(it) }) {
            withStyle(spanStyle) {
                // Every segment, the last included, gets a trailing space, so a single-spaced
                // input comes out one character longer.
                append("$segment ")
            }
        } else append("$segment ")
    }
}
