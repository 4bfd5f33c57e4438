/*
 * Turns a list of items into one styled Compose Text: createAnnotatedString appends each item's
 * text, inside its span style when it has one, and VolvoSpannedText hands the result and its
 * layout options to Text.
 */
package com.galrebex.volvoappui.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun VolvoSpannedText(
    textData: List<Analytics2>,
    modifier: Modifier = Modifier,
    color: Color = VolvoTheme.colors.text.secondary,
    style: TextStyle = VolvoTheme.typography.body,
    textAlign: TextAlign = TextAlign.f(),
    overflow: TextOverflow = TextOverflow.a(),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE
) {
    // Not remembered, so the annotated string is rebuilt on every recomposition.
    val text = createAnnotatedString(textData)
    // remember keeps one state holder across recompositions; Text writes each new layout result
    // into it.
    var layoutResult = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        softWrap = softWrap,
        onTextLayout = { value ->
            layoutResult.value = value
        }
    )
}

@Composable
fun createAnnotatedString(textData: List<Analytics2>) = buildAnnotatedString {
    textData.forEachIndexed { index, it ->
        val style =
            if (it.style != null) {
                it.style!!
            } else
                null

        // Items with no style are appended plainly and take the Text's color and style.
        if (style != null) {
            withStyle(style) {
                append(it.text)
            }
        } else {
            append(it.text)
        }

        // Items are separated by a space unless the next one is a punctuation mark
        if (index < textData.size - 1 && !textData[index + 1].text
                .matches("[\\p{P}]".toRegex())
        ) {
            // For "Hello", "world", "!" this gives "Hello world!"; a next item like "?!" still
            // gets a space, since matches needs exactly one punctuation character.
            append(" ")
        }
    }
}
