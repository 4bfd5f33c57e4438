package com.galrebex.uicompose.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * @param text - The text displayed in the header
 * @param modifier - The modifier to be applied to the SubHeader
 * @param preferredAlignment - The alignment of the header within its parent container.
 * @see [HeaderAlignment]
 */
@Composable
fun VolvoSubHeader(
    modifier: Modifier = Modifier,
    text: String = "",
    preferredAlignment: HeaderAlignment? = null
) = VolvoHeader(
    text = text,
    modifier =  modifier,
    headerType =  HeaderType.SubHeader,
    preferredAlignment =  toComposeAlignment(preferredAlignment)
)

/**
 * Only Start maps to Alignment.Start. Any other value, and null, gives Alignment.End, so the
 * header is end-aligned by default.
 */
fun toComposeAlignment(preferredAlignment: HeaderAlignment?): Alignment.Horizontal = when(preferredAlignment) {
    HeaderAlignment.Start -> Alignment.Start
    else -> Alignment.End
}
