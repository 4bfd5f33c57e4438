package com.galrebex.root.tabs.map.sheets.search.data

import app.geo.VolvoLatLngBounds as GeoBounds
import app.geo.VolvoLatLng as GeoCoordinate
import geocoding.AddressGeocoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapsearch.MapSearchService
import app.map.api.PlacesService
import app.volvo.VolvoPoi as Poi
import app.volvo.VolvoAutoComplete as PoiAutoComplete

/**
 * Implementation of [MapSearchService] for retrieving a list of auto-completed results.
 * This implementation fetches the list of results using [PlacesService].
 *
 * The [autoCompleteResults] and [poiResults] represents the [PoiAutoComplete] and [Poi] results retrieved from querying the [PlacesService].
 *
 * @param volvoPoiSearch An [PlacesService] for retrieving auto-completed results.
 * @param volvoGeocoder An [AddressGeocoder] for resolving a place from coordinates.
 * @param coroutineScope A [CoroutineScope] in which the search requests are launched.
 */
internal class MapSearchResultsRepositoryImpl(
    private val volvoPoiSearch: PlacesService,
    private val volvoGeocoder: AddressGeocoder,
    private val coroutineScope: CoroutineScope,
) : MapSearchService {
    private val autoCompleteResults = MutableStateFlow<List<PoiAutoComplete>>(emptyList())
    private val poiResults = MutableStateFlow<List<Poi>>(emptyList())
    private val selectedPoi = MutableStateFlow<Poi?>(null)
    private val selectedResult = MutableStateFlow<String?>(null)

    /**
     * Clears autocomplete, POI results and the search key, but not selectedPoi, which cancelSearch
     * clears.
     */
    override fun reset() {
        this.resetAutoComplete()
        this.clearPoiResults()
        this.clearSelection()
    }

    override fun observeResults(): Flow<List<PoiAutoComplete>> = this.autoCompleteResults

    override fun searchByKeyword(
        searchKey: String,
        locationBias: GeoBounds?,
    ) {
        this.clearSelection()
        // Returns at once and the result lands in poiResults. Earlier requests are not cancelled,
        // so the one that finishes last sets the list.
        this.coroutineScope.launch {
            val response = volvoPoiSearch.keywordSearch(searchKey, locationBias)
            // Update the POI results flow bt passing the response.
            // For failure case, an empty list is used.
            if (response.isSuccess) {
                poiResults.value = response.getOrThrow()
            }
            if (response.isFailure) {
                poiResults.value = emptyList()
            }
        }
    }

    /**
     * The Result goes back to the caller unchanged. On failure selectedPoi becomes null, so no
     * earlier place stays selected.
     */
    override suspend fun fetchPlaceDetails(poiId: String): Result<Poi> =
        this.volvoPoiSearch.getPlaceDetails(poiId)
            .also { res ->
                if (res.isSuccess) this.selectedPoi.update { res.getOrThrow() }
                if (res.isFailure) this.selectedPoi.update { null }
            }

    override fun observeRecentPlaces(): Flow<List<Poi>> = this.poiResults

    override fun searchByCategory(
        category: String,
        centerLocation: GeoCoordinate,
    ) {
        // Unlike searchByKeyword, the selected search key is left as it is here.
        this.coroutineScope.launch {
            val response = this@MapSearchResultsRepositoryImpl.volvoPoiSearch.searchNearBy(centerLocation, category = category)
            // Update the POI results flow bt passing the response.
            // For failure case, an empty list is used.
            if (response.isSuccess) {
                this@MapSearchResultsRepositoryImpl.poiResults.value = response.getOrThrow()
            }
            if (response.isFailure) {
                this@MapSearchResultsRepositoryImpl.poiResults.value = emptyList()
            }
        }
    }

    override fun observeSelectedPlace(): Flow<Poi?> = this.selectedPoi

    /**
     * Only the search key is cleared here. The selected place stays until cancelSearch,
     * fetchPlaceDetails or reverseGeocode replaces it.
     */
    override fun clearSelection() {
        this.selectedResult.value = null
    }

    override fun searchByKeywordNear(
        searchKey: String,
        locationBias: GeoBounds,
    ) {
        this.coroutineScope.launch {
            // Read inside the coroutine, so the value is taken when the request runs, not when
            // this method was called.
            val startNewSession =
                this@MapSearchResultsRepositoryImpl.autoCompleteResults.value.isEmpty()
            // A new session is requested only while no auto-complete results are held.
            val response =
                volvoPoiSearch.getAutocompletePredictions(searchKey, locationBias, newSession = startNewSession)
            // Update the autocomplete results flow by passing in the response.
            // For failure case, an empty list is used.
            if (response.isSuccess) {
                this@MapSearchResultsRepositoryImpl.autoCompleteResults.update { response.getOrThrow() }
            }
            if (response.isFailure) {
                this@MapSearchResultsRepositoryImpl.autoCompleteResults.update { emptyList() }
            }
        }
    }

    /**
     * Returns the backing flow itself, so selectResult, clearSelection and anyone holding this
     * flow share one value.
     */
    override fun observeSearchKey(): MutableStateFlow<String?> = this.selectedResult

    /**
     * Releases the places service session before emptying the list. The empty list makes the next
     * searchByKeywordNear request a new session.
     */
    fun resetAutoComplete() {
        this.volvoPoiSearch.release()
        this.autoCompleteResults.update { emptyList() }
    }

    fun clearPoiResults() {
        this.poiResults.value = emptyList()
    }

    override suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double,
    ): Result<Poi> =
        this.volvoGeocoder.reverseGeocode(latitude, longitude).also { result ->
            if (result.isSuccess) this.selectedPoi.update { result.getOrThrow() }
            if (result.isFailure) this.selectedPoi.update { null }
        }

    override fun cancelSearch() {
        this.selectedPoi.value = null
    }

    override fun selectResult(selectedResult: String) {
        this.selectedResult.value = selectedResult
    }
}
