/*
 * Suspending subscription load for a vin and locale, returning success or failure.
 */
package com.galrebex.subscriptions.domain.usecase

interface LoadSubscriptionsUseCase {
    suspend operator fun invoke(
        vin: String,
        locale: String,
    ): Result<Unit>

    companion object
}
