/*
 * Builds place-related use cases from one MapSearchService. Each returned lambda forwards its
 * arguments unchanged to a single service call. It adds no caching, validation or error handling,
 * so results and failures come straight from the service.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import mapsearch.MapSearchService
import app.volvo.VolvoPoi as Poi

fun ClearPoi.Companion.createClearPoi(mapSearchResultsRepository: MapSearchService): ClearPoi {
    return ClearPoi { clearPoi(mapSearchResultsRepository) }
}

/**
 * A failed Result from fetchPlaceDetails is returned as it is, and an empty id reaches the service
 * unchanged.
 */
fun PoiDetails.Companion.createPoiDetails(mapSearchResultsRepository: MapSearchService): PoiDetails {
    return PoiDetails { poiId: String -> mapSearchResultsRepository.fetchPlaceDetails(poiId) }
}

/**
 * Latitude and longitude are passed in that order, and their ranges are not checked here.
 */
fun PoiAtLocation.Companion.createPoiAtLocation(mapSearchResultsRepository: MapSearchService): PoiAtLocation {
    return PoiAtLocation { latitude: Double, longitude: Double ->
        mapSearchResultsRepository.reverseGeocode(latitude, longitude)
    }
}

fun ObservePoi.Companion.createObservePoi(mapSearchResultsRepository: MapSearchService): ObservePoi {
    return ObservePoi { observePoi(mapSearchResultsRepository) }
}

private fun observePoi(mapSearchResultsRepository: MapSearchService): Flow<Poi?> {
    return mapSearchResultsRepository.observeSelectedPlace()
}

/**
 * Clearing the place is done by cancelling the service's search.
 */
private fun clearPoi(mapSearchResultsRepository: MapSearchService) {
    mapSearchResultsRepository.cancelSearch()
}
