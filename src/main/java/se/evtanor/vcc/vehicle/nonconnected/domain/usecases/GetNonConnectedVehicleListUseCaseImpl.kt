/*
 * Returns the non-connected vehicle list from the Brisa data source, wrapped in a Result.
 * Exceptions thrown by the feature flag check or by the data source are caught by runCatching and
 * become a failure.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import com.galrebex.featureflags.domain.FeatureFlagUseCase
import se.evtanor.vcc.vehicle.connectedcar.C3Vehicle
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicle
import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoDataSource

class GetNonConnectedVehicleListUseCaseImpl(
    private val brisaVoDataSource: BrisaVoDataSource,
    private val supportsNonConnectedC3: FeatureFlagUseCase
) : GetNonConnectedVehicleListUseCase {

    override suspend fun invoke(c3List: List<C3Vehicle>): Result<List<NonConnectedVehicle>> = runCatching {
        if (supportsNonConnectedC3()) {
            c3List.filter { it.vehicleType == VehicleType.NON_CONNECTED }.map { c3vehicle ->
                c3vehicle.vin?.let { brisaVoDataSource.getVehicle(it) }
            }
        }
        // Because runCatching is inline, this return exits invoke directly.
        return brisaVoDataSource.getAllVehicles()
    }
}
