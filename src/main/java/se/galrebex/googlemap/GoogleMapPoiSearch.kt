/*
 * Adapts the Places SDK client to the app's PlacesService interface. Each lookup or search builds
 * a Places request and runs it through runWithPlaces, which issues the call on a dispatcher and
 * suspends on the returned Task. The response is then mapped into app POI or autocomplete objects
 * wrapped in a Result, and any exception from building, calling or mapping becomes a failed
 * Result. One session token is shared as mutable state: getAutocompletePredictions creates it when
 * asked for a new session, later prediction and detail requests reuse it, and release clears it,
 * so a details lookup joins a session only if a prediction call with newSession came first.
 */
package se.galrebex.googlemap

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.SearchByTextRequest
import com.google.android.libraries.places.api.net.SearchNearbyRequest
import app.geo.VolvoLatLng as GeoLatLng
import app.geo.VolvoLatLngBounds as GeoLatLngBounds
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.map.api.PlacesService
import app.volvo.VolvoAutoComplete as AutoComplete
import app.volvo.VolvoPoi as Poi

class GoogleMapPoiSearch(private val placesClient: PlacesClient, coroutineDispatcher: CoroutineDispatcher) : PlacesService {
    /**
     * Null until the first getAutocompletePredictions call with newSession true, and null again
     * after release; while null, requests are built with a null session token.
     */
    private var sessionToken: AutocompleteSessionToken? = null
    private val dispatcher: CoroutineDispatcher = coroutineDispatcher

    override fun release() {
        sessionToken = null
    }

    override suspend fun getPlaceDetails(poiId: String): Result<Poi> {
        // The block itself returns a Result, so success yields Result<Result<Poi>>; getOrElse
        // unwraps that to the inner Result, or turns a thrown exception into Result.failure.
        return runCatching {
            val request =
                FetchPlaceRequest.builder(poiId, getPlaceFields())
                    .setSessionToken(getSessionToken())
                    .build()
            // Passes no dispatcher, so the fetch is issued on Dispatchers.Default rather than on
            // the injected dispatcher that the searches use.
            val poiDetail = placesClient.runWithPlaces { it.fetchPlace(request) }
            // Stays an empty list when the place has no opening hours or no weekday text.
            var openingHours = listOf<String>()
            poiDetail.place.openingHours?.weekdayText?.let {
                openingHours = it
            }
            val poi =
                Poi(
                    poiId,
                    name = poiDetail.place.displayName,
                    openingHours = openingHours,
                    website = poiDetail.place.websiteUri?.toString(),
                    phone = poiDetail.place.internationalPhoneNumber,
                    address = poiDetail.place.formattedAddress,
                    latitude = poiDetail.place.location?.latitude,
                    longitude = poiDetail.place.location?.longitude,
                )
            Result.success(poi) // FetchPlaceResponse
        }.getOrElse {
            Result.failure(it)
        }
    }

    override suspend fun keywordSearch(
        searchKey: String,
        locationBias: GeoLatLngBounds?,
        pageSize: Int,
        pageNumber: Int,
    ): Result<List<Poi>> {
        return runCatching {
            // pageSize caps the result count. The bias bounds are converted corner by corner,
            // southwest then northeast, into Places rectangular bounds, and a null bias is passed
            // through as null.
            val request =
                SearchByTextRequest.builder(searchKey, getPlaceFields())
                    .setMaxResultCount(pageSize)
                    .setLocationBias(locationBias?.run { RectangularBounds.newInstance(LatLng(southwest.latitude, southwest.longitude), LatLng(northeast.latitude, northeast.longitude)) })
                    .build()
            val response = placesClient.runWithPlaces(dispatcher) { it.searchByText(request) }
            val pois =
                response.places.map {
                    Poi(
                        it.id.orEmpty(),
                        name = it.displayName,
                        address = it.formattedAddress,
                        latitude = it.location?.latitude,
                        longitude = it.location?.longitude,
                    )
                }
            Result.success(pois)
        }.getOrElse {
            Result.failure(it)
        }
    }

    override suspend fun getAutocompletePredictions(
        searchKey: String,
        locationBias: GeoLatLngBounds?,
        category: String,
        city: String,
        pageSize: Int,
        pageNumber: Int,
        newSession: Boolean,
    ): Result<List<AutoComplete>> {
        return runCatching {
            // With newSession true, a fresh token replaces the stored one and goes on this
            // request. Otherwise the stored token, possibly null, is reused, so successive queries
            // share one session until a caller starts a new one.
            val request =
                FindAutocompletePredictionsRequest
                    .builder()
                    .setQuery(searchKey)
                    .setLocationBias(locationBias?.run { RectangularBounds.newInstance(LatLng(southwest.latitude, southwest.longitude), LatLng(northeast.latitude, northeast.longitude)) })
                    .setSessionToken(if (newSession) createSessionToken() else getSessionToken())
                    .build()
            val response = placesClient.runWithPlaces(dispatcher) { it.findAutocompletePredictions(request) }
            val autoCompletes =
                response.autocompletePredictions.map {
                    // Passing null as the character style gives plain text with no highlight spans
                    // on the matched part.
                    val name = it.getPrimaryText(null).toString()
                    val address = it.getSecondaryText(null).toString()
                    AutoComplete(it.placeId, name, address)
                }
            Result.success(autoCompletes) // FindAutocompletePredictionsResponse
        }.getOrElse {
            Result.failure(it)
        }
    }

    override suspend fun searchNearBy(centerLocation: GeoLatLng, radius: Double, category: String): Result<List<Poi>> {
        val r =
            runCatching {
                // The circle is centred on centerLocation with a radius in meters, and only places
                // of the single given category type are included.
                val request =
                    SearchNearbyRequest
                        .builder(CircularBounds.newInstance(LatLng(centerLocation.latitude, centerLocation.longitude), radius), getPlaceFields())
                        .setIncludedTypes(listOf(category))
                        .build()
                val response = placesClient.runWithPlaces(dispatcher) { it.searchNearby(request) }
                val pois =
                    response.places.map {
                        Poi(
                            it.id.orEmpty(),
                            name = it.displayName,
                            address = it.formattedAddress,
                            latitude = it.location?.latitude,
                            longitude = it.location?.longitude,
                        )
                    }
                Result.success(pois)
            }.getOrElse {
                Result.failure(it)
            }
        return r
    }

    /**
     * Replaces the shared token, so later prediction and getPlaceDetails calls use this new
     * session and returns the token just stored.
     */
    private fun createSessionToken(): AutocompleteSessionToken {
        sessionToken = AutocompleteSessionToken.newInstance()
        return sessionToken!!
    }

    private fun getSessionToken(): AutocompleteSessionToken? {
        return sessionToken
    }

    /**
     * The same field list is sent with detail, text and nearby requests.
     */
    private fun getPlaceFields(): List<Place.Field> {
        return listOf(
            Place.Field.ID,
            Place.Field.DISPLAY_NAME,
            Place.Field.FORMATTED_ADDRESS,
            Place.Field.LOCATION,
            Place.Field.OPENING_HOURS,
            Place.Field.WEBSITE_URI,
            Place.Field.INTERNATIONAL_PHONE_NUMBER,
        )
    }

    // Suspends until the task succeeds or fails.
    private suspend fun <T> Task<T>.runWithCoroutines(): T =
        suspendCoroutine { continuation ->
            addOnSuccessListener {
                // A completed task fires either its success or its failure listener, so the
                // continuation is resumed once with either the value or the exception.
                continuation.resume(it)
            }
            addOnFailureListener {
                // The exception is rethrown in the suspended caller, where the surrounding
                // runCatching turns it into a failed Result.
                continuation.resumeWithException(it)
            }
        }

    // Starts the Places call on the given dispatcher and waits for its task.
    private suspend inline fun <T> PlacesClient.runWithPlaces(
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        crossinline function: (PlacesClient) -> Task<T>,
    ): T = withContext(dispatcher) { function(this@runWithPlaces).runWithCoroutines() }
}
