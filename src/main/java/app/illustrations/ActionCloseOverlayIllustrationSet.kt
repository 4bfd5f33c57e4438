/*
 * Pairs the light and dark close-overlay icons in one ThemedAsset, built on the first
 * getIllustration call. That call also triggers both icons' lazy builds, and later calls reuse the
 * same ThemedAsset.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

public object ActionCloseOverlayIllustrationSet {
    private val illustration: ThemedAsset by lazy { buildIllustration() }
    public fun getIllustration(iconAssets: IconAssets): ThemedAsset =
        illustration

    private fun buildIllustration() = ThemedAsset(
        lightAsset = ActionCloseOverlayLightIcon.getIcon(
            IconAssets
        ),
        darkAsset = ActionCloseOverlayDarkIcon.getIcon(
            IconAssets
        )
    )
}
