/*
 * Declares the services that the service-booking code needs from the hosting core module: user
 * location, vehicle and search location loading, sending a position to the car, build type, car
 * image, feedback submission and place lookups. Most fetch methods report failure through Result,
 * while getPlaceNameGivenCoordinates returns a plain String.
 */
package se.evtanor.vcc.servicebooking.domain

import android.app.Activity
import android.location.Location
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel

interface CoreModuleBusAdapter {

    fun getLastUserLocation(): Location?
    fun loadVehicleAndSearchLocation()
    fun sendPositionToCar(placedId: String, name: String, pinLatitude: Double, pinLongitude: Double)
    fun isDevelopmentBuild(): Boolean
    suspend fun getCarImage(): String?
    suspend fun sendDsbFeedback(
        callBackActivity: Activity,
        rating: String?,
        email: String?,
        message: String,
        onError: () -> Unit
    )

    suspend fun fetchDrivingEta(
        pinLatitude: Double,
        pinLongitude: Double,
        vehicleLatitude: Double,
        vehicleLongitude: Double
    ): Result<Int>

    suspend fun getPlaceNameGivenCoordinates(
        latitude: Double,
        longitude: Double
    ): String

    suspend fun fetchLocationsFromUserInputText(
        query: String,
        type: QueryLocationModel.LocationType
    ): Result<List<QueryLocationModel>>

    suspend fun fetchAddressCoordinates(placeId: String): Result<Pair<Double, Double>>
}
