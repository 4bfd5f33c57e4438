/*
 * Wraps one suggestion and its orchestrator as a no-argument callback, so invoking it forwards
 * that suggestion to onSuggestionClick.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.search

import searchmodel.SearchSuggestion

class SuggestionClickAction(
    private val orchestrator: TormeVikOrchestrator,
    private val suggestion: SearchSuggestion,
) : () -> Unit {
    fun onClick() {
        orchestrator.onSuggestionClick(suggestion)
    }

    override fun invoke() {
        onClick()
    }
}
