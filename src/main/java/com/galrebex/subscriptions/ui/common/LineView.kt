/*
 * Shows one line of text across the full width, inset by the theme's large spacing at both sides
 * and its small spacing above.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun LineView(text:String) {
    VolvoText(text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = VolvoTheme.spacing.large, top = VolvoTheme.spacing.small, end = VolvoTheme.spacing.large)
        )
}
