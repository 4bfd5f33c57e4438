/*
 * Backs a place search screen. Each text change is tracked, echoed to the presentable and starts a
 * suggestion lookup whose successful result is shown. Picking a suggestion resolves its
 * coordinates by id and, on success, tells navigation which suggestion was chosen and where it
 * lies. Both lookups are injected suspend functions returning Result, each run in its own
 * launchInScope block.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.search

import placesearch.Coordinates
import placesearch.SearchSuggestion

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

class TormeVikSearchViewOrchestratorImpl(
    private val navigation: TormeVikSearchNavigation,
    private val analytics: TormeVikSearchAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val presentable: TormeVikSearchPresentable,
    private val getSearchSuggestionsUseCase: suspend (String) -> Result<List<SearchSuggestion>>,
    private val getSuggestionCoordinatesUseCase: suspend (String) -> Result<Coordinates>,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), TormeVikOrchestrator {
    override fun onStart() {
        super.onStart()
        analytics.trackScreenShown()
    }

    override fun onFirstSuggestion(firstSuggestion: SearchSuggestion?) {
        // A null first suggestion does nothing; otherwise it takes the same path as a click,
        // including the click analytics event.
        firstSuggestion?.let(::onSuggestionClick)
    }

    override fun onSuggestionClick(suggestion: SearchSuggestion) {
        analytics.trackSuggestionClick()
        launchInScope {
            getSuggestionCoordinatesUseCase(suggestion.id)
                .onSuccess { coordinates ->
                    navigation.onSuggestionSelected(
                        suggestion = suggestion,
                        coordinates = coordinates,
                    )
                }
        }
    }

    override fun onSearchTextChanged(text: String) {
        analytics.trackSearchTextChanged()
        presentable.showSearchText(text)
        getSearchSuggestions(text)
    }

    private fun getSearchSuggestions(text: String) {
        launchInScope {
            // take(5) caps the list, so 8 suggestions show the first 5, while fewer are shown as
            // they are.
            getSearchSuggestionsUseCase(text).onSuccess { suggestions ->
                presentable.showSuggestions(suggestions.take(5))
            }
        }
    }

    companion object
}
