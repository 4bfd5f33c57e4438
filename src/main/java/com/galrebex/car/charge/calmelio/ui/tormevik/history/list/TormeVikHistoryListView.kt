/*
 * Declares the history list screen's contract: user actions, refresh and retry, lifecycle
 * callbacks bound to lifecycle events by annotation, and a report of paging load states together
 * with the current item count.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.CombinedLoadStates
import com.galrebex.presentation.volvo.LifecycleScreen

interface TormeVikHistoryListView : LifecycleScreen {
    fun onViewLoaded()

    fun onRefresh()
    fun onRetry()
    fun onBackClicked()
    fun onCalendarLeftArrowClicked()
    fun onCalendarRightArrowClicked()
    fun onDateSegmentClicked(segmentIndex : Int)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int)

    /**
     * The empty companion exists so the create factory can be declared as an extension on it.
     */
    companion object
}
