/*
 * Calls the Google Places web API for autocomplete suggestions and place details. Each method adds
 * the API key and its own parameters to a fixed endpoint with Uri.Builder, which encodes them. It
 * then passes the URL and response class to RestClient, which delivers the parsed result to the
 * listener.
 */
package maps.google

import android.net.Uri
import app.network.ResultListener
import com.google.android.gms.maps.model.LatLng
import restclient.RestClient
import se.evtanor.vcc.servicelayer.google.maps.model.GooglePlaceAutocompleteResponse
import se.evtanor.vcc.servicelayer.google.maps.model.GooglePlaceIdResponse
import se.evtanor.vcc.servicelayer.google.maps.model.common.GAutoCompleteType

class PlacesClient(private val httpClient: RestClient, private val googleMapsApiKey: String) {

    private val placeDetailsUrl = "https://maps.googleapis.com/maps/api/place/details/json?"
    private val placeAutocompleteUrl =
        "https://maps.googleapis.com/maps/api/place/autocomplete/json?"

    fun autocomplete(
        input: String,
        location: LatLng,
        response: ResultListener<GooglePlaceAutocompleteResponse?>,
        type: GAutoCompleteType?
    ) {
        // Double.toString gives the shortest form, so 57.7 stays "57.7", unlike the six-decimal
        // form in DistanceMatrixClient.
        val locationStr = location.latitude.toString() + "," + location.longitude.toString()
        val builder = Uri.parse(placeAutocompleteUrl)
            .buildUpon()
            .appendQueryParameter("key", googleMapsApiKey)
            .appendQueryParameter("input", input)
            .appendQueryParameter("location", locationStr)
            .appendQueryParameter("radius", "1000")
        // type is optional; when it is null, no type parameter is sent.
        if (type != null) builder.appendQueryParameter("type", type.str)
        httpClient.get(
            builder.build().toString(),
            GooglePlaceAutocompleteResponse::class.java,
            response
        )
    }

    fun placeDetails(
        placeID: String,
        locale: String,
        response: ResultListener<GooglePlaceIdResponse?>
    ) {
        // locale is sent unchanged as the language parameter.
        val uri = Uri.parse(placeDetailsUrl)
            .buildUpon()
            .appendQueryParameter("key", googleMapsApiKey)
            .appendQueryParameter("placeid", placeID)
            .appendQueryParameter("language", locale)
        httpClient.get(
            uri.build().toString(),
            GooglePlaceIdResponse::class.java,
            response
        )
    }
}
