/*
 * Pairs the light back-overlay icon with the dark one built in ActionBackOverlayDarkIcon into one
 * ThemedAsset, created once on first access and returned by the getter on every call.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

val actionBackOverlayIcon: ThemedAsset by lazy { buildActionBackOverlayIcon() }

/**
 * The light variant comes from ActionBackOverlayLightIcon.getIcon().
 */
fun buildActionBackOverlayIcon() = ThemedAsset(
        lightAsset = ActionBackOverlayLightIcon.getIcon(IconAssets),
        darkAsset = IconAssets.getActionBackOverlayDarkIcon(),
    )


fun IconAssets.getActionBackOverlayIcon(): ThemedAsset = actionBackOverlayIcon
