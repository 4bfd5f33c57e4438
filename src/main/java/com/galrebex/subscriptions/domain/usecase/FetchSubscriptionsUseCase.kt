/*
 * Suspending contract taking a vin and locale, returning only success or failure.
 */
package com.galrebex.subscriptions.domain.usecase

interface FetchSubscriptionsUseCase {
    suspend operator fun invoke(
        vin: String,
        locale: String,
    ): Result<Unit>

    companion object
}
