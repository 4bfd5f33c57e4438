/*
 * Declares the callbacks of an entry card orchestrator: four click handlers, a reminder dismissal
 * and four lifecycle hooks.
 */
package com.galrebex.car.charge.braderel.ui.evterel.entrycard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface EvteRelOrchestrator : Orchestrator {
    fun onSaveCurrentLocationClicked()

    fun onUnsavedCurrentLocationClicked()

    fun onSavedLocationClicked()

    fun onEvteRelEntryClicked()

    fun onChargingReminderDismissed()

    /**
     * Each hook is tied to its lifecycle event, so an observer registered on a lifecycle has it
     * called when that event fires.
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
     * An empty companion object lets extension members be declared on EvteRelOrchestrator itself.
     */
    companion object
}
