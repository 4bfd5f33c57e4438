/*
 * Adapts app services to the AppModuleManager contract: map lookups use the maps adapter, vehicle
 * images the car image use case, and location the location provider. Market, VIN and search origin
 * come from the booking draft's vehicle model, which is read again on each call. Callback-based
 * map calls are wrapped by awaitCallback into Result values and then mapped to booking types.
 */
package se.evtanor.vcc.dsb

import android.content.Context
import android.location.Location
import appmodule.AppModuleManager
import app.booking.api.BookingDraft
import app.buildinfo.BuildType
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import com.galrebex.servicebooking.domain.model.QueryLocationModel.LocationType
import location.gps.LocationProvider
import poi.mapping.ApiAdapter
import booking.model.VehicleModel
import se.evtanor.vcc.domain.car.images.usecase.CarRightSideImageUseCase
import se.evtanor.vcc.dsb.utils.awaitCallback
import se.evtanor.vcc.servicelayer.google.maps.model.common.GAutoCompleteType
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.SearchItem
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi

class AppModuleManagerImpl(
    private val dsbUserRepository: BookingDraft,
    private val getCarRightSideImageUseCase: CarRightSideImageUseCase,
    private val mapsAdapter: ApiAdapter,
    private val deviceLocationManager: LocationProvider,
    private val buildType: BuildType,
    private val context: Context,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
) : AppModuleManager {
    /**
     * Returns an empty string, not null, when reverse geocoding yields no result or no title.
     */
    override suspend fun getPoiTitle(
        latitude: Double,
        longitude: Double,
    ): String = mapsAdapter.reverseGeocode(latitude, longitude, context)?.title ?: ""

    override suspend fun getVehicleSideImage(): String? {
        // Defaults to "US" when there is no vehicle model or its market is null.
        val market = getCurrentUserProfile()?.market ?: "US"
        val currentVin = getCurrentUserProfile()?.vin
        val vin = dsbUserRepository.getVehicleVin()

        // In the Mock environment the draft's VIN is used, otherwise the profile VIN; if the
        // chosen VIN is null, the result is null and the image use case is not called.
        return when (getSelectedEnvironmentUseCase()) {
            Environment.Mock -> vin?.let { fetchVehicleSideImage(it, market) }
            else -> currentVin?.let { fetchVehicleSideImage(it, market) }
        }
    }

    override fun getDeviceLocation(): Location? = deviceLocationManager.getBestLocation()

    override suspend fun searchLocations(
        query: String?,
        type: LocationType,
    ): Result<List<QueryLocationModel>> =
        awaitCallback<List<SearchItem>> { response ->
            val autocompleteType =
                when (type) {
                    // Only ADDRESS maps to the address autocomplete type; every other location
                    // type searches with GEOCODE.
                    LocationType.ADDRESS -> GAutoCompleteType.ADDRESS
                    else -> GAutoCompleteType.GEOCODE
                }
            // Missing coordinates become 0.0, so a profile with latitude null and longitude 18.0
            // searches around (0.0, 18.0); without a profile there is no origin and the adapter is
            // not called.
            val currentLocation = getCurrentUserProfile()
                ?.let { VOCLatLng(it.latitude ?: 0.0, it.longitude ?: 0.0) }
            if (currentLocation != null) {
                mapsAdapter.fetchAutocompletePredictions(query, currentLocation, autocompleteType, response)
            } else {
                emptyList<SearchItem>()
            }
        }.map { results ->
            results.map { poi ->
                QueryLocationModel(
                    poi.displayName,
                    poi.query,
                    poi.placeId,
                )
            }
        }

    /**
     * Coordinates come back as (latitude, longitude), with each set to 0.0 when the place details
     * lack it.
     */
    override suspend fun fetchAddressCoordinates(placeId: String): Result<Pair<Double, Double>> =
        awaitCallback<VocPoi> { response ->
            mapsAdapter.fetchPlaceDetails(placeId, null, response)
        }.map { poi ->
            Pair(
                poi.latitude ?: 0.0,
                poi.longitude ?: 0.0,
            )
        }

    /**
     * Any failure from the image use case becomes null.
     */
    private suspend fun fetchVehicleSideImage(
        vin: String,
        carMarket: String,
    ): String? = getCarRightSideImageUseCase(vin, carMarket).getOrNull()

    private fun getCurrentUserProfile(): VehicleModel? {
        return dsbUserRepository.observeVehicleModel().value
    }
}
