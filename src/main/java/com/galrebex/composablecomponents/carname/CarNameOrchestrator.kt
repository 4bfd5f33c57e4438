package com.galrebex.composablecomponents.carname

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

/**
 * Orchestrator of the car name component; its lifecycle callbacks are lifecycle observer events.
 */
interface CarNameOrchestrator : Orchestrator {
    /**
     * Empty, so that factory functions such as createCarNameOrchestrator can attach to it as
     * extensions.
     */
    companion object

    fun refresh()

    fun onSwitchClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
