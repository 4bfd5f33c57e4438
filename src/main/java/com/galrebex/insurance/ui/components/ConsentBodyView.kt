/*
 * Shows consent body text at full width with large padding on every side, leaving color and style
 * to the text component's defaults.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun ConsentBodyView(text: String) {
    volvoText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(VolvoTheme.spacing.l),
    )
}
