/*
 * Builds a GetOfferUseCase from a SubscriptionRepository and a VinFlowSupplier, passed
 * positionally in that order.
 */
package com.galrebex.subscriptions.domain.usecase

import app.session.VinFlowSupplier
import app.subscriptions.SubscriptionRepository

fun GetOfferUseCase.Companion.createGetOfferUseCase(
    offersRepository: SubscriptionRepository,
    getSelectedVin: VinFlowSupplier
): GetOfferUseCase = GetOfferUseCaseImpl(offersRepository, getSelectedVin)
