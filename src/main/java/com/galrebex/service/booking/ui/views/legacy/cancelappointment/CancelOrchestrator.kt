/*
 * Declares the cancel screen's user actions and repeats the four LifecycleScreen callbacks with
 * @OnLifecycleEvent, so an implementation registered as a lifecycle observer receives pause,
 * resume, start and stop.
 */
package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.galrebex.presentation.volvo.LifecycleScreen

interface CancelOrchestrator : LifecycleScreen {
    fun onCancelClicked()
    fun onNavigateBack()
    fun onDismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Kept empty as the receiver for the create extension function.
     */
    companion object
}
