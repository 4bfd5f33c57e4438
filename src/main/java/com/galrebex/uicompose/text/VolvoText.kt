/*
 * Renders a plain string with Material Text after converting it through
 * ConfigureUserMarketUseCase.toAnnotatedString, and passes every other parameter through
 * unchanged. Colour and style default to AppTheme values when the caller omits them.
 */
package com.galrebex.uicompose.text

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import theme.AppTheme
import textformat.ConfigureUserMarketUseCase

/**
 * By default there is no line limit, since maxLines is Int.MAX_VALUE, and Clip only takes effect
 * once a caller sets a limit or constrains the size.
 */
@Composable
fun VolvoText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppTheme.colors.text.primary,
    style: TextStyle = AppTheme.typography.body,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    inlineContent: Map<String, InlineTextContent> = emptyMap()
) {
    // The AnnotatedString overload is needed because Material's String overload of Text has no
    // inlineContent parameter.
    Text(
        text = ConfigureUserMarketUseCase.toAnnotatedString(text),
        modifier = modifier,
        color = color,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        inlineContent = inlineContent
    )
}
