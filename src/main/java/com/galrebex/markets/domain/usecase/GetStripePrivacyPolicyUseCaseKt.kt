/*
 * Public factory on the use case's companion that returns the internal
 * GetStripePrivacyPolicyUseCaseImpl wired with the given text provider and repository.
 */
package com.galrebex.markets.domain.usecase

import app.repository.VehicleDataSource
import common.textsource.TextFlowProvider

fun GetStripePrivacyPolicyUseCase.Companion.createGetStripePrivacyPolicyUseCase(
    getCarMarketUseCase: TextFlowProvider,
    marketsRepository: VehicleDataSource
): GetStripePrivacyPolicyUseCase = GetStripePrivacyPolicyUseCaseImpl(
    getCarMarketUseCase,
    marketsRepository
)
