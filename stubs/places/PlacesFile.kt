/*
 * Stand-in for Google's place search, which the map's search (se/galrebex/googlemap/GoogleMapPoiSearch.kt) calls through
 * the Places SDK's client: the SDK talks only to Google's own host, which can't be had here. With the setting
 * `places.file` (a places file on this machine), app/map/di2/MapDiModuleKt.kt takes this client instead of the SDK's.
 * It answers the four calls that the app makes (called members only), from the file as it is at each call: a JSON
 * array of places {"id", "name", "address", "latitude", "longitude", "types": [...], "phone", "website",
 * "openingHours": [...]}.
 *   searchByText                 places whose name, address or types hold every word of the query, those inside the
 *                                location bias first, at most the asked count;
 *   searchNearby                 places within the circle, of one of the asked types (any type when none is asked);
 *   findAutocompletePredictions  places with a word of the name or address starting with the query;
 *   fetchPlace                   the place of that id; an unknown id fails.
 */
package places

import android.location.Location
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.OpeningHours
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.SearchByTextRequest
import com.google.android.libraries.places.api.net.SearchByTextResponse
import com.google.android.libraries.places.api.net.SearchNearbyRequest
import com.google.android.libraries.places.api.net.SearchNearbyResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Proxy

object PlacesFile {

    /** The SDK's client over [file] (the SDK's interface holds more members than the app calls: a proxy answers those it calls). */
    fun client(file: File): PlacesClient = Proxy.newProxyInstance(
        PlacesClient::class.java.classLoader,
        arrayOf(PlacesClient::class.java),
    ) { proxy, method, args ->
        when (method.name) {
            "searchByText" -> (args[0] as SearchByTextRequest).let { request ->
                val words = request.textQuery.lowercase().split(" ").filter { it.isNotBlank() }
                val found = read(file).filter { place -> words.all { it in text(place) } }
                    .sortedBy { !inside(it, request.locationBias as? RectangularBounds) }
                Tasks.forResult(SearchByTextResponse.newInstance(found.take(request.maxResultCount ?: 20).map(::place)))
            }
            "searchNearby" -> (args[0] as SearchNearbyRequest).let { request ->
                val circle = request.locationRestriction as CircularBounds
                val found = read(file).filter { place ->
                    val distance = FloatArray(1)
                    Location.distanceBetween(circle.center.latitude, circle.center.longitude, place.latitude(), place.longitude(), distance)
                    distance[0] <= circle.radius &&
                        (request.includedTypes.isEmpty() || place.getAsJsonArray("types")?.any { it.asString in request.includedTypes } == true)
                }
                Tasks.forResult(SearchNearbyResponse.newInstance(found.map(::place)))
            }
            "findAutocompletePredictions" -> (args[0] as FindAutocompletePredictionsRequest).let { request ->
                val query = request.query.orEmpty().lowercase()
                val found = read(file).filter { place ->
                    query.isNotBlank() && "${place.string("name")} ${place.string("address")}".lowercase().split(" ").any { it.startsWith(query) }
                }
                Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(found.map {
                    AutocompletePrediction.builder(it.string("id")).setPrimaryText(it.string("name"))
                        .setSecondaryText(it.string("address")).setFullText("${it.string("name")}, ${it.string("address")}").build()
                }))
            }
            "fetchPlace" -> (args[0] as FetchPlaceRequest).let { request ->
                read(file).firstOrNull { it.string("id") == request.placeId }
                    ?.let { Tasks.forResult(FetchPlaceResponse.newInstance(place(it))) }
                    ?: Tasks.forException(IllegalArgumentException("NOT_FOUND: no place ${request.placeId}"))
            }
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "PlacesFile($file)"
            else -> throw UnsupportedOperationException("Places stand-in: ${method.name}")
        }
    } as PlacesClient

    private fun read(file: File): List<JsonObject> =
        if (file.isFile) JsonParser.parseString(file.readText()).asJsonArray.map { it.asJsonObject } else emptyList()

    private fun JsonObject.string(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.latitude() = get("latitude").asDouble

    private fun JsonObject.longitude() = get("longitude").asDouble

    private fun text(place: JsonObject) =
        (listOfNotNull(place.string("name"), place.string("address")) + (place.getAsJsonArray("types")?.map { it.asString } ?: emptyList()))
            .joinToString(" ").lowercase()

    private fun inside(place: JsonObject, bounds: RectangularBounds?) = bounds != null &&
        place.latitude() in bounds.southwest.latitude..bounds.northeast.latitude &&
        place.longitude() in bounds.southwest.longitude..bounds.northeast.longitude

    private fun place(json: JsonObject): Place = Place.builder()
        .setId(json.string("id"))
        .setDisplayName(json.string("name"))
        .setFormattedAddress(json.string("address"))
        .setLocation(LatLng(json.latitude(), json.longitude()))
        .setInternationalPhoneNumber(json.string("phone"))
        .setWebsiteUri(json.string("website")?.let(Uri::parse))
        .setOpeningHours(json.getAsJsonArray("openingHours")?.let { hours -> OpeningHours.builder().setWeekdayText(hours.map { it.asString }).build() })
        .build()
}
