/*
 * Pairs the light and dark vectors as one ThemedAsset, which is built lazily once and then reused.
 */
package renmelix

import app.ui.assets.ThemeAssets
import app.ui.assets.ThemedAsset

private val icon by lazy { createIcon() }

private fun createIcon(): ThemedAsset = ThemedAsset(
    lightAsset = ThemeAssets.Visa24Light,
    darkAsset = ThemeAssets.Visa24Dark
)

val ThemeAssets.Visa24: ThemedAsset get() = icon
