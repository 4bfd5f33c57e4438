/*
 * Serves PriceSource by fetching a product's asset URLs remotely and mapping them with the image
 * assets mapper into ProductAssets; errors from either step come back as a failed Result.
 */
package com.galrebex.subscriptions.data.repository

import app.data.remote.AssetUrlsRemoteSource
import app.subscriptions.PriceSource
import app.subscriptions.mapper.ProductImageAssetsMapper
import merchandise.ProductAssets

internal class ProductsV1RepositoryImpl(
    private val productsV1RemoteDataSource: AssetUrlsRemoteSource,
    private val productImageAssetsMapper: ProductImageAssetsMapper,
) : PriceSource {

    override suspend fun fetchPrice(productId: String): Result<ProductAssets> {
        return runCatching {
            val value = productsV1RemoteDataSource.getAssetUrls(productId)
            ProductAssets(productImageAssetsMapper.mapAssetUrls(value))
        }
    }

}
