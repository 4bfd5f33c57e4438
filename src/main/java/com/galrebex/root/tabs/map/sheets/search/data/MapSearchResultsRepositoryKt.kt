package com.galrebex.root.tabs.map.sheets.search.data

import geocoding.AddressGeocoder
import kotlinx.coroutines.CoroutineScope
import mapsearch.MapSearchService
import app.map.api.PlacesService

/**
 * Default implementation of the [MapSearchService]. A placeholder function
 * that hides the implementation details from the callers.
 * @param volvoPoiSearch An instance of [PlacesService]
 * @param volvoGeocoder An instance of [AddressGeocoder]
 * @param coroutineScope Scope in which the search requests are launched.
 * @return A implementation of [MapSearchService].
 */
internal fun MapSearchService.Companion.createMapSearchResultsRepository(
    volvoPoiSearch: PlacesService,
    volvoGeocoder: AddressGeocoder,
    coroutineScope: CoroutineScope,
): MapSearchService = MapSearchResultsRepositoryImpl(volvoPoiSearch, volvoGeocoder, coroutineScope)
