/*
 * Declares a suspending lookup of ProductAssets by product id, whose result may be null.
 */
package com.galrebex.subscriptions.domain.usecase

import merchandise.ProductAssets

interface GetProductAssetsUseCase {
    suspend operator fun invoke(productId: String): ProductAssets?

    companion object
}
