/*
 * Actions of the manage charging locations screen: entering and leaving edit mode, opening or
 * deleting a saved location by id, confirming or cancelling that deletion, and handling back.
 */
package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface JalleRexOrchestrator : LifecycleScreen {

    fun onEditButtonClicked()

    fun onDoneButtonClicked()

    fun onSavedLocationItemClicked(locationId: String)

    fun onDeleteLocationButtonClicked(locationId: String)

    fun onDeleteLocationConfirmationCancelButtonClicked()

    fun onDeleteLocationConfirmationDeleteButtonClicked()

    override fun onBackPressed(): Boolean

    /**
     * These annotations map lifecycle events to onStart and onStop for an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
