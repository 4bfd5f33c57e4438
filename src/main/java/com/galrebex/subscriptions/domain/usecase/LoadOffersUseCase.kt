/*
 * Suspending offer load for one product name; the Result carries no data.
 */
package com.galrebex.subscriptions.domain.usecase

interface LoadOffersUseCase {
    suspend operator fun invoke(productName: String): Result<Unit>

    companion object
}
