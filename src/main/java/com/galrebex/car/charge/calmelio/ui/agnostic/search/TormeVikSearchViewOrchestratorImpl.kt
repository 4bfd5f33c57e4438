/*
 * Drives the search screen. Each text change stores the term in the sink and requests suggestions.
 * Choosing a suggestion fetches its coordinates before navigating to the result. Use-case calls
 * run through the base class's launchUnit. latestSuggestionTerm is the state these calls share,
 * and it is used to discard replies to superseded queries.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.search

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.insights.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates
import taldevia.navigation.SearchSuggestionNavigator

internal class TormeVikSearchViewOrchestratorImpl(
    navigation: SearchSuggestionNavigator,
    private val analytics: TormeVikSearchAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val presentable: SearchContract.SearchResultsSink,
    private val getSearchSuggestionsUseCase: suspend (String) -> Result<List<SearchSuggestion>>,
    private val getSuggestionCoordinatesUseCase: suspend (String) -> Result<SuggestionCoordinates>
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope), TormeVikSearchOrchestrator {

    /**
     * Keeps the concrete navigator type for openSearchResult; the base class receives the same
     * instance.
     */
    private val navigation: SearchSuggestionNavigator = navigation

    /**
     * Holds the text of the most recent suggestion request; it is null until the first change.
     */
    private var latestSuggestionTerm: String? = null

    override fun onTextSearchChanged(text: String) {
        presentable.setTerm(text)
        getSearchSuggestions(text)
    }

    override fun onFirstSuggestionSelected(firstSuggestion: SearchSuggestion?) {
        // A null first suggestion is ignored.
        firstSuggestion?.let { onSuggestionClicked(it) }
    }

    fun getSearchSuggestions(text: String) {
        latestSuggestionTerm = text
        launchUnit {
            val result = getSearchSuggestionsUseCase(text)

            result.onSuccess {
                // Example: requests for "ca" and then "car" are both in flight. If "ca" replies
                // last, its text no longer equals "car" and its list is dropped.
                if (text != latestSuggestionTerm) return@onSuccess
                // Only the first five suggestions reach the sink. A failed request leaves the
                // previous list showing.
                presentable.setSuggestions(it.take(5))
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onSuggestionClicked(suggestion: SearchSuggestion) {
        launchUnit {
            val result = getSuggestionCoordinatesUseCase(suggestion.id)

            result.onSuccess {
                // Navigation happens only on success; a failed coordinate lookup leaves the screen
                // unchanged.
                navigation.openSearchResult(suggestion, it)
            }
        }
    }

    companion object
}
