/*
 * Holds a single composable lambda, introContent, that draws the close-overlay icon asset as an
 * image.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view

import androidx.compose.runtime.Composable
import app.ui.assets.IconAssets
import illustrations.getCloseOverlay
import images.AssetImage

/**
 * Static holder for creating composable instances.
 */
object ComposableSingletons {
    val introContent: @Composable () -> Unit = {
        AssetImage(
            asset = IconAssets.getCloseOverlay(),
        )
    }
}
