/*
 * Factory that builds ProductsV1RepositoryImpl as the PriceSource, wiring in the asset URL remote
 * source and the image assets mapper that it uses to build ProductAssets.
 */
package com.galrebex.subscriptions.data.repository

import app.data.remote.AssetUrlsRemoteSource
import app.subscriptions.PriceSource
import app.subscriptions.mapper.ProductImageAssetsMapper

internal fun PriceSource.Companion.createProductsV1Repository(
    productsV1RemoteDataSource : AssetUrlsRemoteSource,
    productImageAssetsMapper: ProductImageAssetsMapper,
): PriceSource {
    return ProductsV1RepositoryImpl(
        productsV1RemoteDataSource = productsV1RemoteDataSource,
        productImageAssetsMapper = productImageAssetsMapper
    )
}
