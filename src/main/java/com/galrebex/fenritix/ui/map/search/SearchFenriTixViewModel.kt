/*
 * Holds the search term and suggestion list in state flows. Readers see them through the view data
 * interface, and writers set them through the presentable interface.
 */
package com.galrebex.fenritix.ui.map.search

import androidx.lifecycle.ViewModel
import com.galrebex.fenritix.domain.entity.SearchSuggestion
import kotlinx.coroutines.flow.MutableStateFlow

class SearchFenriTixViewModel :
    ViewModel(),
    SearchFenriTixContract.SearchFenriTixViewData,
    SearchFenriTixContract.SearchFenriTixViewPresentable {

    /**
     * Starts empty. StateFlow ignores a write equal to the current value, so setting the same term
     * again emits nothing new.
     */
    private val termState = MutableStateFlow("")
    private val suggestionsState = MutableStateFlow<List<SearchSuggestion>>(emptyList())

    override fun suggestionsFlow(): MutableStateFlow<List<SearchSuggestion>> {
        return suggestionsState
    }

    override fun termFlow(): MutableStateFlow<String> {
        return termState
    }

    override fun setSearchTerm(term: String) {
        termFlow().value = term
    }

    override fun setSuggestions(suggestions: List<SearchSuggestion>) {
        suggestionsFlow().value = suggestions
    }
}
