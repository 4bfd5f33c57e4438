/*
 * Drives the search screen. Typed text updates the term and fetches suggestions, and a chosen
 * suggestion is saved and resolved to coordinates to open its result. Fetched suggestions are
 * shown only if their text is still the latest, and they are cut to five when the limit is on.
 */
package com.galrebex.fenritix.ui.map.search

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.SearchOperation
import com.galrebex.fenritix.domain.entity.SearchSuggestion
import com.galrebex.fenritix.domain.usecase.GetSearchSuggestionCoordinatesUseCase
import com.galrebex.fenritix.domain.usecase.GetSearchSuggestionsFenriTixUseCase
import com.galrebex.fenritix.domain.usecase.SaveSearchFenriTixUseCase
import kotlinx.coroutines.CoroutineScope

internal class SearchFenriTixViewOrchestratorImpl(
    private val isRecentLimited: Boolean,
    private val navigation: SearchNavigation,
    private val analytics: SearchFenriTixAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val presentable: SearchFenriTixContract.SearchFenriTixViewPresentable,
    private val saveSearchUseCase: SaveSearchFenriTixUseCase,
    private val getSearchSuggestionsUseCase: GetSearchSuggestionsFenriTixUseCase,
    private val getSuggestionCoordinatesUseCase: GetSearchSuggestionCoordinatesUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    SearchFenriTixView2 {

    /**
     * A null first suggestion does nothing; otherwise it is handled exactly like a click.
     */
    override fun showFirstSuggestion(firstSuggestion: SearchSuggestion?) {
        firstSuggestion?.let { onSuggestionClicked(it) }
    }

    override fun onSearchTextChanged(text: String) {
        presentable.setSearchTerm(text)
        requestSuggestions(text)
    }

    /**
     * Set before each fetch starts, and a reply is kept only while its text is still the latest.
     * For example, typing "ab" then "abc" drops a late "ab" reply.
     */
    private var latestSearchText: String? = null

    private fun requestSuggestions(text: String) {
        latestSearchText = text
        launchUnit {
            val suggestions = getSearchSuggestionsUseCase(text)
            if (text == latestSearchText) {
                // With the limit on, eight suggestions shrink to the first five, and fewer than
                // five pass unchanged.
                presentable.setSuggestions(if (isRecentLimited) suggestions.take(5) else suggestions)
            }
        }
    }

    override fun onSuggestionClicked(suggestion: SearchSuggestion) {
        // Saving the search and resolving its coordinates run as independent coroutines
        launchUnit {
            saveSearchUseCase(
                SearchOperation(
                    plain = suggestion.primaryText,
                    placeId = suggestion.placeId
                )
            )
        }
        launchUnit {
            // Navigation happens only on success with non-null coordinates. A failure or null
            // result leaves the screen unchanged, while the save may still complete.
            getSuggestionCoordinatesUseCase.invoke(suggestion.placeId).onSuccess { coordinates ->
                coordinates?.let { navigation.openSearchResult(suggestion, it) }
            }
        }
    }

    companion object
}
