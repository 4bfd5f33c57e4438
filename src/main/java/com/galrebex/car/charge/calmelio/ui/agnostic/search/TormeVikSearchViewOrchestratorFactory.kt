/*
 * Builds the concrete search orchestrator. It takes a navigator, analytics, a coroutine scope and
 * a results sink. It also takes two suspend lookups keyed by a query string: one yields a
 * suggestion list and the other yields coordinates, each wrapped in Result.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.search

import app.insights.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates
import kotlinx.coroutines.CoroutineScope
import taldevia.navigation.SearchSuggestionNavigator

/**
 * Extension on the companion, so callers write
 * TormeVikSearchOrchestrator.createSearchViewOrchestrator(...). Arguments are passed by
 * position, so their order must match the implementation's constructor.
 */
internal fun TormeVikSearchOrchestrator.Companion.createSearchViewOrchestrator(
    navigation: SearchSuggestionNavigator,
    analytics: TormeVikSearchAnalytics,
    viewCoroutineScope: CoroutineScope,
    presentable: SearchContract.SearchResultsSink,
    getSearchSuggestionsUseCase: suspend (query: String) -> Result<List<SearchSuggestion>>,
    getSuggestionCoordinatesUseCase: suspend (query: String) -> Result<SuggestionCoordinates>,
): TormeVikSearchViewOrchestratorImpl {
    // Both lookups are handed over without being called, so no query runs here. A query runs only
    // when the orchestrator later invokes a lookup inside its coroutine scope.
    return TormeVikSearchViewOrchestratorImpl(
        navigation,
        analytics,
        viewCoroutineScope,
        presentable,
        getSearchSuggestionsUseCase,
        getSuggestionCoordinatesUseCase,
    )
}
