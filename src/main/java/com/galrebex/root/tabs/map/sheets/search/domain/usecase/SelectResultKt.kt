package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import mapsearch.MapSearchService

/**
 * This is a thin adapter, and the service's selectResult gets the value unchanged, including null.
 */
fun SelectSearchResult.Companion.createSelectResult(mapSearchResultsRepository: MapSearchService): SelectSearchResult {
    return SelectSearchResult { selectedResult: String? ->
        selectResult(mapSearchResultsRepository, selectedResult)
    }
}

private fun selectResult(mapSearchResultsRepository: MapSearchService, selectedResult: String?) {
    mapSearchResultsRepository.selectResult(selectedResult)
}
