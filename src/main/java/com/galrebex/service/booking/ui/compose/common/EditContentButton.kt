/*
 * Draws a text link centred horizontally in its parent column, with theme padding, the primary
 * interactive colour and the link text style. It calls onClick when tapped.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun ColumnScope.EditContentButton(
    text: String,
    onClick: () -> Unit,
) {
    volvoText(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.spacing.horizontalPadding,
                vertical = VolvoTheme.spacing.verticalPadding,
            )
            .align(Alignment.CenterHorizontally)
            .clickable(onClick = onClick),
        text = text,
        color = VolvoTheme.colors.interactive.primary,
        style = VolvoTheme.typography.link
    )
}
