/*
 * Extends LifecycleScreen and re-declares its pause, resume, start and stop methods with
 * OnLifecycleEvent annotations, so a registered lifecycle observer receives them.
 */
package com.galrebex.vallevel.ui.detail.orchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.galrebex.vallevel.ui.detail.viewmapper.DisclaimerState
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Defines the interactions that occur on the TripDetail screen. The methods declared here
 * will be implemented into [TripDetailViewOrchestratorImpl] calling the corresponding business logic
 * callbacks.
 */
internal interface TripDetailViewOrchestrator : LifecycleScreen {
    /**
     * The empty companion lets createTripDetailViewOrchestrator be called on the interface name.
     */
    companion object
    fun onMapClicked()
    fun onUnmergeIconClick()
    fun onNavigateUp()
    fun onTextChanged(text: String)
    fun onUserNotesSaved(notes: String)
    fun showMissingInfo(missingInfo: DisclaimerState)
    fun onOkClickInDeleteDialog()
    fun onUnmergeClicked()
    fun onDeleteClicked()
    fun onDeleteConfirmed()
    fun onElapsedTimeRequested()
    fun onCategorySelected(type: String)
    /**
     * Receives the newly selected page index together with the one shown before it.
     */
    fun onPageChanged(
        selectedPageIndex: Int,
        previousPageIndex: Int
    )

    fun onDataRefreshed()
    fun onRetry()
    fun onBackClicked()

    /**
     * The annotations route androidx lifecycle events to these overrides.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
