/*
 * Shows text in the theme label style converted by toBlack, coloured with the tertiary text
 * colour.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.runtime.Composable
import app.theme.toBlack
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
fun BlackThemedText(text: String) {
    AppText(
        text = text,
        style = AppTheme.typography.label.toBlack(),
        color = AppTheme.colors.text.tertiary,
    )
}
