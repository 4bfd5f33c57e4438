package com.galrebex.subscriptions.ui.caltaren.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Orchestrator of the extended warranty details screen.
 * Binds the [LifecycleScreen] callbacks to the matching lifecycle events.
 */
interface CaltaRenDetailsOrchestrator : LifecycleScreen {

    /**
     * Lifecycle observers dispatch on these annotations; each override restates its event so
     * implementations inherit the binding.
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
     * Empty; exists only as the receiver for the create factory.
     */
    companion object
}
