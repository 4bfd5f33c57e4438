/*
 * Combines the three sub-mappers into one DalraLixStatus for a vehicle, gated by the enablers
 * fetched for its VIN.
 */
package se.evtanor.vcc.domain.dalralix.mapper

import bravenor.DalraLixStatus
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import app.device.VehicleData

class VehicleDalraLixMapperImpl(
    private val inCarMeasurementMapper: InCarMeasurementMapper,
    private val statusMapper: PreCleaningStatusMapper,
    private val transitionMapper: TransitionMapper,
    private val dalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
) : VehicleDalraLixMapper {
    override suspend fun mapVehicleData(
        vin: String,
        vehicleData: VehicleData,
    ): DalraLixStatus {
        // The suspending enablers call runs on every mapping. It decides whether anything is
        // mapped at all and whether the measurement mapper may report inside readings.
        val enablers = dalraLixEnablersUseCase(vin)
        return if (enablers.supportsDalraLix) {
            val remoteCleaning = vehicleData.remotePreCleaning
            DalraLixStatus.Available(
                statusMapper.toPreCleaningStatus(remoteCleaning, vin),
                inCarMeasurementMapper.toMeasurementState(remoteCleaning, enablers.supportsInternalMeasurement),
                transitionMapper.toTransition(remoteCleaning),
            )
        } else {
            // Unsupported vehicles get Unavailable without their pre-cleaning data being read, so
            // no start time is cached for them.
            DalraLixStatus.Unavailable
        }
    }
}
