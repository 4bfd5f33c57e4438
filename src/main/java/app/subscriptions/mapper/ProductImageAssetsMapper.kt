/*
 * Runs the optional light and dark asset URLs through AssetUrlValidator, so a malformed URL
 * becomes null for that mode alone; a null DTO gives null.
 */
package app.subscriptions.mapper

import com.galrebex.subscriptions.data.model.AssetUrlsDto
import merchandise.AssetUrls

class ProductImageAssetsMapper(
    private val assetUrlValidator: AssetUrlValidator,
) {
    fun mapAssetUrls(assetUrlsDto: AssetUrlsDto?): AssetUrls? =
        assetUrlsDto?.let {
            AssetUrls(
                lightModeUrl = assetUrlValidator.validate(it.lightMode),
                darkModeUrl = assetUrlValidator.validate(it.darkMode),
            )
        }
}
