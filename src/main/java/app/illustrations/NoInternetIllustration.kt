/*
 * Pairs the light and dark vectors into one ThemedAsset, built on first call and then reused.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

private val illustrationLazy = lazy {
	ThemedAsset(
		lightAsset = IconAssets.getNoInternetConnectionIllustration(),
		darkAsset = IconAssets.getNoInternetDarkIllustration(),
	)
}


public fun IconAssets.getNoInternetIllustration(): ThemedAsset = illustrationLazy.value
