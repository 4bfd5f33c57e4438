/*
 * A data class holding the vector images for the active and inactive states.
 */
package app.ui.assets

import androidx.compose.ui.graphics.vector.ImageVector

data class SwitchableAsset(
val activeAsset: ImageVector,
val inactiveAsset: ImageVector,
)
