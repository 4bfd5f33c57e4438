package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import mapsearch.MapSearchService

/**
 * The [SearchSection] that createSearchHistoryCollector builds around the search service; the
 * section declares no members, so it only holds the service.
 */
internal class DefaultSearchSection(
    private val mapSearchResultsRepository: MapSearchService,
) : SearchSection
