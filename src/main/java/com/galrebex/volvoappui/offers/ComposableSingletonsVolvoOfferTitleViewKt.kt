/*
 * Holds one preview lambda that shows the offer title view with a sample title in a column painted
 * with the theme's primary background color.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

object ComposableSingletonsVolvoOfferTitleViewKt {
    val titlePreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(VolvoTheme.colors.background.primary),
        ) {
            VolvoOfferTitleView(title = "Offer Title")
        }
    }
}
