package com.galrebex.car.statistics.domain.usecase

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

/**
 * The odometer status of a car by VIN, from the GetOdometerStatusUseCase that the statistics module binds.
 */
fun Scope.getDashboardStatisticsUseCase(): (vin: String) -> StateFlow<OdometerStatus> {
    val getOdometerStatusUseCase = get<GetOdometerStatusUseCase>()
    return { vin -> getOdometerStatusUseCase(vin) }
}
