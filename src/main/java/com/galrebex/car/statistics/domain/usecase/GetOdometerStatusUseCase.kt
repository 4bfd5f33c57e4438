/*
 * Declares the contract for observing one car's odometer status as a StateFlow, keyed by a VIN
 * string.
 */
package com.galrebex.car.statistics.domain.usecase

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import kotlinx.coroutines.flow.StateFlow

interface GetOdometerStatusUseCase {
    operator fun invoke(vin: String): StateFlow<OdometerStatus>
}
