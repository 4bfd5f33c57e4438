/*
 * Pairs the light and dark list-missing-image vectors into one ThemedAsset, built on first read
 * and then reused.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

/**
 * TIP: You can access this [ThemedAsset] via [IconAssets.kt][IconAssets].
 */
private val iconLazy: Lazy<ThemedAsset> = lazy {
    createIcon()
}

/**
 * Both arguments are evaluated here, so both vectors get built.
 */
private fun createIcon(): ThemedAsset = ThemedAsset(
    lightAsset = IconAssets.Icon24ListMissingImageLight,
    darkAsset = IconAssets.Icon24ListMissingImageDark,
)

val IconAssets.Icon24ListMissingImage: ThemedAsset
    get() = iconLazy.value
