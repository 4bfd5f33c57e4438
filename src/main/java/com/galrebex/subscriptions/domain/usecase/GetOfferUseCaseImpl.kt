/*
 * Supplies a flow holding the first offer for a product on the currently selected VIN, or a single
 * null when no VIN is selected.
 */
package com.galrebex.subscriptions.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import merchandise.Offer
import app.session.VinFlowSupplier
import app.subscriptions.SubscriptionRepository

class GetOfferUseCaseImpl(
    private val offersRepository: SubscriptionRepository,
    private val getSelectedVin: VinFlowSupplier,
) : GetOfferUseCase {
    override fun invoke(productName: String): Flow<Offer?> {
        val vin = getSelectedVin()
        // The VIN is read once when invoke runs, so the returned flow does not follow later VIN
        // changes; an empty offer list maps to null through getOrNull(0).
        return vin.value?.let { selectedVin ->
            offersRepository.getOffers(selectedVin.value, productName).map { offers ->
                offers.getOrNull(0)
            }
        } ?: flowOf(null)
    }
}
