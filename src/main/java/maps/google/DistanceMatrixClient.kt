/*
 * Requests travel distance and time between two coordinates from the Google Distance Matrix API.
 * fetchDistanceMatrix turns its flags into query values, builds the URL and hands it to
 * RestClient. RestClient reports the parsed GoogleDistanceMatrix to the listener.
 */
package maps.google

import android.net.Uri
import app.network.ResultListener
import com.google.android.gms.maps.model.LatLng
import restclient.RestClient
import se.evtanor.vcc.common.model.maps.googleReverseGeoCode.googleDistance.GoogleDistanceMatrix
import java.util.Locale

class DistanceMatrixClient(private val httpClient: RestClient, private val googleMapsApiKey: String) {

    private val distanceMatrixUrl = "https://maps.googleapis.com/maps/api/distancematrix/json?"
    private val metricUnit = "metric"
    private val imperialUnit = "imperial"
    private val walkingMode = "walking"
    private val drivingMode = "driving"
    private val nowDeparture = "now"

    fun fetchDistanceMatrix(
        from: LatLng,
        to: LatLng,
        isMetric: Boolean,
        isWalking: Boolean,
        includeTraffic: Boolean,
        response: ResultListener<GoogleDistanceMatrix?>
    ) {
        val unit = if (isMetric) metricUnit else imperialUnit
        val mode = if (isWalking) walkingMode else drivingMode
        // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals, so
        // latitude 57.7 becomes "57.700000".
        val uri =
            Uri.parse(distanceMatrixUrl)
                .buildUpon()
                .appendQueryParameter("key", googleMapsApiKey)
                .appendQueryParameter("unit", unit)
                .appendQueryParameter(
                    "origins",
                    String.format(Locale.ENGLISH, "%f,%f", from.latitude, from.longitude)
                )
                .appendQueryParameter(
                    "destinations",
                    String.format(Locale.ENGLISH, "%f,%f", to.latitude, to.longitude)
                )
                .appendQueryParameter("mode", mode)

        // departure_time is set to now only when traffic is wanted; the builder is mutable, so
        // this call appends in place.
        if (includeTraffic) {
            uri.appendQueryParameter("departure_time", nowDeparture)
        }

        // Nothing is returned here; the outcome arrives only through the listener.
        httpClient.get(uri.build().toString(), GoogleDistanceMatrix::class.java, response)
    }
}
