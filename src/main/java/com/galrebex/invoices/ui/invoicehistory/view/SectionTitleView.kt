/*
 * Draws the given text as a heading in the theme's title style with medium start padding; it takes
 * no modifier, so callers cannot adjust its layout.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun SectionTitleView(
    text: String
) {
    Text(
        text = text,
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.medium
        ),
        style = VolvoTheme.typography.title
    )
}
