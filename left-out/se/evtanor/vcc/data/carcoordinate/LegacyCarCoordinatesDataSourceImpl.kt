/*
 * Turns a vehicle's live snapshot stream into a flow of car coordinates. The repository comes from
 * a supplier called on each request. The vehicle's snapshot LiveData is turned into a Flow, and
 * emissions whose latitude and longitude match the previous ones are dropped. Each remaining
 * snapshot becomes CarCoordinates, or null when no usable location exists.
 */
package se.evtanor.vcc.data.carcoordinate

import androidx.lifecycle.asFlow
import com.galrebex.car.locator.data.source.CarCoordinatesDataSource
import vehiclestate.VehicleSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import carcoordinates.CarCoordinates

class LegacyCarCoordinatesDataSourceImpl(
        private val getVehicleRepository: () -> VehicleRepository
) : CarCoordinatesDataSource {

    override suspend fun getCarCoordinate(vin: String): Flow<CarCoordinates?> {
        // A failed vehicle lookup surfaces as an exception from this suspend call, before any flow
        // is returned.
        return getVehicleRepository().getVehicle(vin)
                .getOrThrow()
                .snapshot
                .asFlow()
                .distinctUntilChanged(Companion::isSameLocation)
                .map { vehicleSnapshot ->
                    val location = vehicleSnapshot.vehicleLocation?.location
                    // Both a missing location and the exact point 0.0, 0.0 give null. For example,
                    // latitude 0.0 with longitude 12.5 still gives coordinates, because both
                    // values must be zero.
                    if(location == null || location.latitude == 0.0 && location.longitude == 0.0) {
                        null
                    } else {
                        CarCoordinates(location.latitude, location.longitude)
                    }
                }
    }

    private companion object {
        /**
         * Only latitude and longitude are compared, so snapshots that differ in other fields count
         * as duplicates. Two snapshots that both lack a location are equal, since null equals
         * null.
         */
        private fun isSameLocation(first: VehicleSnapshot, second: VehicleSnapshot): Boolean {
            return first.vehicleLocation?.location?.latitude ==
                    second.vehicleLocation?.location?.latitude &&
                    first.vehicleLocation?.location?.longitude ==
                    second.vehicleLocation?.location?.longitude
        }
    }
}
