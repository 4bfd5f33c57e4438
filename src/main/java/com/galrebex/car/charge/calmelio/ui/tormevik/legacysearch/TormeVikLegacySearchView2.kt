/*
 * Declares the legacy search screen's view: it can show a first suggestion (null for none), set
 * the query text and show one suggestion. It also declares four lifecycle callbacks bound to
 * lifecycle events, and an empty companion that factories such as createOrchestrator extend.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.insights.SearchSuggestion as SearchSuggestionName

internal interface TormeVikLegacySearchView2 : LifecycleScreen {
    fun showFirstSuggestion(firstSuggestion: SearchSuggestionName?)

    fun setQuery(text: String)

    fun showSuggestion(suggestion: SearchSuggestionName)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
