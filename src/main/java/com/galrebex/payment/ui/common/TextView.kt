/*
 * Draws body text across the full width with standard padding at start, end and top but not at the
 * bottom. The text can be bold or recolored, and it is clickable only when onClick is given.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as AppText
import app.theme.bold
import androidx.compose.ui.graphics.Color
import theme.AppTheme

@Composable
fun TextView(
    text: String,
    isBold: Boolean = false,
    color: Color = AppTheme.colors.onDefault.onSurface,
    onClick: (() -> Unit)? = null
) {
    AppText(
        text = text,
        style = if (isBold) AppTheme.typography.body.bold() else AppTheme.typography.body,
        color = color,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.standard,
                end = AppTheme.spacing.standard,
                top = AppTheme.spacing.standard,
            )
            .clickable(enabled = onClick != null) { onClick?.invoke() }
    )
}
