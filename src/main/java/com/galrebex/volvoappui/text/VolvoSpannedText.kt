package com.galrebex.volvoappui.text

import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import com.galrebex.torravan.utils.SpannableTextData
import com.galrebex.torravan.utils.createAnnotatedString
import app.ui.theme.VolvoTheme

/**
 * Text that allows for styling of given parts of the text. See [SpannableTextData].
 *
 * @param textData List of values that represents spannable text.
 * @param modifier UI modifier for the VolvoSpannedText.
 * @param color Default color of the displayed text.
 * @param style Text style.
 * @param textAlign Default text align.
 * @param overflow How visual overflow is handled.
 * @param softWrap Whether the text breaks at soft line breaks.
 * @param maxLines Maximum number of displayed lines.
 */
@Composable
fun VolvoSpannedText(
    textData: List<SpannableTextData>,
    modifier: Modifier = Modifier,
    color: Color = VolvoTheme.colors.textPrimary,
    style: TextStyle = VolvoTheme.typography.body,
    textAlign: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE
) {
    // This is rebuilt from textData on every recomposition, not remembered.
    val annotatedString = createAnnotatedString(textData)
    // The state is remembered, so it survives recomposition. Each layout pass replaces it with the
    // latest result.
    var textLayoutResult: TextLayoutResult? by remember { mutableStateOf(null) }

    // The other arguments pass through unchanged. With the default maxLines of Int.MAX_VALUE there
    // is no line limit. When a limit is set, Clip cuts off the text beyond it.
    volvoTextAnnotated(
        modifier = modifier,
        text = annotatedString,
        color = color,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = {
            textLayoutResult = it
        }
    )
}
