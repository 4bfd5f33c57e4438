/*
 * Fetches one subscription's detail for a car. It reads the car's market code from the first
 * emission of the car-information flow for the VIN. It then passes that code, the display ID, the
 * raw VIN string and the locale to the repository.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first
import model.SubscriptionDetail
import repository.SubscriptionRepository

class GetSubscriptionDetailUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
) : CarCalneToAnalytics {
    override suspend fun getSubscriptionDetail(
        displayId: String,
        vin: Vin,
        locale: String,
    ): Result<SubscriptionDetail> {
        return runCatching {
            // first() suspends until one value is emitted. A null car record or a null market
            // throws here, and runCatching turns that into a failed Result.
            val marketCode = getCarInformationFlowUseCase(vin)
                .first()
                ?.market
                ?: error("no car market")
            // The repository's result is handed back as it is; only lookup failures are wrapped here.
            return subscriptionRepository.getSubscriptionDetail(
                subscriptionID = displayId,
                marketCode = marketCode,
                vin = vin.value,
                locale = locale,
            )
        }
    }
}
