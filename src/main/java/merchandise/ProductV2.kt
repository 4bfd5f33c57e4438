/*
 * Product list entry giving title, optional image and price for one variant.
 */
package merchandise

data class ProductV2(
    val id: String,
    val imageAsset: AssetUrls?,
    val title: String,
    val price: PriceV2?,
    val variantId: String,
) : Product2
