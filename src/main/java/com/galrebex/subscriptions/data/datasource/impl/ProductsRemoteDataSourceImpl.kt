/*
 * Fetches one product's detail by its handle, and the products for a vehicle identifier, from two
 * separate APIs, then maps each successful body through its matching mapper. Unlike the offers
 * source, an API error is thrown as IllegalStateException holding the error's string form. Callers
 * must catch it rather than check a Result.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.data.api.ProductDetailApi
import com.galrebex.subscriptions.data.api.ProductsApi
import app.subscriptions.mapper.ProductDetailMapper
import app.subscriptions.mapper.ProductsMapper
import merchandise.ProductDetail
import merchandise.Products
import network.ApiResult
import app.data.remote.ProductRemoteSource

class ProductsRemoteDataSourceImpl(
    private val productsApi: ProductsApi,
    private val productDetailApi: ProductDetailApi,
    private val productsMapper: ProductsMapper,
    private val productDetailMapper: ProductDetailMapper
) : ProductRemoteSource {

    override suspend fun getProductByHandle(market: String, productHandle: String, locale: String): ProductDetail {
        // The API receives the handle, locale, then market, which is not the order this method's
        // own parameters use.
        val productDetails = productDetailApi.getProductDetail(productHandle, locale, market)
        return when (productDetails) {
            is ApiResult.Success -> productDetailMapper.mapProductDetail(productDetails.data)
            is ApiResult.Error -> throw IllegalStateException(productDetails.error.toString())
        }
    }

    override suspend fun getProductByVin(vin: String, locale: String, market: String): Products {
        val subscriptions = productsApi.getProducts(vin, locale, market)
        return when (subscriptions) {
            is ApiResult.Success -> productsMapper.toSubscriptions(subscriptions.data)
            is ApiResult.Error -> throw IllegalStateException(subscriptions.error.toString())
        }
    }
}
