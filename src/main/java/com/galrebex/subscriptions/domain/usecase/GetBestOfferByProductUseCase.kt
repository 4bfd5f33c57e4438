/*
 * Suspending lookup of a BestOffer by product name, wrapped in a Result.
 */
package com.galrebex.subscriptions.domain.usecase

import merchandise.BestOffer

interface GetBestOfferByProductUseCase {
    suspend operator fun invoke(productName: String): Result<BestOffer>

    companion object
}
