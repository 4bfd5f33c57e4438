/*
 * Adapts the maps client to the app's own result types. Each network lookup hands GoogleMapsApi a
 * ResultListener: onResponse maps the raw answer through PoiMapper or reads it directly and
 * forwards it, onError passes the exception on, and onMessage is dropped. Reverse geocoding alone
 * skips the maps client and returns its answer directly from the platform Geocoder.
 */
package poi.mapping

import android.content.Context
import android.location.Geocoder
import app.network.ResultListener
import callback.ApiCallback
import com.google.android.gms.maps.model.LatLng
import google.maps.client.GoogleMapsApi
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.maps.googleReverseGeoCode.googleDistance.GoogleDistanceMatrix
import se.evtanor.vcc.servicelayer.google.maps.model.GoogleTimeZone
import se.evtanor.vcc.servicelayer.google.maps.model.common.GAutoCompleteType
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.SearchItem
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi
import java.io.IOException
import kotlin.math.roundToInt

/**
 * The app's maps service. Places, walking times and time zones come from GoogleMapsApi and are
 * turned into the app's models by PoiMapper; coordinates are named by the platform Geocoder.
 */
class ApiAdapter(
    private val mapsApi: GoogleMapsApi,
    private val context: Context,
    private val poiMapper: PoiMapper = PoiMapper()
) {

    /**
     * The nearest address of the coordinates, or null when the Geocoder knows none or cannot be
     * reached.
     */
    @Suppress("DEPRECATION")
    fun reverseGeocode(latitude: Double, longitude: Double, context: Context): VocPoi? =
        try {
            // Asks for at most one address through the synchronous overload, so the calling thread
            // waits for the Geocoder.
            Geocoder(context).getFromLocation(latitude, longitude, 1)
                ?.firstOrNull()
                ?.let { poiMapper.fromAddress(it) }
        } catch (e: IOException) {
            // Only IOException becomes null; any other exception thrown by the Geocoder reaches
            // the caller.
            null
        }

    /**
     * Predictions reach response after PoiMapper.toSearchItems has mapped them; a null answer is
     * passed to the mapper as it is.
     */
    fun fetchAutocompletePredictions(
        query: String?,
        location: VOCLatLng,
        type: GAutoCompleteType,
        response: Response<List<SearchItem>>
    ) {
        // A null query is sent as the empty string.
        mapsApi.getPlaceAutocomplete(
            query.orEmpty(),
            LatLng(location.latitude, location.longitude),
            listener(response) { poiMapper.toSearchItems(it) },
            type
        )
    }

    /**
     * Without a locale the details come in the language of the device.
     */
    fun fetchPlaceDetails(placeId: String, locale: String?, response: Response<VocPoi>) {
        // The fallback is the language code of the first configured locale of the class's context,
        // so en-GB gives "en".
        mapsApi.getPlaceDetails(
            placeId,
            locale ?: context.resources.configuration.locales[0].language,
            listener(response) { poiMapper.fromPlaceDetails(it) }
        )
    }

    /**
     * Walking (or, with isWalking false, driving) time in whole minutes from the first to the second position. An answer without a
     * duration is an error.
     */
    fun getWalkingTime(
        fromLatitude: Double,
        fromLongitude: Double,
        toLatitude: Double,
        toLongitude: Double,
        response: Response<Int>,
        isWalking: Boolean = true
    ) {
        // Distances are metric and traffic is left out, so the duration is plain travel time for
        // the chosen mode.
        mapsApi.getDistanceMatrix(
            LatLng(fromLatitude, fromLongitude),
            LatLng(toLatitude, toLongitude),
            isMetric = true,
            isWalking = isWalking,
            includeTraffic = false,
            response = object : ResultListener<GoogleDistanceMatrix?> {
                override fun onResponse(data: GoogleDistanceMatrix?) {
                    // Only the first element of the first row is read, which matches the one
                    // origin and one destination sent.
                    val seconds = data?.rows?.firstOrNull()?.elements?.firstOrNull()?.duration?.value
                    if (seconds == null) {
                        // A missing answer, row, element or duration all end here, with the
                        // answer's status, possibly null, in the message.
                        response.onError(VOCError(IllegalStateException("No walking duration: ${data?.status}")))
                    } else {
                        // Rounded to the nearest minute, halves up: 89 s gives 1.48, so 1; 90 s
                        // gives 1.5, so 2.
                        response.onResponse((seconds / 60.0).roundToInt())
                    }
                }

                // Transport failures go to onException, while a missing duration goes to onError
                // with a VOCError.
                override fun onError(exception: Exception) = response.onException(exception)

                override fun onMessage(message: String?) = Unit
            }
        )
    }

    /**
     * The timestamp is passed to the maps client unchanged, and a null answer reaches callback as
     * null.
     */
    fun requestTimeZone(
        latitude: Double,
        longitude: Double,
        timestamp: Long,
        callback: ApiCallback<GoogleTimeZone>
    ) {
        mapsApi.getTimeZone(
            latitude,
            longitude,
            timestamp,
            object : ResultListener<GoogleTimeZone?> {
                override fun onResponse(data: GoogleTimeZone?) = callback.onResponse(data)

                override fun onError(exception: Exception) = callback.onError(exception)

                override fun onMessage(message: String?) = Unit
            }
        )
    }

    /**
     * Shared listener for the place lookups: A is the raw type the maps client delivers and T what
     * response receives; map also runs on null data.
     */
    private fun <A, T> listener(response: Response<T>, map: (A?) -> T) =
        object : ResultListener<A?> {
            override fun onResponse(data: A?) = response.onResponse(map(data))

            override fun onError(exception: Exception) = response.onException(exception)

            override fun onMessage(message: String?) = Unit
        }
}
