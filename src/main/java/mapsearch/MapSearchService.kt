/*
 * Contract for map place search, split into two styles. The search, select, clear, cancel and
 * reset calls return nothing and do not suspend; their effects reach callers only through the
 * observe flows for results, selected place, search key and recent places. Reverse geocoding and
 * place detail lookup suspend instead and return a single Result.
 */
package mapsearch

import app.geo.VolvoLatLngBounds as CoordinateBounds
import app.geo.VolvoLatLng as Coordinates
import app.volvo.VolvoAutoComplete as AutoCompletePrediction
import app.volvo.VolvoPoi as Poi
import kotlinx.coroutines.flow.Flow

interface MapSearchService {

    fun observeRecentPlaces(): Flow<List<Poi>>

    fun observeResults(): Flow<List<AutoCompletePrediction>>

    fun observeSelectedPlace(): Flow<Poi?>

    fun observeSearchKey(): Flow<String?>

    suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double,
    ): Result<Poi>

    /**
     * locationBias may be null here, while searchByKeywordNear requires a bounds value for every
     * call.
     */
    fun searchByKeyword(
        searchKey: String,
        locationBias: CoordinateBounds?,
    )

    fun searchByKeywordNear(
        searchKey: String,
        locationBias: CoordinateBounds,
    )

    fun searchByCategory(
        category: String,
        centerLocation: Coordinates,
    )

    suspend fun fetchPlaceDetails(
        poiId: String,
    ): Result<Poi>

    fun selectResult(
        selectedResult: String,
    )

    fun clearSelection()

    fun cancelSearch()

    fun reset()

    companion object
}
