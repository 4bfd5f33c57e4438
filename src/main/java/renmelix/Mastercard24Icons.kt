package renmelix

import app.ui.assets.ThemeAssets
import app.ui.assets.ThemedAsset

/**
 * Built on first read; later reads return the same ThemedAsset.
 */
private val icon by lazy { createIcon() }

// The light variant is used for both themes.
private fun createIcon(): ThemedAsset = ThemedAsset(
    lightAsset = ThemeAssets.Mastercard24Light,
    darkAsset = ThemeAssets.Mastercard24Light
)

val ThemeAssets.Mastercard24: ThemedAsset get() = icon
