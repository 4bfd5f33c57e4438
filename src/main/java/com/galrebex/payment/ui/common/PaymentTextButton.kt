/*
 * Shows centered, full-width text in the theme's primary text color with small theme padding. It
 * has no click handler, so any tap behavior must come from the modifier the caller passes.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun PaymentTextButton(
    modifier: Modifier,
    text: String
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(VolvoTheme.spacing.s),
        color = VolvoTheme.colors.text.primary,
        textAlign = TextAlign.Center
    )
}
