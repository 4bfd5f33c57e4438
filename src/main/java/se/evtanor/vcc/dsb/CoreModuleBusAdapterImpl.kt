/*
 * Connects the service-booking module's CoreModuleBusAdapter to the app's services: stored vehicle
 * data, place lookups through the maps adapter, device location, car images, feedback email and
 * send-to-car. Callback-based maps calls are wrapped by awaitCallback into suspend functions that
 * return a Result, which is then mapped into the module's own types. DsbUserRepository holds the
 * shared state: loadVehicleAndSearchLocation writes the vehicle's position and mileage into it,
 * and the autocomplete search and car image read that stored vehicle model afterwards.
 */
package se.evtanor.vcc.dsb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import poi.mapping.ApiAdapter as MapsAdapter
import location.gps.LocationProvider as DeviceLocationManager
import app.buildinfo.BuildType
import app.buildinfo.isDevelopOrReleaseCandidate
import com.galrebex.car.cloud.repository.SendToCarRepository
import se.evtanor.vcc.domain.car.images.usecase.CarRightSideImageUseCase
import se.evtanor.vcc.dsb.utils.IntentUtils
import se.evtanor.vcc.dsb.utils.awaitCallback
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicelayer.google.maps.model.common.GAutoCompleteType
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.SearchItem
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import vehicle.info.VehicleService

class CoreModuleBusAdapterImpl(
    private val dsbUserRepository: DsbUserRepository,
    private val getCarRightSideImageUseCase: CarRightSideImageUseCase,
    private val vehicleRepository: VehicleRepository,
    private val mapsAdapter: MapsAdapter,
    private val intentUtils: IntentUtils,
    private val deviceLocationManager: DeviceLocationManager,
    private val sendToCarRepository: SendToCarRepository,
    private val buildType: BuildType,
    private val context: Context,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase
) : CoreModuleBusAdapter {

    companion object {}

    /**
     * Reads the current value of the flow once, so callers see whatever vehicle model was last
     * set, or null if none was.
     */
    private fun getVehicleModel(): VehicleModel? {
        return dsbUserRepository.vehicleFlow.value
    }

    private fun getVehicle(): VehicleService? {
        return vehicleRepository.getSelectedVehicle()
    }

    /**
     * A failed image lookup becomes null through getOrNull instead of an error.
     */
    private suspend fun getVehicleSideImage(vin: String, market: String): String? {
        return getCarRightSideImageUseCase(vin, market).getOrNull()
    }

    /**
     * The place details callback is handed to the maps adapter, and a successful VocPoi is reduced
     * to a latitude and longitude pair.
     */
    override suspend fun fetchAddressCoordinates(placeId: String)
            : Result<Pair<Double, Double>> =
        awaitCallback<VocPoi> {
            mapsAdapter.fetchPlaceDetails(placeId, null, it)
        }.map {
            // A missing coordinate becomes 0.0, so a place with no latitude and a longitude of
            // 12.5 yields the pair (0.0, 12.5).
            Pair(
                it.latitude ?: 0.0, it.longitude ?: 0.0
            )
        }

    /**
     * The vehicle's coordinates are passed first as the origin and the pin's second, with
     * isWalking set to false so that a driving time is requested.
     */
    override suspend fun fetchDrivingEta(
        pinLatitude: Double,
        pinLongitude: Double,
        vehicleLatitude: Double,
        vehicleLongitude: Double
    ): Result<Int> = awaitCallback<Int> {
        // Driving time in minutes from the vehicle to the pin.
        mapsAdapter.getWalkingTime(
            vehicleLatitude,
            vehicleLongitude,
            pinLatitude,
            pinLongitude,
            it,
            isWalking = false
        )
    }

    override suspend fun fetchLocationsFromUserInputText(
        query: String,
        type: QueryLocationModel.LocationType
    ): Result<List<QueryLocationModel>> =
        awaitCallback<List<SearchItem>> {
            // Only ADDRESS maps to the ADDRESS autocomplete type, and every other location type
            // searches as GEOCODE.
            val searchType = when (type) {
                QueryLocationModel.LocationType.ADDRESS -> GAutoCompleteType.ADDRESS
                else -> GAutoCompleteType.GEOCODE
            }

            // The stored vehicle position biases the predictions, and a missing latitude or
            // longitude on the model is replaced with 0.0.
            val location =
                getVehicleModel()?.let { VOCLatLng(it.latitude ?: 0.0, it.longitude ?: 0.0) }
            // Without a stored vehicle model no prediction request is made.
            location?.let { loc ->
                mapsAdapter.fetchAutocompletePredictions(
                    query,
                    loc,
                    searchType,
                    it
                )
            } ?: run {
                emptyList<SearchItem>()
            }
        }.map { results ->
            results.map {
                // Each search item keeps only its display name, query and place id.
                QueryLocationModel(
                    displayName = it.displayName,
                    query = it.query,
                    placeId = it.placeId
                )
            }
        }

    override suspend fun getCarImage(): String? {
        // The market falls back to "US" when no vehicle model or market is stored.
        val market = getVehicleModel()?.market ?: "US"
        val getVehicleModel = getVehicleModel()
        val vin = getVehicleModel?.vin
        // With the real VIN off, the repository's vin is the mock VIN.
        val mockVin = dsbUserRepository.vin
        // In the Mock environment the image is looked up by the repository's VIN; otherwise the
        // stored model's VIN is used, and a null VIN returns null without a lookup.
        return if (getSelectedEnvironmentUseCase() == Environment.Mock) {
            mockVin?.let { getVehicleSideImage(it, market) }
        } else vin?.let { getVehicleSideImage(it, market) }
    }

    override fun getLastUserLocation(): Location? {
        return deviceLocationManager.getBestLocation()
    }

    override suspend fun getPlaceNameGivenCoordinates(
        latitude: Double,
        longitude: Double,
    ): String {
        // Yields an empty string when reverse geocoding finds nothing or the result has no title.
        return mapsAdapter.reverseGeocode(
            latitude,
            longitude,
            context
        )?.title ?: ""
    }

    private fun saveSearchLocation(
        latitude: Double,
        longitude: Double,
    ) {
        // Nothing is saved unless search details already exist; the copy keeps all other fields
        // and replaces only the coordinates.
        dsbUserRepository.searchDetailsFlow.value?.copy(
            latitude = latitude,
            longitude = longitude
        )?.apply {
            dsbUserRepository.setSearchDetails(this)
        }
    }

    private fun saveVehicleLocation(
        odometer: Int,
        latitude: Double,
        longitude: Double,
    ) {
        // Does nothing when no vehicle model is stored; otherwise only position and mileage
        // change.
        getVehicleModel()?.copy(
            latitude = latitude,
            longitude = longitude,
            mileage = odometer
        )?.apply {
            dsbUserRepository.setVehicle(this)
        }
    }

    override fun isDevelopmentBuild(): Boolean {
        return buildType.isDevelopOrReleaseCandidate
    }

    override fun loadVehicleAndSearchLocation() {
        // converted to Int before dividing by 1000
        val odometer = getVehicle()?.vehicleSummary?.statistics?.odometer?.toInt()?.div(1000)
        val latitude = getVehicle()?.vehicleSummary?.position?.location?.latitude
        val longitude = getVehicle()?.vehicleSummary?.position?.location?.longitude

        // All three values must be present; otherwise nothing is saved.
        if (odometer != null && latitude != null && longitude != null) {
            // The vehicle model is updated before the search details, and both receive the same
            // coordinates.
            saveVehicleLocation(odometer, latitude, longitude)
            saveSearchLocation(
                latitude = latitude,
                longitude = longitude
            )
        }
    }

    override suspend fun sendDsbFeedback(
        callBackActivity: Activity,
        rating: String?,
        email: String?,
        message: String,
        onError: () -> Unit
    ) {
        // Any exception while building the intent or launching the chooser is reported only
        // through onError, for example when no app can handle the chooser.
        try {
            val chooserIntent = intentUtils.getEmailIntentForServiceBooking(email, rating, message)
            chooserIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            Intent.createChooser(chooserIntent, "Mail feedback").let { intent ->
                // request code for the feedback mail chooser
                callBackActivity.startActivityForResult(
                    intent,
                    2028
                )
            }
        } catch (e: Exception) {
            onError()
        }
    }

    override fun sendPositionToCar(
        title: String,
        description: String,
        latitude: Double,
        longitude: Double
    ) {
        // Nothing is sent when there is no selected vehicle or it has no VIN.
        getVehicle()?.vin?.value?.let {
            sendToCarRepository.sendPoi(it, latitude, longitude, description)
        }
    }
}
