package com.galrebex.torravan.navigation.headers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.utils.horizontalAlignment
import com.galrebex.torravan.utils.textColor

/**
 * VolvoHeader is a composable header component.
 *
 * @param modifier Modifier that is performed on the top-level layout that represents the whole
 * component.
 * @param headerType The [HeaderType] that defines the text style and alignment of the header.
 * @param text The text of the header
 * @param preferredAlignment An optional argument that can be used to alter the alignment used in
 * the VolvoHeader component when the HeaderType is not Section. Defaults to CenterHorizontally.
 * The alignment is always added to the semantics.
 */
@Composable
public fun VolvoHeader(
    modifier: Modifier = Modifier,
    headerType: HeaderType,
    text: String = "",
    preferredAlignment: Alignment.Horizontal? = null
) {
    val alignment = getAlignment(headerType, preferredAlignment)
    // Only Start maps to start-aligned text. CenterHorizontally, End or any other alignment
    // centres the text.
    val textAlign = when (alignment) {
        Alignment.Start -> TextAlign.Start
        else -> TextAlign.Center
    }

    val defaultTextStyle = getTextStyle(headerType)
    val defaultColor = VolvoTheme.colors.foreground.primary
    // The caller's modifier comes first. The padding is then applied outside fillMaxWidth, so the
    // text fills the width left inside the padding.
    val maybeModifiedModifier = modifier
            .padding(horizontal = VolvoTheme.spacing.horizontalPadding)
            .fillMaxWidth()
    CoreHeaderText(
            modifier = maybeModifiedModifier,
            text = text,
            textStyle = defaultTextStyle,
            color = defaultColor,
            alignment = alignment,
            textAlign = textAlign
    )
}

/**
 * A preview of [VolvoHeader] with [HeaderType.Section].
 */
@Composable
public fun VolvoHeaderPreview() {
    // Wrapping in VolvoTheme lets the theme spacing, colours and typography resolve in the header.
    VolvoTheme(content = ComposableSingletonsVolvoHeaderKt.volvoHeaderLambda)
}

@Composable
private fun CoreHeaderText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    color: Color,
    alignment: Alignment.Horizontal,
    textAlign: TextAlign
) {
    // The semantics modifier is only rebuilt when the alignment or the color changes
    val textModifier = remember(alignment, color) {
        // Puts the resolved alignment and colour into the semantics tree so they can be read from
        // it.
        Modifier.semantics {
            horizontalAlignment = alignment
            textColor = color
        }
    }
    // Passing color explicitly makes it take precedence over any colour set in textStyle.
    Text(
        text = text,
        modifier = modifier.then(textModifier),
        color = color,
        textAlign = textAlign,
        style = textStyle
    )
}

// Section headers are always start aligned, other headers use the preferred alignment.
private fun getAlignment(
    headerType: HeaderType,
    preferredAlignment: Alignment.Horizontal?
): Alignment.Horizontal =
    when (headerType) {
        HeaderType.Section -> Alignment.Start
        else -> preferredAlignment ?: Alignment.CenterHorizontally
    }

@Composable
private fun getTextStyle(headerType: HeaderType): TextStyle =
    when (headerType) {
        // Every type other than Section uses the emphasised title style.
        HeaderType.Section -> emphasise(VolvoTheme.typography.heading)
        else -> emphasise(VolvoTheme.typography.title)
    }
