/*
 * Maps AssetUrls to AssetUrlsUi, or returns null when the receiver is null.
 */
package payment.ui2

import merchandise.AssetUrls

fun AssetUrls?.toAssetUrlsUi(): AssetUrlsUi? {
    return this?.let { AssetUrlsUi(it.lightModeUrl, it.darkModeUrl) }
}
