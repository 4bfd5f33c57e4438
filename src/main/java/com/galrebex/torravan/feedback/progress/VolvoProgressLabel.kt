/*
 * Renders the centered caption that VolvoProgress places under a Large indicator, styled from
 * VolvoTheme.
 */
package com.galrebex.torravan.feedback.progress

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

@Composable
internal fun VolvoProgressLabel(
    text: String
) {
    // The top padding from the theme's dimensions keeps the text apart from the indicator above it
    // in the parent Column.
    Text(
        text = text,
        modifier = Modifier.padding(top = VolvoTheme.dimensions.labelPadding),
        style = VolvoTheme.typography.body,
        color = VolvoTheme.colors.foreground.secondary,
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun VolvoProgressLabelPreview() {
    DlsTheme {
        VolvoProgressLabel(
            text = "Test"
        )
    }
}
