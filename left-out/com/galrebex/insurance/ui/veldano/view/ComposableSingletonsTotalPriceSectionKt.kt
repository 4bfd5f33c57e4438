/*
 * Renders totalPriceSection with a fixed price, and lambda2 frames it on a Surface in the theme's
 * primary background color.
 */
package com.galrebex.insurance.ui.veldano.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.UiText

internal object `ComposableSingletons$TotalPriceSectionKt` {
    /**
     * The price arrives as a ready-made string, so no amount or currency is computed here.
     */
    val lambda1: @Composable () -> Unit = {
        totalPriceSection(
            price = UiText.of("399 kr/month"),
        )
    }

    val lambda2: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = lambda1,
        )
    }

}
