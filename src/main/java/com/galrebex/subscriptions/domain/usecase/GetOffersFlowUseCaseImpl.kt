/*
 * Supplies best offers for the currently selected VIN by delegating to the SubscriptionRepository.
 */
package com.galrebex.subscriptions.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import merchandise.BestOffer
import app.session.VinFlowSupplier
import app.subscriptions.SubscriptionRepository

class GetOffersFlowUseCaseImpl(
    private val offersRepository: SubscriptionRepository,
    private val getSelectedVin: VinFlowSupplier
) : GetOffersFlowUseCase {
    /**
     * The selected VIN is read once when invoke runs, so later VIN changes never reach the
     * returned flow; with no VIN it emits a single empty list and completes.
     */
    override fun invoke(): Flow<List<BestOffer>> = getSelectedVin()
        .value
        ?.let { vin -> offersRepository.getBestOffers(vin = vin.value) }
        ?: flowOf(emptyList())
}
