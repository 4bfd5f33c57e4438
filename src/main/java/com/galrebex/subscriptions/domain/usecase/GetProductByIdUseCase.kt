/*
 * Declares a suspending lookup of a Product2 by id, returned as a Result.
 */
package com.galrebex.subscriptions.domain.usecase

import merchandise.Product2

interface GetProductByIdUseCase {
    suspend operator fun invoke(productId: String): Result<Product2>

    companion object
}
