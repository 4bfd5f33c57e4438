/*
 * Factory on the companion creating LoadOffersUseCaseImpl from the offers repository and
 * selected-vin supplier.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionRepository
import app.session.VinFlowSupplier

fun LoadOffersUseCase.Companion.createLoadOffersUseCase(
    offersRepository: SubscriptionRepository,
    getSelectedVin: VinFlowSupplier,
): LoadOffersUseCase = LoadOffersUseCaseImpl(
    offersRepository,
    getSelectedVin,
)
