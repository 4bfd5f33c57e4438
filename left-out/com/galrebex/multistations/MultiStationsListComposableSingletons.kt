/*
 * Holds one shared composable lambda that draws the icon illustration as an asset image; the
 * property is mutable.
 */
package com.galrebex.multistations

import androidx.compose.runtime.Composable
import app.ui.assets.IconAssets
import illustrations.getIllustration
import images.AssetImage

object MultiStationsListComposableSingletons {
    var iconAssetImage: @Composable () -> Unit = {
        AssetImage(
            asset = getIllustration(IconAssets),
        )
    }
}
