package com.galrebex.salessupport.data.product.repository

import repository.ProductRepository
import repository.ProductRepository.ProductRepositoryHolder
import com.galrebex.salessupport.data.product.datasource.graphql.ProductGraphQLDataSource

/**
 * Public factory on the holder, since ProductRepositoryImpl is internal to this module.
 */
fun ProductRepositoryHolder.createProductRepository(
    dataSource: ProductGraphQLDataSource,
): ProductRepository {
    return ProductRepositoryImpl(dataSource)
}
