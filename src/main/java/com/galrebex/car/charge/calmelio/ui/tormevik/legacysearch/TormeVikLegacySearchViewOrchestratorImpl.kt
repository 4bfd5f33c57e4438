/*
 * Handles the search screen's user actions. Each query change is tracked, written to the view
 * state, and starts a suggestion lookup in the view coroutine scope. Choosing a suggestion
 * resolves its coordinates and then navigates to the result. The mutable latestSuggestionTerm
 * links the lookups, so only the answer for the most recent term reaches the view. Failed use case
 * results are dropped, and neither state nor navigation changes.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

import app.insights.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Orchestrator (MVO) implementation.
 *
 * @see TormeVikLegacySearchView2
 */
internal class TormeVikLegacySearchViewOrchestratorImpl(
    private val navigation: LegacySearchNavigator,
    private val analytics: TormeVikLegacySearchAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val presentable: TormeVikLegacySearchContract.Presentable,
    private val getSearchSuggestionsUseCase: suspend (String) -> Result<List<SearchSuggestion>>,
    private val getSuggestionCoordinatesUseCase: suspend (String) -> Result<SuggestionCoordinates>,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),

    TormeVikLegacySearchView2 {

    /**
     * Holds the term of the newest lookup; each lookup compares against it when it completes.
     */
    private var latestSuggestionTerm: String? = null

    override fun setQuery(text: String) = with(analytics) {
        trackSearchEntered()

        presentable.setTerm(text)

        getSearchSuggestions(text)
    }

    /**
     * A null argument does nothing, so an empty suggestion list never triggers navigation.
     */
    override fun showFirstSuggestion(firstSuggestion: SearchSuggestion?) {
        if (firstSuggestion != null) {
            showSuggestion(firstSuggestion)
        }
    }

    override fun onStart() = with(analytics) {
        super.onStart()
        trackScreenShown()
    }

    override fun showSuggestion(suggestion: SearchSuggestion) = with(analytics) {
        trackSuggestionTapped()

        launchUnit {
            getSuggestionCoordinatesUseCase(suggestion.id).onSuccess { coordinates ->
                navigation.openSuggestionResult(suggestion, coordinates)
            }
        }
    }

    private fun getSearchSuggestions(text: String) {
        latestSuggestionTerm = text
        launchUnit {
            // Stale answers are discarded. For example, after typing "ab" then "abc", the "ab"
            // result is ignored even if it arrives last.
            getSearchSuggestionsUseCase(text).onSuccess { suggestions ->
                if (text != latestSuggestionTerm) return@onSuccess
                // Only the first five suggestions are shown
                presentable.setSuggestions(suggestions.take(5))
            }
        }
    }
}
