/*
 * Declares the contract for streaming average consumption statistics for one car, keyed by its
 * Vin.
 */
package com.galrebex.car.statistics.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import sh.AverageConsumptionStatistics

interface GetConsumptionStatisticsUseCase {
    operator fun invoke(vin: Vin): Flow<AverageConsumptionStatistics>
}
