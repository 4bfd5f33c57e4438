package com.galrebex.car.garage.data.market

import com.galrebex.car.information.domain.entity.CarInformation2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.session.VinFlowSupplier
import common.textsource.TextFlowProvider

/**
 * Each provider call builds a fresh flow from the VIN supplier. It emits only known markets, so
 * a caller waits while no car is selected or its market cannot be read.
 */
fun TextFlowProvider.Companion.build(
    carInformationUseCase: suspend (String) -> Result<CarInformation2>,
    getSelectedVin: VinFlowSupplier,
): TextFlowProvider = TextFlowProvider { createMarketFlow(getSelectedVin, carInformationUseCase).filterNotNull() }

/**
 * Maps the selected VIN to the market of its car, or null when no VIN is selected or the lookup fails.
 */
fun createMarketFlow(
    getSelectedVin: VinFlowSupplier,
    carInformationUseCase: suspend (String) -> Result<CarInformation2>,
): Flow<String?> {
    return getSelectedVin()
        .map { vin ->
            vin?.let {
                // A failed Result becomes null instead of an exception, so one failed lookup does
                // not end the flow.
                carInformationUseCase(it.value).getOrNull()
            }
        }
        .map { it?.market }
}
