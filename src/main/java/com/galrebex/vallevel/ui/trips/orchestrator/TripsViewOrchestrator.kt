/*
 * Declares the actions the trips screen sends to its controller, along with the lifecycle
 * callbacks. Views such as the category bottom sheet call these action methods directly. The four
 * lifecycle overrides carry @OnLifecycleEvent, so they fire on start, resume, pause and stop once
 * the object observes a lifecycle.
 */
package com.galrebex.vallevel.ui.trips.orchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface TripsViewOrchestrator : LifecycleScreen {

    /**
     * The empty companion gives the factory extension a receiver, so callers can write
     * TripsViewOrchestrator.createTripsViewOrchestrator(...).
     */
    companion object
    fun onTripClick(tripId: String)
    fun onEditTrip(tripId: String)
    fun onAddTripClick()
    fun onScreenVisible()
    fun onTripSummaryClick()
    fun onBackClick()
    /**
     * isChecked carries the filter chip's new checked state for the category named by type.
     */
    fun onTripCategoryFilterClick(type: String, isChecked: Boolean)
    fun onTripCategoryClick(type: String)
    fun onBottomSheetDialogClosed()
    fun onTorneFenClick()
    fun onTripsRetry()
    fun onInsightInfoClick()
    fun onTorneFenTooltipDismissed()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
