/*
 * Holds composable lambdas for offer market info screens, kept in an object so each is created
 * once.
 */
package app.offers

import androidx.compose.runtime.Composable

internal object OfferMarketInfoSingletons {
    internal val previewContent: @Composable () -> Unit = {
        defaultBackIconShow()
    }

    /**
     * Navigating up does nothing here.
     */
    private val swedenContent: @Composable () -> Unit = {
        offerMarketInfoView(
            currentCountryName = "Sweden",
            onNavigateUp = {}
        )
    }
}
