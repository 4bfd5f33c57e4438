/*
 * Renders text built from LinkData segments, where tagged segments show in the theme's primary
 * color and respond to taps. The composable builds an annotated string and keeps the latest text
 * layout in remembered state through onTextLayout. On each tap it turns the touch position into a
 * character offset through that layout, looks up annotations with each segment's tag at that
 * offset, and calls onClick with the match.
 */
package com.galrebex.uicompose.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun LinkText(
    linkTextData: List<LinkData>,
    modifier: Modifier = Modifier,
    style: TextStyle = VolvoTheme.typography.body,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified
) {
    // The tap handler reads the most recent layout from this state. Taps before the first layout
    // are ignored because the value is still null.
    val layoutResult = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    val annotatedString = buildAnnotatedString(linkTextData)

    Text(
        modifier = modifier.pointerInput(linkTextData) {
            detectTapGestures(onTap = { position ->
                layoutResult.value?.let {
                    dispatchClick(
                        linkTextData,
                        it,
                        position,
                        annotatedString
                    )
                }
            })
        },
        color = color,
        text = annotatedString,
        onTextLayout = {
            layoutResult.value = it
        },
        style = style,
        textAlign = textAlign
    )
}

@Composable
private fun buildAnnotatedString(linkTextData: List<LinkData>): AnnotatedString {
    return buildAnnotatedString {
        linkTextData.forEach { linkData ->
            if (linkData.tag != null && linkData.annotation != null) {
                pushStringAnnotation(linkData.tag, linkData.annotation)
                withStyle(
                    style = SpanStyle(
                        color = VolvoTheme.colors.primary.main,
                    )
                ) {
                    append(linkData.text)
                }
                // Closes the annotation so it covers exactly this segment's text.
                pop()
            } else {
                append(linkData.text)
            }
        }
    }
}

private fun dispatchClick(
    linkTextData: List<LinkData>,
    layoutResult: TextLayoutResult,
    position: Offset,
    annotatedString: AnnotatedString
) {
    linkTextData.forEach { linkData ->
        if (linkData.tag != null && linkData.annotation != null) {
            // Example: a tap over the fifth character gives offset 4, so only annotations with
            // this tag that cover index 4 match.
            val offset = layoutResult.getOffsetForPosition(position)
            annotatedString.getStringAnnotations(
                tag = linkData.tag,
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                // onClick receives the annotation range found at the tap, which holds its string
                // item and its start and end.
                linkData.onClick?.invoke(it)
            }
        }
    }
}
