package se.evtanor.vcc.dsb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import poi.mapping.ApiAdapter as MapsAdapter
import logging.Logger
import location.gps.LocationProvider as DeviceLocationManager
import build.BuildType
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.domain.car.images.usecase.CarRightSideImageUseCase
import se.evtanor.vcc.dsb.utils.IntentUtils
import se.evtanor.vcc.dsb.utils.awaitCallback
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.domain.model.VehicleModel
import se.evtanor.vcc.servicelayer.google.maps.model.common.GAutoCompleteType
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.SearchItem
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng
import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.toTspVehicle

class CoreModuleBusAdapterImpl(
    private val dsbUserRepository: DsbUserRepository,
    private val getCarRightSideImageUseCase: CarRightSideImageUseCase,
    private val vehicleRepository: VehicleRepository,
    private val mapsAdapter: MapsAdapter,
    private val intentUtils: IntentUtils,
    private val deviceLocationManager: DeviceLocationManager,
    private val buildType: BuildType,
    private val context: Context,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase
) : CoreModuleBusAdapter {

    companion object {}

    private fun getVehicleModel(): VehicleModel? {
        return dsbUserRepository.vehicleModel.value
    }

    private fun getVehicle(): Vehicle? {
        return vehicleRepository.getVehicle()
    }

    private fun getVehicleManager(): TspVehicle? {
        return getVehicle()?.toTspVehicle()
    }

    private suspend fun getVehicleSideImage(vin: String, market: String): String? {
        // A failed lookup is reported as null, the same as having no image.
        return getCarRightSideImageUseCase(vin, market).getOrNull()
    }

    override suspend fun fetchAddressCoordinates(placeId: String)
            : Result<Pair<Double, Double>> =
        awaitCallback<VocPoi> {
            mapsAdapter.fetchPlaceDetails(placeId, null, it)
        }.map {
            // A place without coordinates yields (0.0, 0.0) rather than a failure. A failed
            // callback result passes through map unchanged.
            Pair(
                it.latitude ?: 0.0, it.longitude ?: 0.0
            )
        }

    override suspend fun fetchDrivingEta(
        pinLatitude: Double,
        pinLongitude: Double,
        vehicleLatitude: Double,
        vehicleLongitude: Double
    ): Result<Int> = awaitCallback<VocPoi> {
        mapsAdapter.fetchRoute(
            VocPoi(pinLatitude, pinLongitude),
            vehicleLatitude,
            vehicleLongitude,
            true,
            it
        )
    }.map { it.travelDuration }

    override suspend fun fetchLocationsFromUserInputText(
        query: String,
        type: QueryLocationModel.LocationType
    ): Result<List<QueryLocationModel>> =
        awaitCallback<List<SearchItem>> {
            // Every type other than ADDRESS is searched as GEOCODE.
            val searchType = when (type) {
                QueryLocationModel.LocationType.ADDRESS -> GAutoCompleteType.ADDRESS
                else -> GAutoCompleteType.GEOCODE
            }

            // The autocomplete search is biased around the stored vehicle position, and a missing
            // latitude or longitude becomes 0.0.
            val location =
                getVehicleModel()?.let { VOCLatLng(it.latitude ?: 0.0, it.longitude ?: 0.0) }
            location?.let { loc ->
                mapsAdapter.searchAutocomplete(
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
                QueryLocationModel(
                    humanReadableAddress = it.displayName,
                    address = it.query,
                    placeId = it.placeId
                )
            }
        }

    override suspend fun getCarImage(): String? {
        // Falls back to "US" when no vehicle model is stored.
        val market = getVehicleModel()?.market ?: "US"
        val getVehicleModel = getVehicleModel()
        val vin = getVehicleModel?.vin
        val mockVin = dsbUserRepository.getMockVin()
        // The Mock environment looks the image up by the mock VIN instead of the vehicle's VIN. A
        // missing VIN in either case returns null without a lookup.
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
        // Returns an empty string when no place or title is found.
        return mapsAdapter.getPlaceForCoordinates(
            latitude,
            longitude,
            context
        )?.title ?: ""
    }

    private fun saveSearchLocation(
        latitude: Double,
        longitude: Double,
    ) {
        // Only updates search details that already exist, and copy keeps their other fields. With
        // nothing stored, nothing is saved.
        dsbUserRepository.getSearchDetails()?.value?.copy(
            latitude = latitude,
            longitude = longitude
        )?.apply {
            dsbUserRepository.saveSearchDetails(this)
        }
    }

    private fun saveVehicleLocation(
        odometer: Int,
        latitude: Double,
        longitude: Double,
    ) {
        // With no stored vehicle model, nothing is saved. Other fields of the model are kept.
        getVehicleModel()?.copy(
            latitude = latitude,
            longitude = longitude,
            odometer = odometer
        )?.apply {
            dsbUserRepository.saveVehicleModel(this)
        }
    }

    override fun isDevelopmentBuild(): Boolean {
        // Both debug and beta builds count as development builds.
        return buildType.isDebug() || buildType.isBeta()
    }

    override fun loadVehicleAndSearchLocation() {
        // converted to Int before dividing by 1000
        val odometer = getVehicle()?.vehicleData?.odometer?.timestamp?.toInt()?.div(1000)
        val latitude = getVehicle()?.vehicleData?.locationInfo?.location?.latitude
        val longitude = getVehicle()?.vehicleData?.locationInfo?.location?.longitude

        // All three values must be present; otherwise nothing is refreshed or saved. The refresh
        // runs before the stored vehicle model and search details are updated.
        if (odometer != null && latitude != null && longitude != null) {
            dsbUserRepository.refreshVehicleData()
            saveVehicleLocation(odometer, latitude, longitude)
            saveSearchLocation(
                latitude = latitude,
                longitude = longitude
            )
        }
    }

    override suspend fun sendDsbFeedback(
        callBackActivity: Activity,
        rating: String,
        email: String,
        message: String,
        onError: () -> Unit
    ) {
        try {
            val chooserIntent = intentUtils.createFeedbackIntent(email, rating, message)
            // EXTRA_EMAIL expects an array of recipient addresses.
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
        // Without a vehicle this does nothing, and the caller gets no error.
        getVehicleManager()?.sendPosition(
            title,
            description,
            latitude,
            longitude,
            ErrorLoggingResponse()
        )
    }

    /**
     * Only logs failures; a successful send has no effect.
     */
    internal class ErrorLoggingResponse : SimpleResponse() {
        override fun onCompleted(error: VOCError?) {
            error?.let {
                Logger.log(CoreModuleBusAdapterImpl::class.java.name, it.exception)
            }
        }
    }
}
