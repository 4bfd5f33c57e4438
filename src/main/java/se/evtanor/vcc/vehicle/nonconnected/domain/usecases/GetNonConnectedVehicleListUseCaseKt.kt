/*
 * Builds the use case that lists non-connected vehicles from the data source.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import com.galrebex.featureflags.domain.HasConfigurationChecker
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarVehicle
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicle
import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoDataSource

internal fun GetBrisaVoUseCase.Companion.build(
    brisaVoDataSource: BrisaVoDataSource,
    supportsNonConnectedC3: HasConfigurationChecker): GetBrisaVoUseCase {
    return object: GetBrisaVoUseCase {
        override suspend fun invoke(allVehicles: List<ConnectedCarVehicle>)
            : Result<List<NonConnectedVehicle>> {
            // The configuration check runs on each call, not once at build time. When it passes,
            // each NON_CONNECTED vehicle in the given list is deleted from the data source by VIN
            // before the data source's full list is read.
            if (supportsNonConnectedC3()) {
                allVehicles.filter { it.vehicleType == VehicleType.NON_CONNECTED }.forEach {
                   brisaVoDataSource.deleteVehicle(it.vin.value)
                }
            }
            return brisaVoDataSource.getAllVehicles()
        }
    }
}
