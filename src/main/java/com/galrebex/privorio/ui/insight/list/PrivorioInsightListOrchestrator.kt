package com.galrebex.privorio.ui.insight.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.CombinedLoadStates
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.privorio.ui.insight.list.model.FilterType

/**
 * Orchestrator contract for the Insight List screen.
 *
 * Handles all user interactions and lifecycle events, including period navigation, bottom sheet visibility,
 * filter selection, and back navigation.
 */
internal interface PrivorioInsightListOrchestrator : LifecycleScreen {

    /**
     * Moves to the previous time period and reloads the session list.
     */
    fun refresh()

    fun confirmBottomSheet()

    /**
     * Dismisses any active bottom sheet.
     */
    fun dismissBottomSheet()

    fun cancelBottomSheet()

    /**
     * Shows the bottom sheet with total charged information.
     */
    fun showTotalChargedSheet()

    /**
     * Shows the bottom sheet with total duration information.
     */
    fun showTotalDurationSheet()

    /**
     * Shows the calendar filter bottom sheet for selecting date ranges.
     */
    fun showCalendarFilterSheet()

    /**
     * Applies a new [FilterType] to filter the insights list.
     *
     * @param filterType The type of filter to apply.
     */
    fun selectFilter(filterType: FilterType)

    /**
     * Resets the date range.
     */
    fun resetDateRange()

    /**
     * Advances the view to the next time period (e.g., next week/month).
     */
    fun showNextPeriod()

    /**
     * Selects a segment in the calendar filter UI.
     *
     * @param segmentIndex Index of the selected segment.
     */
    fun selectSegment(segmentIndex: Int)

    fun navigateBack()

    /**
     * Passes the paging load state together with the current item count so both arrive in one
     * call.
     */
    fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int)

    /**
     * These annotations let a lifecycle observer call each method on the matching Lifecycle event.
     * They take effect only when this instance is registered as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Has no members. createOrchestrator is declared as an extension on it.
     */
    companion object
}
