/*
 * Looks up the best offer for a named product on the currently selected vehicle, and turns a
 * missing VIN or any other thrown error into a failed Result.
 */
package com.galrebex.subscriptions.domain.usecase

import app.session.VinFlowSupplier
import app.subscriptions.SubscriptionRepository
import kotlin.coroutines.cancellation.CancellationException
import merchandise.BestOffer

internal class GetBestOfferByProductUseCaseImpl(
    private val offersRepository: SubscriptionRepository,
    private val getSelectedVin: VinFlowSupplier,
) : GetBestOfferByProductUseCase {
    override suspend fun invoke(productName: String): Result<BestOffer> {
        return try {
            val vin = getSelectedVin().value
            checkNotNull(vin) { "Vin is missing" }
            offersRepository.getBestOfferByProduct(vin.value, productName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
