package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import mapsearch.MapSearchService

/**
 * The [SearchGateway] that createSearchUseCase builds around the search service; the gateway
 * declares no members, so it only holds the service.
 */
internal class SearchUseCaseImpl(
    private val mapSearchResultsRepository: MapSearchService,
) : SearchGateway
