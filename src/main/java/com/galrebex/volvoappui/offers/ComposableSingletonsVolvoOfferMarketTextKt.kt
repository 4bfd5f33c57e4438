/*
 * Holds a preview lambda that renders the market text with fixed sample arguments inside a column
 * on the primary background.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

object ComposableSingletonsVolvoOfferMarketTextKt {
    val marketTextPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(VolvoTheme.colors.background.primary),
        ) {
            // The empty trailing lambda leaves the preview's callback doing nothing.
            VolvoOfferMarketText(
                countryFlagEmoji = "\uD83C\uDDF8\uD83C\uDDEA",
                countryName = "Sweden"
            ) {}
        }

    }
}
