/*
 * Streams the fuel status of the car with the given VIN.
 */
package com.galrebex.widget.range.domain.usecase

import com.galrebex.car.fuel.domain.entity.FuelStatus
import kotlinx.coroutines.flow.Flow

fun interface GetWidgetFuelRangeStatusUseCase {
    operator fun invoke(vin: String): Flow<FuelStatus>
}
