/*
 * Pairs a light and a dark illustration into one ThemedAsset, built lazily once on the first read
 * of the IconAssets property.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

private val illustrationLazy: Lazy<ThemedAsset> = lazy { createIllustration() }

public val IconAssets.Illustrations192AllUncategorisedWallChargerFailure: ThemedAsset
  get() = illustrationLazy.value

private fun createIllustration(): ThemedAsset = ThemedAsset(
    lightAsset = IconAssets.Illustrations192AllUncategorisedWallChargerFailureLight,
    darkAsset = IconAssets.chargerFailureDark
  )
