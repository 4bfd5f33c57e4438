/*
 * Declares callback-based Google Maps lookups for place details, place autocomplete, time zone and
 * distance matrix. Each method returns nothing and delivers its result through the given
 * ResultListener, whose type parameter is nullable.
 */
package google.maps.client

import app.network.ResultListener
import com.google.android.gms.maps.model.LatLng
import se.evtanor.vcc.common.model.maps.googleReverseGeoCode.googleDistance.GoogleDistanceMatrix
import se.evtanor.vcc.servicelayer.google.maps.model.GooglePlaceAutocompleteResponse
import se.evtanor.vcc.servicelayer.google.maps.model.GooglePlaceIdResponse
import se.evtanor.vcc.servicelayer.google.maps.model.GoogleTimeZone
import se.evtanor.vcc.servicelayer.google.maps.model.common.GAutoCompleteType

interface GoogleMapsApi {

    fun getPlaceDetails(
        placeID: String,
        locale: String,
        response: ResultListener<GooglePlaceIdResponse?>
    )

    /**
     * GoogleMapsClient sends this call and getPlaceDetails through PlacesClient with the same key.
     */
    fun getPlaceAutocomplete(
        input: String,
        location: LatLng,
        response: ResultListener<GooglePlaceAutocompleteResponse?>,
        type: GAutoCompleteType
    )

    fun getTimeZone(
        fromLatitude: Double,
        fromLongitude: Double,
        timestamp: Long,
        response: ResultListener<GoogleTimeZone?>
    )

    /**
     * GoogleMapsClient forwards the three Boolean flags and both points to DistanceMatrixClient
     * unchanged.
     */
    fun getDistanceMatrix(
        from: LatLng,
        to: LatLng,
        isMetric: Boolean,
        isWalking: Boolean,
        includeTraffic: Boolean,
        response: ResultListener<GoogleDistanceMatrix?>
    )
}
