/*
 * Declares what a search screen reports to its orchestrator: typed text, a tapped suggestion, the
 * search action's first suggestion, and the pause, resume, start and stop lifecycle events.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.insights.SearchSuggestion

interface TormeVikSearchOrchestrator : LifecycleScreen {

    /**
     * The argument is null when the search action fires while the suggestion list is empty.
     */
    fun onFirstSuggestionSelected(firstSuggestion: SearchSuggestion?)

    fun onTextSearchChanged(text: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onSuggestionClicked(suggestion: SearchSuggestion)

    /**
     * Gives createSearchViewOrchestrator a receiver, so it is called on the interface name.
     */
    companion object
}
