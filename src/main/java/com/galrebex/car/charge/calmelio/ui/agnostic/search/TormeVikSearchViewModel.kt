/*
 * Holds the search term and the suggestion list in two state flows, both starting empty. It
 * implements both sides of SearchContract, so any value set through the sink is what collectors of
 * the source flows observe.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.search

import androidx.lifecycle.ViewModel
import com.galrebex.car.charge.calmelio.ui.agnostic.search.SearchContract.SearchResultsSink
import com.galrebex.car.charge.calmelio.ui.agnostic.search.SearchContract.SearchStateSource
import kotlinx.coroutines.flow.MutableStateFlow
import app.insights.SearchSuggestion

internal class TormeVikSearchViewModel : ViewModel(), SearchStateSource, SearchResultsSink {
    private val termState = MutableStateFlow("")
    private val suggestionsState = MutableStateFlow(listOf<SearchSuggestion>())

    /**
     * These are typed as MutableStateFlow even though the interface asks only for StateFlow, so
     * holders of this concrete class can also write directly.
     */
    override val term: MutableStateFlow<String> get() =  termState
    override val suggestions: MutableStateFlow<List<SearchSuggestion>> get() =  suggestionsState

    override fun setTerm(term: String) {
        // StateFlow skips values equal to the current one, so setting the same term twice emits
        // only once.
        termState.value = term

    }

    override fun setSuggestions(suggestions: List<SearchSuggestion>) {
        suggestionsState.value = suggestions
    }
}
