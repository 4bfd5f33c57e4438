/*
 * Chains two flows: each value from the TextFlowProvider is passed to the repository's
 * fetchMarketConfig. flatMapLatest cancels the previous inner flow whenever a new value arrives,
 * so only the latest value's result is emitted.
 */
package com.galrebex.markets.domain.usecase

import app.repository.VehicleDataSource
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

internal class GetStripePrivacyPolicyUseCaseImpl(
    getCarMarketUseCase: TextFlowProvider,
    marketsRepository: VehicleDataSource
) : GetStripePrivacyPolicyUseCase {

    private val getCarMarketUseCase = getCarMarketUseCase
    private val marketsRepository: VehicleDataSource = marketsRepository

    override fun invoke(): Flow<String> =
        getCarMarketUseCase().flatMapLatest(marketsRepository::fetchMarketConfig)
}
