/*
 * Renders centred caption text styled from VolvoTheme, and a preview that wraps it in DlsTheme
 * with the argument false.
 */
package com.galrebex.uicompose.progress

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * VolvoProgressLabel is used to indicate the progress state
 *
 * Variants
 *  - text : [VolvoProgressLabelPreview]
 *
 * @param text Label text to be displayed
 */
@Composable
fun VolvoProgressLabel(
    text: String,
) {
    // Only top padding is applied, opening a gap below the indicator above it; whether this label
    // appears at all is decided by the caller, which skips Small sizes and blank text.
    Text(
        text = text,
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.medium
        ),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.caption,
        textAlign = TextAlign.Center
    )
}

@Preview
@Composable
internal fun VolvoProgressLabelPreview() {
    DlsTheme(false) {
        VolvoProgressLabel(
            text = "Test"
        )
    }
}
