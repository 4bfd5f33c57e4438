/*
 * Contract for loading one product's detail by product handle and locale.
 */
package com.galrebex.subscriptions.domain.usecase

import merchandise.ProductDetail

interface GetProductDetailUseCase {
    suspend operator fun invoke(productHandle: String, locale: String): Result<ProductDetail>

    companion object
}
