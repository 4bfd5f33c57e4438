/*
 * Contract for a search screen: it is given a possibly null first suggestion to show, reports text
 * edits and suggestion taps, and binds four lifecycle events to its overrides.
 */
package com.galrebex.fenritix.ui.map.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.SearchSuggestion

interface SearchFenriTixView2 : LifecycleScreen {

    fun showFirstSuggestion(firstSuggestion: SearchSuggestion?)

    fun onSearchTextChanged(text: String)
    fun onSuggestionClicked(suggestion: SearchSuggestion)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /**
     * Left empty so that createSearchOrchestrator can be declared as an extension on
     * SearchFenriTixView2.Companion.
     */
    companion object
}
