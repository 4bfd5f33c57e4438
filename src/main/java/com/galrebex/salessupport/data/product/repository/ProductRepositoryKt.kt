package com.galrebex.salessupport.data.product.repository

import app.product.ProductRepository
import com.galrebex.salessupport.data.product.datasource.graphql.ProductGraphQLDataSource

/**
 * Factory on the repository's companion, since ProductRepositoryImpl is internal to this module.
 */
internal fun ProductRepository.Companion.createProductRepository(
    dataSource: ProductGraphQLDataSource,
): ProductRepository {
    return ProductRepositoryImpl(dataSource)
}
