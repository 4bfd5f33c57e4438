/*
 * Builds a GetDisplayOrderUseCase that maps an order to a banner InsuranceState. A disabled
 * configuration check gives Disabled and a fetched insurance gives InsuranceAvailable. Only a
 * NotFound failure on an order that HasActivePolicyUseCase accepts gives NoInsurance.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.InsuranceState
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.insurance.domain.model.InsuranceError

internal fun GetDisplayOrderUseCase.Companion.buildGetInsuranceBannerStateUseCase(
    supportsOrderTrackingInsuranceBox: HasConfigurationChecker,
    getInsuranceUseCase: GetOrderAddonsUseCase,
    isOrderValidForQuoteUseCase: HasActivePolicyUseCase,
) = object : GetDisplayOrderUseCase {
    override suspend fun invoke(orderId: String): InsuranceState {

        if (!supportsOrderTrackingInsuranceBox()) return InsuranceState.Disabled

        val insuranceResult = getInsuranceUseCase(orderId)

        if (insuranceResult.isSuccess) return InsuranceState.InsuranceAvailable

        val error = insuranceResult.exceptionOrNull()

        // Any failure other than NotFound returns Disabled without the second check.
        if (error !is InsuranceError.NotFound) return InsuranceState.Disabled

        if (isOrderValidForQuoteUseCase(orderId)) return InsuranceState.NoInsurance

        return InsuranceState.Disabled
    }
}
