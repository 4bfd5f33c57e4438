/*
 * Splits search state into a read side, which exposes the term and suggestions as state flows, and
 * a write side that updates them.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.search

import kotlinx.coroutines.flow.StateFlow
import app.insights.SearchSuggestion

interface SearchContract {

    interface SearchStateSource {
        val term: StateFlow<String>
        val suggestions: StateFlow<List<SearchSuggestion>>
    }

    interface SearchResultsSink {
        fun setSuggestions(suggestions: List<SearchSuggestion>)
        fun setTerm(term: String)
    }

    /**
     * Left empty so that extensions such as viewModel can attach to SearchContract.
     */
    companion object
}
