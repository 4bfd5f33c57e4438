package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

val pairingCancelledIcon: ThemedAsset by lazy { buildPairingCancelledIcon() }

/**
 * Both variants are resolved together the first time pairingCancelledIcon is read.
 */
fun buildPairingCancelledIcon() = ThemedAsset(
        light = IconAssets.getPairingCancelledIllustration(),
        dark = IconAssets.getIllustration(),
    )


fun IconAssets.getPairingCancelledIcon(): ThemedAsset = pairingCancelledIcon
