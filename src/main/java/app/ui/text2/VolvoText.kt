/*
 * Renders theme-styled text with Material Text, optionally treating the source string as HTML.
 * VolvoText builds an AnnotatedString and hands it to VolvoTextAnnotated, which forwards each
 * setting to Text. Style and colour reach Text only through alias parameters whose defaults chain
 * back to the primary ones, so an alias that is passed explicitly wins.
 */
package app.ui.text2

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.DlsTheme
import com.galrebex.torravan.utils.htmlToAnnotatedString

/**
 * The style used is fontStyle, then textStyle, then style: passing style = A and textStyle = B
 * makes fontStyle default to B, so B is drawn and A is ignored. Colour works the same way, with
 * textColor over color.
 */
@Composable
fun VolvoText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = DlsTheme.colors.content.primary,
    style: TextStyle = DlsTheme.typography.body,
    textAlign: TextAlign? = null,
    isHtml: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    // The names some screens pass the style and colour under; textStyle and fontStyle stand for
    // style, textColor for color.
    textStyle: TextStyle = style,
    textColor: Color = color,
    fontStyle: TextStyle = textStyle,
) {
    // When isHtml is false, the string becomes an AnnotatedString with no spans, so any markup
    // characters are shown exactly as typed.
    val annotatedText = if (isHtml) {
        text.htmlToAnnotatedString()
    } else {
        AnnotatedString(text)
    }


    VolvoTextAnnotated(
        modifier = modifier,
        text = annotatedText,
        color = textColor,
        style = fontStyle,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        inlineContent = inlineContent
    )

}

/**
 * Text gets textColor and textStyle, not color and style, which act only as their defaults;
 * passing both color and textColor draws textColor.
 */
@Composable
fun VolvoTextAnnotated(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color = DlsTheme.colors.content.primary,
    style: TextStyle = DlsTheme.typography.body,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    // The names some screens pass the style and colour under; each stands for style or color.
    textStyle: TextStyle = style,
    textColor: Color = color,
) {
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = textStyle
    )
}
