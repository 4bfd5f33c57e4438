/*
 * Factory on the companion that passes the subscription repository and the selected-vin supplier
 * positionally to GetBestOfferByProductUseCaseImpl.
 */
package com.galrebex.subscriptions.domain.usecase

import app.session.VinFlowSupplier
import app.subscriptions.SubscriptionRepository

fun GetBestOfferByProductUseCase.Companion.createGetBestOfferByProductUseCase(
    offersRepository: SubscriptionRepository,
    getSelectedVin: VinFlowSupplier,
): GetBestOfferByProductUseCase = GetBestOfferByProductUseCaseImpl(
    offersRepository,
    getSelectedVin,
)
