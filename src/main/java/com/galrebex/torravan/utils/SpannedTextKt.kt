/*
 * Builds one annotated string from styled text parts and shows it, shrinking the styled font sizes
 * while the text overflows. createAnnotatedString joins the parts and scales each part's specified
 * font size by a factor. VolvoSpannedAutoResizeText keeps that factor in remembered state and
 * lowers it from the layout callback, so each overflowing layout recomposes with a smaller factor.
 */
package com.galrebex.torravan.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.isSpecified
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.theme.DlsTheme

/**
 * Shows [textData] as one annotated text. Every time the layout result reports it,
 * the font sizes of the styled parts are scaled down by [shrinkFactor].
 */
@Composable
fun VolvoSpannedAutoResizeText(
    textData: List<SpannableTextData>,
    modifier: Modifier = Modifier,
    color: Color = DlsTheme.colors.content.textAndIc,
    style: TextStyle = DlsTheme.typography.body,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Visible,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    shrinkFactor: Float = 0.99f,
) {
    // The scale is remembered, so each shrink carries over into later recompositions. It starts at
    // 1.0 and is reset to 1.0 whenever textData changes.
    var textScale = remember(textData) { mutableStateOf(1.0f) }
    // Reading the state here makes any scale change rebuild the string.
    val text = createAnnotatedString(textData, textScale.value)
    volvoTextAnnotated(
        text = text,
        modifier = modifier,
        textColor = color,
        textStyle = style,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.hasVisualOverflow) {
                // Each overflowing layout multiplies the scale again: with 0.99 applied ten times
                // the scale is about 0.904, so a 16.sp part becomes about 14.5.sp. Only styled
                // parts with a specified size shrink.
                textScale.value = textScale.value * shrinkFactor
            }
        },
    )
}

@Composable
fun createAnnotatedString(textData: List<SpannableTextData>, floatValue: Float? = null): AnnotatedString {
    val annotatedString =
        AnnotatedString.Builder().apply {
            textData.forEachIndexed { index, annotatedData ->
                if (annotatedData.style != null) {
                    var textStyle = annotatedData.style
                    // Unspecified sizes are left as they are, so those parts never shrink.
                    if (floatValue != null && annotatedData.style!!.fontSize.isSpecified) {
                        textStyle =
                            annotatedData.style.copy(
                                fontSize = annotatedData.style!!.fontSize * floatValue,
                            )
                    }
                    val styleIndex = pushStyle(textStyle!!)
                    try {
                        append(annotatedData.text)
                    } finally {
                        // Popping in finally ends this part's style, so it never spans later
                        // parts.
                        pop(styleIndex)
                    }
                } else {
                    append(annotatedData.text)
                }
                // No space is put before a part that is a single punctuation character
                if (index < textData.size - 1) {
                    val nextData = textData[index + 1]
                    val nextString = nextData.text
                    val regex = "[\\p{P}]".toRegex()
                    // matches needs the whole next text to be one punctuation character, so "."
                    // gets no space before it but "..." does.
                    if (!regex.matches(nextString)) {
                        append(" ")
                    }
                }
            }
        }
    return annotatedString.toAnnotatedString()
}
