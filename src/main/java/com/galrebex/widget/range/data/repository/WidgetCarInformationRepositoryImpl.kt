package com.galrebex.widget.range.data.repository

import com.galrebex.car.information.domain.CarInformationRepository2
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.widget.range.domain.entity.CarCapabilities
import com.galrebex.widget.range.domain.entity.WidgetEngineType
import com.galrebex.widget.range.domain.repository.CarInformationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class WidgetCarInformationRepositoryImpl(
    private val carInformationRepository: CarInformationRepository2,
) : CarInformationRepository {

    /**
     * Reads the stored car information for this VIN, and maps each emission to CarCapabilities
     * lazily as the flow is collected; nothing is emitted while none is stored.
     */
    override fun getCarCapabilities(vin: String): Flow<CarCapabilities> =
        carInformationRepository.observeCarInformation(Vin(vin))
            .filterNotNull()
            .map { it.toCarCapabilities() }

    private fun CarInformation2.toCarCapabilities() = CarCapabilities(
        vin = vin.value,
        // The car information carries no make: the name falls back to the model alone.
        brand = "",
        model = modelName,
        engineType = WidgetEngineType.findOrDefault(engineType.name),
        chargeStatusSupported = supportsChargingFunctions,
        fuelSupported = supportsFuelRange,
    )
}
