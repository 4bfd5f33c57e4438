/*
 * Creates a ProductRemoteSource backed by ProductsRemoteDataSourceImpl, pairing the product list
 * and product detail APIs with their matching mappers.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.data.api.ProductDetailApi
import com.galrebex.subscriptions.data.api.ProductsApi
import app.subscriptions.mapper.ProductDetailMapper
import app.subscriptions.mapper.ProductsMapper
import app.data.remote.ProductRemoteSource

/**
 * Internal visibility limits this factory to the module, and the declared return type hides which
 * implementation class is built.
 */
internal fun ProductRemoteSource.Companion.createProductsRemoteDataSource(
    productsApi: ProductsApi,
    productDetailApi: ProductDetailApi,
    productsMapper: ProductsMapper,
    productDetailMapper: ProductDetailMapper,
): ProductRemoteSource = ProductsRemoteDataSourceImpl(
    productsApi = productsApi,
    productDetailApi = productDetailApi,
    productsMapper = productsMapper,
    productDetailMapper = productDetailMapper,
)
