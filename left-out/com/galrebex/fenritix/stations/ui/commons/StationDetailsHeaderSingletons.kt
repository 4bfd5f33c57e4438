package com.galrebex.fenritix.stations.ui.commons

import androidx.compose.runtime.Composable
import app.image.AssetImage
import app.ui.assets.IconAssets
import app.illustrations.ActionCloseOverlayIllustrationSet

/**
 * Cached composable lambdas used by the station details header.
 */
internal class StationDetailsHeaderSingletons {
    /**
     * A single shared lambda instance, so callers pass the same header content on every
     * composition.
     */
    companion object {
        /**
         * Header image of the station details.
         */
        val stationDetailsHeader: @Composable () -> Unit = {
            AssetImage(
                image = ActionCloseOverlayIllustrationSet.getIllustration(IconAssets),
            )
        }
    }
}
