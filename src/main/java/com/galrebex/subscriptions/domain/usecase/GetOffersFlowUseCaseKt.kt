/*
 * Builds a GetOffersFlowUseCaseImpl; that class is public, so this factory is a convenience rather
 * than the only way to create one.
 */
package com.galrebex.subscriptions.domain.usecase

import app.session.VinFlowSupplier
import app.subscriptions.SubscriptionRepository

fun GetOffersFlowUseCase.Companion.createGetOffersFlowUseCase(
    offersRepository: SubscriptionRepository,
    getSelectedVin: VinFlowSupplier
): GetOffersFlowUseCase =
    GetOffersFlowUseCaseImpl(offersRepository, getSelectedVin)
