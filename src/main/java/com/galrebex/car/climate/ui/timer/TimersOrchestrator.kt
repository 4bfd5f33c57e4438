package com.galrebex.car.climate.ui.timer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator
import app.timer.model.Timer as TimerItem

/**
 * Orchestrator for interactions in the timer screen.
 */
interface TimersOrchestrator : Orchestrator {

    /**
     * Callback for when a timer is toggled.
     */
    fun onTimerToggled(timer: TimerItem, isChecked: Boolean)

    /**
     * Callback for when the add timer button is clicked.
     */
    fun onAddTimer()

    /**
     * Callback for when a timer item is clicked.
     */
    fun onTimerClick(timer: TimerItem)

    /**
     * These annotations map each lifecycle event to its callback. Removing one means that callback
     * no longer runs on that event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * Callback for when the timer calendar should be refreshed.
     */
    fun onRefresh()

    /**
     * This companion is empty so that it can serve as the receiver for the
     * createTimersOrchestrator factory.
     */
    companion object
}
