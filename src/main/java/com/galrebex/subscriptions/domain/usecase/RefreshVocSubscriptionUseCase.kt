/*
 * Suspending refresh for one vin with no result value returned.
 */
package com.galrebex.subscriptions.domain.usecase

interface RefreshVocSubscriptionUseCase {
    suspend operator fun invoke(vin: String)

    companion object
}
