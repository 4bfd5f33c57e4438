/*
 * Splits search screen state into a read side that exposes flows and a write side that sets them.
 */
package com.galrebex.fenritix.ui.map.search

import com.galrebex.fenritix.domain.entity.SearchSuggestion
import kotlinx.coroutines.flow.StateFlow

interface SearchFenriTixContract {

    interface SearchFenriTixViewData {
        fun suggestionsFlow(): StateFlow<List<SearchSuggestion>>
        fun termFlow(): StateFlow<String>
    }

    interface SearchFenriTixViewPresentable {
        fun setSearchTerm(term: String)
        fun setSuggestions(suggestions: List<SearchSuggestion>)
    }

    /**
     * Empty companion serves as the receiver for extensions such as createViewModel.
     */
    companion object
}
