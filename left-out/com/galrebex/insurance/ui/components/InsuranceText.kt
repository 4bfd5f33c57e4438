/*
 * Shows one full-width paragraph of body text with large horizontal padding, in the theme's body
 * style, optionally bold, and in the standard body-text color unless another is passed.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun InsuranceText(
    text: String,
    bold: Boolean = false,
    color: Color = VolvoTheme.colors.bodyText.standard,
) {
    // Bold passes the theme's body style through TextStyles.bold; otherwise the body style is used
    // as it is.
    val style = if (bold) TextStyles.bold(VolvoTheme.typography.body) else VolvoTheme.typography.body
    volvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.l),
        text = text,
        color = color,
        style = style,
    )
}
