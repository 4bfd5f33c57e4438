/*
 * Pairs the light and dark update-required vectors into one ThemedAsset, built lazily and shared
 * by every read.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

private val updateRequiredAsset by lazy {
    ThemedAsset(
        lightAsset = IconAssets.lightIllustration,
        darkAsset = IconAssets.Illustrations192AllUncategorisedUpdateRequiredDark,
    )
}

val IconAssets.updateRequiredIllustration: ThemedAsset
    get() = updateRequiredAsset
