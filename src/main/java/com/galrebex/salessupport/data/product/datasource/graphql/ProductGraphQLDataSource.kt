/*
 * Declares the product list contract; its empty companion hosts the create factory extension.
 */
package com.galrebex.salessupport.data.product.datasource.graphql

import com.galrebex.salessupport.domain.product.model.Product

internal interface ProductGraphQLDataSource {
    suspend fun getProductList(market: String, deviceLang: String): Result<List<Product>>

    companion object;
}
