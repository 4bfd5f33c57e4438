/*
 * Shows a footnote string as centered, full-width text in the theme's footnote style.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
internal fun FootnoteView(text: String) {
    // Padding is medium at start, top and end but absent at the bottom, so any space below depends
    // on what the caller places next.
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium
            ),
        text = text,
        style = VolvoTheme.typography.footnote,
        textAlign = TextAlign.Center
    )
}
