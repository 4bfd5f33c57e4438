/*
 * Exposes a vehicle's fuel status as a flow. The vehicle's LiveData becomes a flow, and updates
 * with unchanged fuel data are dropped. Each remaining update is paired with the latest unit
 * system and mapped to a domain FuelStatus.
 */
package se.evtanor.vcc.data.fuel

import androidx.lifecycle.asFlow
import com.galrebex.car.fuel.data.datasource.FuelStatusDataSource
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.settings.units.domain.entity.UnitSystem
import fuelmapper.LegacyDataToDomainFuelStatusMapper
import fuelmapper.LegacyFuelData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import vehicledata.VehicleData

class LegacyFuelStatusDataSourceImpl(
    getVehicleRepository: () -> VehicleRepository,
    legacyDataToDomainFuelStatusMapper: LegacyDataToDomainFuelStatusMapper,
    getUnitSystemUseCase: () -> Flow<UnitSystem>,
) : FuelStatusDataSource {
    private val vehicleRepositoryProvider = getVehicleRepository
    private val mapper = legacyDataToDomainFuelStatusMapper
    /**
     * Because combine waits for both flows, nothing is emitted until this unit flow yields a
     * value, and a unit change re-maps the latest vehicle data.
     */
    private val unitSystemUseCaseProvider = getUnitSystemUseCase

    /**
     * getOrThrow makes a failed vehicle lookup throw here rather than return a flow.
     */
    override suspend fun getFuelStatus(vin: String): Flow<FuelStatus> {
        return vehicleRepositoryProvider()
            .getVehicle(vin)
            .getOrThrow()
            .vehicleData
            .asFlow()
            .distinctUntilChanged { vehicleData1, vehicleData2 -> vehicleData1.fuelData == vehicleData2.fuelData }
            .toDomain()
    }

    // Maps each vehicle data update together with the latest unit system to a domain fuel status.
    fun Flow<VehicleData>.toDomain(): Flow<FuelStatus> = combine(
        unitSystemUseCaseProvider(),
        transform = { vehicleData, unitSystem ->
                mapper.map(LegacyFuelData(vehicleData, unitSystem))
        }
    )
}
