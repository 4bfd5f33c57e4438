package com.galrebex.fenritix.ui.map.search

import com.galrebex.fenritix.domain.usecase.GetSearchSuggestionCoordinatesUseCase
import com.galrebex.fenritix.domain.usecase.GetSearchSuggestionsFenriTixUseCase
import com.galrebex.fenritix.domain.usecase.SaveSearchFenriTixUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Called as SearchFenriTixView2.createSearchOrchestrator. Every argument is passed through
 * by name, so a new constructor parameter on SearchFenriTixViewOrchestratorImpl has to be
 * added here and in the Koin definition.
 */
internal fun SearchFenriTixView2.Companion.createSearchOrchestrator(
    isRecentLimited: Boolean,
    navigation: SearchNavigation,
    analytics: SearchFenriTixAnalytics,
    viewCoroutineScope: CoroutineScope,
    searchFenriTixViewPresentable: SearchFenriTixContract.SearchFenriTixViewPresentable,
    saveSearchUseCase: SaveSearchFenriTixUseCase,
    getSearchSuggestionsUseCase: GetSearchSuggestionsFenriTixUseCase,
    getSuggestionCoordinatesUseCase: GetSearchSuggestionCoordinatesUseCase
) = SearchFenriTixViewOrchestratorImpl(
    isRecentLimited = isRecentLimited,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    presentable = searchFenriTixViewPresentable,
    saveSearchUseCase = saveSearchUseCase,
    getSearchSuggestionsUseCase = getSearchSuggestionsUseCase,
    getSuggestionCoordinatesUseCase = getSuggestionCoordinatesUseCase
)
