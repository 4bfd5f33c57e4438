/*
 * Holds a preview of the market info view on the theme's primary background, plus a back-icon slot
 * that delegates to the default back icon.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

object ComposableSingletonsVolvoOfferMarketInfoViewKt {
    val marketInfoPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(VolvoTheme.colors.background.primary),
        ) {
            // The empty trailing lambda makes the preview inert.
            VolvoOfferMarketInfoView(
                countryCode = "Sweden"
            ) {}
        }
    }

    val backIcon: @Composable () -> Unit = {
        showDefaultBackIcon()
    }
}
