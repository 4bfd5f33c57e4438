/*
 * Pairs IconAssets.Icon80AllSoftwareWarningWarningLight with the dark vector from its lazy getter
 * into one ThemedAsset, built on first access and then reused.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

private val iconLazy: ThemedAsset by lazy { buildIcon80AllSoftwareWarningWarning() }

public fun IconAssets.getIcon80AllSoftwareWarningWarning(): ThemedAsset = iconLazy

private fun buildIcon80AllSoftwareWarningWarning(): ThemedAsset = ThemedAsset(
	lightAsset = IconAssets.Icon80AllSoftwareWarningWarningLight,
	darkAsset = IconAssets.getIcon80AllSoftwareWarningWarningDark(),
)
