/*
 * Looks up image asset URLs for a product id. On success it returns the response's assetUrls,
 * which may be null. On error it throws IllegalStateException built from the nested error field.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.data.api.ProductImageAssetsApi
import com.galrebex.subscriptions.data.model.AssetUrlsDto
import network.ApiResult
import app.data.remote.AssetUrlsRemoteSource

class ProductsV1RemoteDataSourceImpl(
    private val productsV1Api: ProductImageAssetsApi
) : AssetUrlsRemoteSource {

    override suspend fun getAssetUrls(productId: String): AssetUrlsDto? {
        return when (val response = productsV1Api.getProductImageAssets(productId)) {
            is ApiResult.Error -> throw IllegalStateException(response.error.error.toString())
            is ApiResult.Success -> response.data.assetUrls
        }
    }
}
