/*
 * Wraps FreeTrialTotalPriceContent in a Surface filled with the theme's primary surface color,
 * which gives the section its background.
 */
package com.galrebex.payment.ui.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
internal fun FreeTrialTotalPriceSurface() {
    Surface(
        color = VolvoTheme.colors.surface.primary,
        content = { FreeTrialTotalPriceContent() }
    )
}
