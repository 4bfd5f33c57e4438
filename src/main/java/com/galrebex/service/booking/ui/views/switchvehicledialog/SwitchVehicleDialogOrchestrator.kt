/*
 * Declares the dialog's orchestrator as a click handler for switching vehicles plus four
 * LifecycleScreen overrides, each annotated with its Lifecycle event.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Orchestrator of the switch vehicle dialog, driven by the view's lifecycle events.
 */
interface SwitchVehicleDialogOrchestrator : LifecycleScreen {

    /**
     * Empty companion that serves as the receiver for createSwitchVehicleDialogOrchestrator.
     */
    companion object

    fun onSwitchVehicleClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

}
