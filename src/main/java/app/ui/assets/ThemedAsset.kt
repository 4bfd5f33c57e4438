/*
 * Holds a light and a dark vector image, with hand-written equality, hashing and string output.
 */
package app.ui.assets

import androidx.compose.ui.graphics.vector.ImageVector

class ThemedAsset(
val lightAsset: ImageVector,
val darkAsset: ImageVector,
) {
/**
 * Computes 31 × light hash + dark hash, so swapping the two images usually changes the hash, just
 * as it changes equality.
 */
override fun hashCode(): Int = 31 * lightAsset.hashCode() + darkAsset.hashCode()
override fun equals(other: Any?): Boolean = when (other) {
    is ThemedAsset -> lightAsset == other.lightAsset && darkAsset == other.darkAsset
    else -> false
}

override fun toString(): String = "Asset(lightAsset=$lightAsset, darkAsset=$darkAsset)"
}
