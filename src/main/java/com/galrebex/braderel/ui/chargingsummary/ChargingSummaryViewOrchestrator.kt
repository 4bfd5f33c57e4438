/*
 * Defines the contract for the charging summary orchestrator: a finishSession action plus the four
 * lifecycle callbacks, each annotated so a lifecycle observer calls it on the matching event.
 */
package com.galrebex.braderel.ui.chargingsummary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ChargingSummaryViewOrchestrator : LifecycleScreen {
    fun finishSession()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Left empty so createOrchestrator can be declared as an extension on it.
     */
    companion object
}
