package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

/**
 * Built once on first read; later reads return the same ThemedAsset.
 */
private val ic_32_action_close_overlay: ThemedAsset by lazy { createIcon32ActionCloseOverlay() }

val IconAssets.closeOverlay: ThemedAsset
    get() {
        return ic_32_action_close_overlay
    }

@Suppress("UnusedPrivateMember", "UnusedReceiverParameter")
private fun createIcon32ActionCloseOverlay(): ThemedAsset {
    // These arguments are passed by position, so which one counts as light or dark follows
    // ThemedAsset's parameter order. The other files name them lightAsset and darkAsset instead.
    return ThemedAsset(
        IconAssets.Icon32ActionCloseOverlayLight,
        IconAssets.icon32ActionCloseOverlayDark
    )
}
