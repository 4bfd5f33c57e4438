package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import mapsearch.MapSearchService

/**
 * This is a thin adapter: the service's selectResult gets the value unchanged; a null selection selects nothing.
 */
fun SelectSearchResult.Companion.createSelectResult(mapSearchResultsRepository: MapSearchService): SelectSearchResult {
    return SelectSearchResult { selectedResult: String? ->
        selectResult(mapSearchResultsRepository, selectedResult)
    }
}

private fun selectResult(mapSearchResultsRepository: MapSearchService, selectedResult: String?) {
    selectedResult?.let { mapSearchResultsRepository.selectResult(it) }
}
