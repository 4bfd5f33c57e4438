/*
 * Declares the orchestrator contract: the screen forwards UI events through onUiEvent, and the
 * lifecycle callbacks are annotated so a lifecycle observer can route start, stop, pause and
 * resume to them.
 */
package com.galrebex.service.booking.ui.views.cancelbookingflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface CancelBookingFlowOrchestrator : LifecycleScreen {

    fun onUiEvent(event: CancelBookingFlowUiEvent)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * Empty companion that lets the invoke extension build instances as
     * CancelBookingFlowOrchestrator(...).
     */
    companion object
}
