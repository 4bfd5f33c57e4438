/*
 * Adds a factory on the AssetUrlsRemoteSource companion that wraps the given ProductImageAssetsApi
 * in ProductsV1RemoteDataSourceImpl and returns it as the interface type.
 */
package com.galrebex.subscriptions.data.datasource.impl

import app.data.remote.AssetUrlsRemoteSource
import com.galrebex.subscriptions.data.api.ProductImageAssetsApi

public fun AssetUrlsRemoteSource.Companion.createProductsV1RemoteDataSource(
    productsV1Api: ProductImageAssetsApi
): AssetUrlsRemoteSource = ProductsV1RemoteDataSourceImpl(productsV1Api)
