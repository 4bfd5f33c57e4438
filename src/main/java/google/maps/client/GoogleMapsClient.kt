/*
 * Implements GoogleMapsApi by delegating to helper clients that share the injected RestClient.
 * Place details and autocomplete go through PlacesClient with apiKey, and the distance matrix goes
 * through DistanceMatrixClient with distanceApiKey. Each call builds a new helper, so no request
 * state is kept between calls. Results reach the caller only through the listener it passed in.
 */
package google.maps.client

import app.network.ResultListener
import com.google.android.gms.maps.model.LatLng
import maps.google.DistanceMatrixClient
import maps.google.PlacesClient
import se.evtanor.vcc.common.model.maps.googleReverseGeoCode.googleDistance.GoogleDistanceMatrix
import se.evtanor.vcc.servicelayer.google.maps.model.GooglePlaceAutocompleteResponse
import se.evtanor.vcc.servicelayer.google.maps.model.GooglePlaceIdResponse
import se.evtanor.vcc.servicelayer.google.maps.model.GoogleTimeZone
import se.evtanor.vcc.servicelayer.google.maps.model.common.GAutoCompleteType
import restclient.RestClient

class GoogleMapsClient(private val httpClient: RestClient) : GoogleMapsApi {

    /**
     * Both Places calls use this key. The distance matrix call uses the separate key below.
     */
    private val apiKey: String = "YOUR_GOOGLE_PLACES_API_KEY"
    private val distanceApiKey: String = "YOUR_GOOGLE_DISTANCE_MATRIX_API_KEY"

    override fun getPlaceDetails(
        placeID: String,
        locale: String,
        response: ResultListener<GooglePlaceIdResponse?>
    ) {
        // locale and placeID are passed by name but response is positional, so Kotlin requires the
        // named arguments to sit in their declared positions and response to be third in
        // placeDetails.
        PlacesClient(httpClient = httpClient, googleMapsApiKey = apiKey)
            .placeDetails(
                placeID = placeID,
                locale = locale,
                response
            )
    }

    override fun getPlaceAutocomplete(
        input: String,
        location: LatLng,
        response: ResultListener<GooglePlaceAutocompleteResponse?>,
        type: GAutoCompleteType
    ) {
        PlacesClient(httpClient = httpClient, googleMapsApiKey = apiKey)
            .autocomplete(
                input = input,
                location = location,
                response = response,
                type = type
            )
    }

    override fun getTimeZone(
        fromLatitude: Double,
        fromLongitude: Double,
        timestamp: Long,
        response: ResultListener<GoogleTimeZone?>
    ) {
        // Not implemented; the response is never invoked.
    }

    override fun getDistanceMatrix(
        from: LatLng,
        to: LatLng,
        isMetric: Boolean,
        isWalking: Boolean,
        includeTraffic: Boolean,
        response: ResultListener<GoogleDistanceMatrix?>
    ) {
        // The listener is handed to DistanceMatrixClient and invoked from there, not from this
        // method.
        DistanceMatrixClient(httpClient = httpClient, googleMapsApiKey = distanceApiKey)
            .fetchDistanceMatrix(
                from = from,
                to = to,
                isMetric = isMetric,
                isWalking = isWalking,
                includeTraffic = includeTraffic,
                response = response
            )
    }
}
