/*
 * Implements ProductRepository by delegating product fetches to the GraphQL data source.
 */
package com.galrebex.salessupport.data.product.repository

import app.product.ProductRepository
import com.galrebex.salessupport.data.product.datasource.graphql.ProductGraphQLDataSource
import com.galrebex.salessupport.domain.product.model.Product

internal class ProductRepositoryImpl(
    private val dataSource: ProductGraphQLDataSource,
) : ProductRepository {
    override suspend fun fetchProducts(market: String, deviceLang: String): Result<List<Product>> {
        // Market and language pass through unchecked, and the data source's Result is returned as
        // is.
        return dataSource.getProductList(market, deviceLang)
    }
}
