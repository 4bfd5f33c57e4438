package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

import app.insights.SearchSuggestion
import kotlinx.coroutines.flow.StateFlow

/**
 * MVO for this view
 */
interface TormeVikLegacySearchContract {

    /**
     * This empty companion lets createViewModel be declared as an extension function on it.
     */
    companion object

    /**
     * Canonical view data
     */
    interface ViewData {

        /**
         * Set of current address suggestions for searched term.
         */
        val suggestions: StateFlow<List<SearchSuggestion>>

        /**
         * Current entered term.
         */
        val term: StateFlow<String>
    }

    /**
     * Write to [ViewData].
     */
    interface Presentable {

        /**
         * @see ViewData.suggestions
         */
        fun setSuggestions(suggestions: List<SearchSuggestion>)

        /**
         * @see ViewData.term
         */
        fun setTerm(term: String)
    }
}
