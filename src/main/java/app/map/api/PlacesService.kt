/*
 * Suspending place lookups that each return a Result: autocomplete, place details, nearby search
 * and keyword search, plus a release call.
 */
package app.map.api

import app.geo.VolvoLatLng
import app.geo.VolvoLatLngBounds
import app.volvo.VolvoAutoComplete
import app.volvo.VolvoPoi

interface PlacesService {
    /**
     * Defaults to page 1 with 20 results, an empty category and city, and a new session on each
     * call.
     */
    suspend fun getAutocompletePredictions(
        searchKey: String,
        locationBias: VolvoLatLngBounds? = null,
        category: String = "",
        city: String = "",
        pageSize: Int = 20,
        pageNumber: Int = 1,
        newSession: Boolean = true,
    ): Result<List<VolvoAutoComplete>>

    suspend fun getPlaceDetails(poiId: String): Result<VolvoPoi>

    /**
     * The radius defaults to 5000.0, with no category filter.
     */
    suspend fun searchNearBy(
        centerLocation: VolvoLatLng,
        radius: Double = 5000.0,
        category: String = "",
    ): Result<List<VolvoPoi>>

    suspend fun keywordSearch(
        searchKey: String,
        locationBias: VolvoLatLngBounds? = null,
        pageSize: Int = 20,
        pageNumber: Int = 1,
    ): Result<List<VolvoPoi>>

    fun release()

    companion object {
    }
}
