package app.data.remote

import com.galrebex.subscriptions.data.model.AssetUrlsDto

/**
 * Source for getting the asset urls for a product
 */
interface AssetUrlsRemoteSource {
    /**
     * Keyed by product id rather than vin, and not wrapped in Result.
     */
    suspend fun getAssetUrls(productId: String): AssetUrlsDto?

    companion object
}
