/*
 * Wraps an optional image asset; null means no image is set.
 */
package merchandise

data class ProductAssets(
    val imageAsset: AssetUrls?,
)
