/*
 * Lists the actions the insight list screen forwards to its orchestrator: stepping the period,
 * choosing a segment, refresh, info, back and paging load-state updates. It also binds lifecycle
 * callbacks to lifecycle events, and its empty companion carries the createOrchestrator extension.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.CombinedLoadStates
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * onRefresh is a separate entry point from the lifecycle callbacks below.
 */
interface TormeVikInsightListViewOrchestrator : LifecycleScreen {
    fun onNextClicked()
    fun onInfoClicked()
    fun onRefresh()
    fun onPreviousClicked()
    fun onSegmentSelected(segmentIndex: Int)
    fun onBackClicked()
    fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int)

    /**
     * Each annotated method runs when an observed lifecycle reaches the matching event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
