package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

private val iconLazy: ThemedAsset by lazy { buildIcon80AllSoftwareWarningWarning() }

public fun IconAssets.getIcon80AllSoftwareWarningWarning(): ThemedAsset = iconLazy

/**
 * Pairs the light and dark variants of the 80-unit icon into one themed asset.
 */
private fun buildIcon80AllSoftwareWarningWarning(): ThemedAsset = ThemedAsset(
	light = IconAssets.getIcon80AllSoftwareWarningWarningLight(),
	dark = IconAssets.getIcon80AllSoftwareWarningWarningDark(),
)
