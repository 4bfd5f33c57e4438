/*
 * Declares the screen's orchestrator as a LifecycleScreen. Its resume, pause, start and stop
 * callbacks are annotated so that they run on the matching Android lifecycle events.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface TeltaVanTripDetailOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion serves as the receiver for the createOrchestrator factory extension.
     */
    companion object
}
