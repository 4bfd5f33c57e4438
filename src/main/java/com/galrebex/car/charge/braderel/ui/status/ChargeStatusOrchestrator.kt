/*
 * Declares the orchestrator contract for the charge status screen, tying its pause, resume, start
 * and stop callbacks to the matching Android lifecycle events through annotations.
 */
package com.galrebex.car.charge.braderel.ui.status

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface ChargeStatusOrchestrator : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets factory extensions such as createChargeStatusOrchestrator be called
     * on the interface name.
     */
    public companion object
}
