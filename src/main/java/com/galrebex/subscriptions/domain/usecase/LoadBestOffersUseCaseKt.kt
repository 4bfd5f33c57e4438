/*
 * Factory on the companion that builds LoadBestOffersUseCaseImpl from the offers repository and
 * the selected-vin supplier.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionRepository
import app.session.VinFlowSupplier

fun LoadBestOffersUseCase.Companion.createLoadBestOffersUseCase(
    offersRepository: SubscriptionRepository,
    getSelectedVin: VinFlowSupplier,
): LoadBestOffersUseCase = LoadBestOffersUseCaseImpl(offersRepository, getSelectedVin)
