package renmelix

import app.ui.assets.ThemeAssets
import app.ui.assets.ThemedAsset

/**
 * Built once on first read; later reads of AmericanExpress24 share it.
 */
private val icon by lazy { createIcon() }

// The light variant is used for both themes.
private fun createIcon(): ThemedAsset = ThemedAsset(
    lightAsset = ThemeAssets.AmericanExpress24Light,
    darkAsset = ThemeAssets.AmericanExpress24Light
)

val ThemeAssets.AmericanExpress24: ThemedAsset get() = icon
