/*
 * Holds two composable lambdas created once and reused: one draws the close-overlay icon asset,
 * the other calls showMainView with fixed scan texts.
 */
package com.galrebex.privorio.ui.scanner

import androidx.compose.runtime.Composable
import app.ui.assets.IconAssets
import app.illustrations.Icon32ActionCloseOverlay
import images.AssetImage

internal object ComposableSingletons {
    val firstLambda: @Composable() () -> Unit = @Composable {
        AssetImage(
            image = IconAssets.Icon32ActionCloseOverlay,
        )
    }
    val secondLambda: @Composable() () -> Unit = @Composable {
        // Both buttons are passed as disabled, with an empty second label, an empty IP label and
        // callbacks that do nothing.
        showMainView(
            title ="Scan the QR code",
            message = "Point the camera at the QR code to scan it",
            firstButtonText = "Button",
            firstIsEnable = false,
            secondButtonEnable = false,
            secondButtonText = "",
            ipLabel = "",
            onIPAddressChange = {},
            onFirstButtonClick = {},
            onSecondButtonClick = {},
            searchDeviceIPAddress = {},
        )
    }
}
