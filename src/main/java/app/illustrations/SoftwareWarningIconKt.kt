/*
 * Exposes a themed software-warning icon as an IconAssets extension property, pairing light and
 * dark assets into one ThemedAsset built on first access.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

private val softwareWarningIcon: ThemedAsset by lazy(::buildSoftwareWarningIcon)

private fun buildSoftwareWarningIcon(): ThemedAsset {
    return ThemedAsset(
        lightAsset = IconAssets.getIcon48ActionSoftwareWarningLight(),
        darkAsset = IconAssets.Icon48ActionSoftwareWarningDark
    )
}

@Suppress("UnusedReceiverParameter")
val IconAssets.Icon48ActionSoftwareWarning: ThemedAsset get() = softwareWarningIcon
