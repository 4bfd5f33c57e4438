/*
 * Renders a string in which every space-separated word containing any of the given fragments is
 * drawn with a separate span style, by default the disabled body color. The composable builds the
 * styled text with buildSpannedText and passes it to the annotated text component. It keeps each
 * text layout result in remembered state on every layout pass.
 */
package chargehistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.ui.theme.VolvoTheme

@Composable
fun DiscountsSpannableText(
    text: String,
    spanText: List<String>,
    modifier: Modifier = Modifier,
    color: Color = VolvoTheme.colors.body.primary,
    style: TextStyle = VolvoTheme.typography.Tertiary2,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Integer.MAX_VALUE,
    spanStyle: SpanStyle =
        SpanStyle(
            color = VolvoTheme.colors.body.disabled,
        ),
) {
    // We won't read from this state afterwards, just initialize it.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val annotatedText = buildSpannedText(text = text, spanText = spanText, spanStyle = spanStyle)

    volvoTextAnnotated(
        modifier = modifier,
        text = annotatedText,
        color = color,
        style = style,
        overflow = overflow,
        textAlign = textAlign,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = { setTextLayout(textLayoutResult, it) },
    )
}

/**
 * Replaces the stored value on each layout callback, so the state always holds the most recent
 * layout.
 */
private fun setTextLayout(state: MutableState<TextLayoutResult?>, layoutResult: TextLayoutResult) {
    state.value = layoutResult
}

/**
 * Example: text "Save 10% now" with spanText ["10%"] gives "Save " plain, "10% " styled and "now "
 * plain. Every word, including the last, is followed by one space.
 */
fun buildSpannedText(text: String, spanText: List<String>, spanStyle: SpanStyle): AnnotatedString {
    return buildAnnotatedString {
        // Splitting on a single space means consecutive spaces produce empty words, each of which
        // still adds a space to the output.
        val words = text.split(" ")
        words.onEach { word ->
            var stylePushed = false
            // Matching is by substring, not whole word, so "10%" also styles "110%,". Only the
            // first matching fragment counts.
            for (bold in spanText) {
                if (word.contains(bold)) {
                    val index = pushStyle(spanStyle)
                    try {
                        append("$word ")
                    } finally {
                        // Popping in finally closes the style even if the append throws, so later
                        // words are not left styled.
                        pop(index)
                    }
                    stylePushed = true
                    break
                }
            }
            if (!stylePushed) append("$word ")
        }
    }
}
