/*
 * Holds the screen state in two StateFlows. The orchestrator writes them through Presentable, and
 * the Compose view reads them through ViewData. The state starts with an empty term and no
 * suggestions, and each setter replaces the whole value.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

import androidx.lifecycle.ViewModel
import app.insights.SearchSuggestion
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * See schema at [TormeVikLegacySearchContract].
 */
internal class TormeVikLegacySearchViewModel : ViewModel(),
    TormeVikLegacySearchContract.ViewData,
    TormeVikLegacySearchContract.Presentable {

    private val termFlow = MutableStateFlow("")
    private val suggestionsFlow = MutableStateFlow<List<SearchSuggestion>>(emptyList())

    /**
     * MutableStateFlow does not emit again when the new value equals the current one.
     */
    override fun setTerm(term: String) {
        termFlow.value = term
    }

    override fun setSuggestions(suggestions: List<SearchSuggestion>) {
        suggestionsFlow.value = suggestions
    }

    // region conform to ViewData schema

    override val suggestions: MutableStateFlow<List<SearchSuggestion>>
        get() = suggestionsFlow

    override val term: MutableStateFlow<String>
        get() = termFlow

    // endregion
}
