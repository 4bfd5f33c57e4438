/*
 * Both composables draw full-width text padded horizontally by the theme's w spacing. They differ
 * only in style: InsuranceText uses body type, optionally emphasised and recoloured, while
 * InsuranceSmallText always uses caption type.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

@Composable
internal fun InsuranceText(
    text: String,
    isBold: Boolean = false,
    color: Color = VolvoTheme.colors.text.primary,
) {

    // Bold only swaps the body style for its emphasised form; colour and padding are unaffected.
    val textStyle = if (isBold) {
        VolvoTheme.typography.body.emphasise()
    } else {
        VolvoTheme.typography.body
    }

    VolvoText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.w),
        color = color,
        style = textStyle
    )
}

@Composable
internal fun InsuranceSmallText(
    text: String
) {
    // Unlike InsuranceText, no colour is passed here, so VolvoText's default colour applies.
    VolvoText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.w),
        style = VolvoTheme.typography.caption,
    )
}
