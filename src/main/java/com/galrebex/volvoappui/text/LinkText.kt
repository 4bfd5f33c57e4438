package com.galrebex.volvoappui.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.VolvoTheme

/**
 * Text that allows for linked texts.
 *
 * @param linkTextData List of data - containing text displayed in the LinkText,
 * a tag/link for which we want text to be clickable, annotation that describes the
 * action and onClick action.
 * @param modifier UI modifier for the LinkText.
 * @param style Text style.
 * @param textAlign Default text align.
 * @param color Default color of the displayed text (links have a predefined color).
 */
@Composable
fun LinkText(
    linkTextData: List<LinkTextData>,
    modifier: Modifier = Modifier,
    style: TextStyle = VolvoTheme.typography.body,
    textAlign: TextAlign = TextAlign.Unspecified,
    color: Color = VolvoTheme.colors.textPrimary
) {
    var textLayoutResult: TextLayoutResult? by remember { mutableStateOf(null) }

    Text(
        text = createAnnotatedString(linkTextData = linkTextData),
        modifier = modifier,
        color = color,
        style = style,
        textAlign = textAlign,
        onTextLayout = {
            textLayoutResult = it
        }
    )
}

@Composable
private fun createAnnotatedString(
    linkTextData: List<LinkTextData>
): AnnotatedString = buildAnnotatedString {
    // Segments are appended in list order with no separator, so any spacing must be part of each
    // text. An empty list gives empty text.
    linkTextData.forEach { request ->
        if (request.tag == null || request.annotation == null) {
            // A missing tag or annotation makes this plain text in the default color, with no
            // click handling.
            append(request.text)
        } else {
            pushStringAnnotation(request.tag, request.annotation)
            // The listener calls this segment's own onClick. A null onClick still gives
            // link-colored text that does nothing when tapped.
            pushLink(
                LinkAnnotation.Clickable(
                    tag = request.tag,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = VolvoTheme.colors.textLink
                        )
                    ),
                    linkInteractionListener = { request.onClick?.invoke() }
                )
            )
            // Appending after the pushes makes the link style and click area cover exactly this
            // segment's text.
            append(request.text)
            pop()
            pop()
        }
    }
}
