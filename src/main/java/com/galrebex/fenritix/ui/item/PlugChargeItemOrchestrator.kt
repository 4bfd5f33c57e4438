/*
 * Controller contract whose lifecycle overrides are annotated so an observing Lifecycle invokes
 * them on the matching events.
 */
package com.galrebex.fenritix.ui.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface PlugChargeItemOrchestrator : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START) override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) override fun onStop()

    fun onBack()

    fun onCardClicked()

    /**
     * Named companion serves as the receiver for the createPlugChargeItemOrchestrator factory
     * extension.
     */
    companion object OrchestratorCompanion
}
