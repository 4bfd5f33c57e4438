/*
 * Builds a SearchInCategory that forwards the category string and center coordinate, in that
 * order, to the service's searchByCategory.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import app.geo.VolvoLatLng as GeoCoordinate
import mapsearch.MapSearchService

fun SearchInCategory.Companion.createSearchInCategory(mapSearchResultsRepository: MapSearchService): SearchInCategory {
    return SearchInCategory { category: String, centerLocation: GeoCoordinate ->
        performCategorySearch(mapSearchResultsRepository, category, centerLocation)
    }
}

/**
 * Neither argument is validated here, so an empty category string reaches the service as it is.
 */
private fun performCategorySearch(mapSearchResultsRepository: MapSearchService, category: String, centerLocation: GeoCoordinate) {
    mapSearchResultsRepository.searchByCategory(category, centerLocation)
}
