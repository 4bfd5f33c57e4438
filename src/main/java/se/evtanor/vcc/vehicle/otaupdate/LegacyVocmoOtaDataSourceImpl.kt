/*
 * Turns a vehicle's OTA status LiveData into a flow of the domain installation status for one VIN.
 * Each call gets a repository from the supplied function, looks up the vehicle, and forwards only
 * changes in the installation status.
 */
package se.evtanor.vcc.vehicle.otaupdate

import androidx.lifecycle.asFlow
import com.galrebex.car.software.domain.ota.installation.OtaInstallationStartTimerStore
import com.galrebex.car.software.domain.ota.installation.OtaInstallationStatusType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.common.model.vehicle.OTAInstallationStatus
import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.vehicle.repository.VehicleRepository

class LegacyVocmoOtaDataSourceImpl(
    private val getVehicleRepository: () -> VehicleRepository
) : OtaInstallationStartTimerStore {
    override suspend fun getOtaStatus(
        vin: String
    ): Flow<OtaInstallationStatusType> {
        // This throws if the lookup result holds a failure, and it throws a cast error if the
        // result is not a Vehicle.
        val vehicle = getVehicleRepository().getVehicle(vin).getOrThrow() as Vehicle
        return vehicle.otaStatusLiveData
            .asFlow()
            .distinctUntilChanged { old, new ->
                old.otaInstallation.status == new.otaInstallation.status
            }
            .map { vehicleData ->
                when (vehicleData.otaInstallation.status) {
                    OTAInstallationStatus.COMPLETED -> OtaInstallationStatusType.COMPLETED
                    OTAInstallationStatus.STARTED -> OtaInstallationStatusType.STARTED
                    else -> {
                        // De-duplication runs before this mapping, so two different unmapped
                        // statuses in a row each emit UNKNOWN.
                        OtaInstallationStatusType.UNKNOWN
                    }
                }
            }
    }
}
