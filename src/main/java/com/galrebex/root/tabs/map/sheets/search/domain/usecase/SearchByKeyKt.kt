/*
 * Builds a SearchByKey that forwards the key and the possibly null bounds unchanged to
 * searchByKeyword on the service.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import app.geo.VolvoLatLngBounds as GeoBounds
import mapsearch.MapSearchService

fun SearchByKey.Companion.createSearchByKey(mapSearchResultsRepository: MapSearchService): SearchByKey {
    return SearchByKey { searchKey: String, locationBias: GeoBounds? ->
        performSearchByKey(mapSearchResultsRepository, searchKey, locationBias)
    }
}

/**
 * Nothing is returned to the caller, and a null bias is passed through as null rather than
 * replaced by a default.
 */
private fun performSearchByKey(mapSearchResultsRepository: MapSearchService, searchKey: String, locationBias: GeoBounds?) {
    mapSearchResultsRepository.searchByKeyword(searchKey, locationBias)
}
