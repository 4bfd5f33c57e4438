/*
 * Draws a full-width line of body text whose spans keep their own styles, with a click handler
 * attached only when a callback is passed.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.galrebex.volvoappui.theme.VolvoTheme

/** Body text with styled spans; tappable only when [onClick] is given. */
@Composable
internal fun AnnotatedTextView(
    text: AnnotatedString,
    color: Color = VolvoTheme.colors.text.body,
    onClick: (() -> Unit)? = null,
) {
    // clickable is applied before padding, so the tap area covers the full width, including the
    // side padding.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = VolvoTheme.spacing.contentPadding),
        color = color,
        style = VolvoTheme.typography.body,
    )
}
