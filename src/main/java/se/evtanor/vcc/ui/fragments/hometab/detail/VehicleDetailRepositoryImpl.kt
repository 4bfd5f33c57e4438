/*
 * Supplies the detail screen's vehicle address and distance. The address comes from reverse
 * geocoding the vehicle's position. The distance is measured from the device's best location to
 * the selected vehicle, and only while its engine is not on.
 */
package se.evtanor.vcc.ui.fragments.hometab.detail

import android.content.Context
import geocoding.AddressGeocoder
import app.device.VehicleData
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.utils.DistanceCalculator
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.datastorage.State
import location.gps.LocationProvider as DeviceLocationManager

class VehicleDetailRepositoryImpl(
    private val session: Session,
    private val context: Context,
    private val locationManager: DeviceLocationManager,
    private val vehicleRepository: VehicleRepository,
    private val addressGeocoder: AddressGeocoder
    ) : VehicleDetailInteractor {

    override suspend fun getCurrentLocationAddress(vehicleData: VehicleData?): Result<String?> {
        // No location, no address found or a failed lookup all give a success holding null;
        // failure comes only from a thrown exception.
        return runCatching {
            val location = vehicleData?.position?.location
            if (location != null) {
                // getOrNull turns a failed geocode into null, so it stays a success.
                addressGeocoder.reverseGeocode(location.latitude, location.longitude).getOrNull()?.address
            } else {
                null
            }
        }
    }

    /**
     * Gives null when there is no selected vehicle or summary, the engine is ON, or either
     * location is missing.
     */
    override fun getDistanceToVehicle(): Double? {
        return vehicleRepository.getSelectedVehicle()
            ?.vehicleSummary?.let { vehicleData ->
                if (vehicleData.status.isEngineRunning == State.ON) {
                    // A non-local return out of let that exits the whole function.
                    return null
                }
                val carLocation = vehicleData.position?.location

                // The device location is read only after the engine check has passed.
                val userLocation = locationManager.getBestLocation()

                if (carLocation != null && userLocation != null) {
                    DistanceCalculator().distanceBetween(
                        userLocation.latitude,
                        userLocation.longitude,
                        carLocation.latitude,
                        carLocation.longitude
                    )
                } else {
                    null
                }
            }
    }

}
