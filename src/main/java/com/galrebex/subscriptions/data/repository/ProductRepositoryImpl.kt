/*
 * Keeps the latest product list in a state flow for observers; syncVehicleMarket fills it from the
 * remote source by VIN, fetchProductDetails searches it, and fetchProduct asks the remote source
 * directly. Thrown errors come back as Result.failure.
 */
package com.galrebex.subscriptions.data.repository

import app.data.remote.ProductRemoteSource
import app.subscriptions.ProductRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import merchandise.BestOffer
import merchandise.Product2
import merchandise.ProductDetail
import merchandise.ProductV2
import merchandise.Products

internal class ProductRepositoryImpl(
    private val remoteDataSource: ProductRemoteSource,
) : ProductRepository {
    private val products = MutableStateFlow(Products.empty)
    override fun observeProducts(): Flow<Products> = products


    override suspend fun fetchProduct(
        market: String, productHandle: String,
        locale: String,
    ): Result<ProductDetail> = runCatching {
        // The !! turns a null reply into a NullPointerException, which runCatching returns as a
        // failure.
        remoteDataSource
            .getProductByHandle(market, productHandle, locale)!!
    }


    /**
     * Searches only the cached list, so it finds nothing useful until a sync has succeeded.
     * ProductV2 matches by id and BestOffer by name, and the first match wins.
     */
    override suspend fun fetchProductDetails(productId: String): Result<Product2> =
        products.first().products.find { product ->
            when (product) {
                is ProductV2 -> product.id == productId
                is BestOffer -> product.name == productId
            }
        }?.let { Result.success(it) } ?: Result.failure(Exception("Product not found for id: $productId"))


    override suspend fun syncVehicleMarket(vin: String, locale: String, market: String): Result<Unit> {
        return runCatching {
            val value = remoteDataSource.getProductByVin(
                vin = vin,
                locale = locale,
                market = market
            )
            // Replaces the whole list; if the remote call throws, the previous list stays.
            products.update { value }
        }
    }
}
