/*
 * Adds a factory on the search view's companion that builds the orchestrator from a navigator,
 * analytics, the view's coroutine scope, a presentable and two suspend lookups. One lookup maps a
 * query string to suggestions and the other maps a string to coordinates, each wrapped in Result.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

import kotlinx.coroutines.CoroutineScope
import app.insights.SearchSuggestion as SearchSuggestionName
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates

/**
 * Arguments are passed to the constructor by position, so their order must match it.
 */
internal fun TormeVikLegacySearchView2.Companion.createOrchestrator(
    navigation: LegacySearchNavigator,
    analytics: TormeVikLegacySearchAnalytics,
    viewCoroutineScope: CoroutineScope,
    presentable: TormeVikLegacySearchContract.Presentable,
    getSearchSuggestionsUseCase: suspend (String) -> Result<List<SearchSuggestionName>>,
    getSuggestionCoordinatesUseCase: suspend (String) -> Result<SuggestionCoordinates>,
): TormeVikLegacySearchViewOrchestratorImpl = TormeVikLegacySearchViewOrchestratorImpl(
    navigation,
    analytics,
    viewCoroutineScope,
    presentable,
    getSearchSuggestionsUseCase,
    getSuggestionCoordinatesUseCase,
)
