/*
 * Builds a RequestProductListUseCase that forwards each call straight to a ProductRepository. It
 * adds no filtering or mapping, so any success or failure comes from the repository's Result.
 */
package com.galrebex.salessupport.domain.product.usecase

import com.galrebex.salessupport.domain.product.model.Product
import app.product.ProductRepository

/**
 * Hangs off the empty companion, so callers write RequestProductListUseCase.build(repository).
 */
fun RequestProductListUseCase.Companion.build(
    repository: ProductRepository
): RequestProductListUseCase =
    object : RequestProductListUseCase {
        override suspend operator fun invoke(
            market: String,
            deviceLang: String
        ): Result<List<Product>> {
            return repository.fetchProducts(market, deviceLang)
        }
    }
