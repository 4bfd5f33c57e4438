package se.evtanor.vcc.ui.fragments.hometab.detail

import android.content.Context
import app.device.VehicleData2 as VehicleData
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi
import se.evtanor.vcc.utils.DistanceCalculator
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.datastorage.State
import location.gps.LocationProvider as DeviceLocationManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VehicleDetailRepositoryImpl(
    private val session: Session,
    private val context: Context,
    private val locationManager: DeviceLocationManager,
    private val vehicleRepository: VehicleRepository
    ) : VehicleDetailInteractor {

    override suspend fun getCurrentLocationAddress(vehicleData: VehicleData?): Result<String?> {
        // Every path resumes with null rather than an exception, so no location, a null POI or
        // onError all give a success holding null; failure comes only from a thrown exception.
        return runCatching {
            suspendCoroutine { continuation ->
                val location = vehicleData?.position?.location

                if (location != null) {
                    session.poiManager().fetchPoi(
                        location.latitude,
                        location.longitude,
                        context,
                        object : Response<VocPoi>() {
                            override fun onResponse(poi: VocPoi?) {
                                // Resuming a continuation twice throws IllegalStateException, so
                                // each callback path resumes once.
                                continuation.resume(poi?.poiAddress)
                            }

                            override fun onError(error: VOCError) {
                                continuation.resume(null)
                            }
                        })
                } else {
                    continuation.resume(null)
                }
            }
        }
    }

    override fun getDistanceToVehicle(): Double? {
        return vehicleRepository.getSelectedVehicle()
            ?.vehicleSummary?.let { vehicleData ->
                if (vehicleData.status.isEngineRunning == State.ON) {
                    // Non-local return from the inline let: the whole function returns null while
                    // the vehicle is on.
                    return null
                }
                val carLocation = vehicleData.position?.location

                val userLocation = locationManager.getBestLocation()

                // A missing device fix or vehicle position yields null rather than a distance.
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
