package com.galrebex.car.charge.braderel.ui.dranovo.common.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Screen contract for editing a charge timer; the show and hide methods only drive the UI and
 * return nothing.
 */
interface DranoVoSettingsView : LifecycleScreen {
    /**
     * Close view
     */
    fun close()

    /**
     * Display a prompt dialog to confirm the timer deletion
     */
    fun showDeleteDialog()

    /**
     * Display a time picker for start time
     */
    fun showStartTime(hour: Int, minute: Int)

    /**
     * Display a time picker for end time
     */
    fun showEndTime(hour: Int, minute: Int)

    /**
     * Display a multiple choice dialog for days selection
     */
    fun showDayPicker()

    /**
     * Display a prompt dialog to confirm exit without saving
     */
    fun showCancelDialog()

    /**
     * Display error view in case of a data load action failure
     */
    fun showError()

    /**
     * Display a loading indicator
     */
    fun showLoading()

    /**
     * Hide the loading indicator
     */
    fun hideLoading()

    /**
     * The lifecycle callbacks are redeclared with OnLifecycleEvent so a lifecycle observer of this
     * view receives pause, resume, start and stop.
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
     * Kept empty so createEditDranoVoViewOrchestrator can be declared as an extension on it.
     */
    companion object
}
