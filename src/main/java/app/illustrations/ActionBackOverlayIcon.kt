package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

val actionBackOverlayIcon: ThemedAsset by lazy { buildActionBackOverlayIcon() }

/**
 * Only the dark variant is built in this package; the light one comes from getIcon().
 */
fun buildActionBackOverlayIcon() = ThemedAsset(
        light = IconAssets.getIcon(),
        dark = IconAssets.getActionBackOverlayDarkIcon(),
    )


fun IconAssets.getActionBackOverlayIcon(): ThemedAsset = actionBackOverlayIcon
