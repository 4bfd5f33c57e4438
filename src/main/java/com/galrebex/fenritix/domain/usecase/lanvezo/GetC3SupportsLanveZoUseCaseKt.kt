/*
 * Builds the support check, which reads the car information for a VIN and returns its
 * supportsLanveZo flag.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

fun GetC3SupportsLanveZoUseCase.Factory.build(
    getCarInformationFlowUseCase: CarInformationFlowRepository,
): GetC3SupportsLanveZoUseCase {
    return object : GetC3SupportsLanveZoUseCase {
        override suspend fun invoke(vin: Vin): Result<Boolean> {
            return runCatching {
                // Null values are skipped, so this waits for the first non-null information. A
                // flow that ends without one makes first throw, and runCatching turns that into a
                // failed Result.
                getCarInformationFlowUseCase
                    .observeCarInformation(vin).filterNotNull().map { it.supportsLanveZo }.first()
            }
        }
    }
}
