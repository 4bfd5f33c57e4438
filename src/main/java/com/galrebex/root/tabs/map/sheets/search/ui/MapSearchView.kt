/*
 * Screen contract for map search: callbacks for keyword and text input, history picks and
 * removals, result selection, send-to-car, directions and visible-region changes. It also has
 * lifecycle hooks, so the presenter reacts to the screen's start, resume, pause and stop.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.geo.VolvoLatLngBounds as GeoBounds
import app.navigation.poi.SearchResult

interface MapSearchView : LifecycleScreen {
    fun onSearchHistoryClicked(keyword: String)
    fun onVisibleRegionChanged(visibleRegionBounds: GeoBounds)
    fun onRemoveSearchHistoryClicked(keyword: String)
    fun onSearchResultClicked(id: String, keyword: String?)
    fun onSearchKeywordChanged(keyword: String)

    /**
     * These annotations let a lifecycle observer route each matching event to its method.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onSendToCar(searchResult: SearchResult)
    fun onGetDirection(searchResult: SearchResult)
    fun onSearchTextChanged(keyword: String)

    /**
     * Empty; it gives code a receiver for extensions on MapSearchView.Companion.
     */
    companion object
}
