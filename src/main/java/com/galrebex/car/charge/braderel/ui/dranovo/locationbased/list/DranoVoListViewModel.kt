/*
 * Declares the list screen's user actions and lifecycle hooks, and the annotations bind onStart,
 * onResume, onPause and onStop to the matching lifecycle events.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import braderel.timers.ui.DranoVo as DranoVoItem
import com.galrebex.parch.Orchestrator

interface DranoVoListViewModel : Orchestrator {
    /**
     * Called when a timer's switch flips, and isChecked is the new state, which decides between
     * enabling and disabling.
     */
    fun onDranoVoCheckChanged(dranoVo: DranoVoItem, isChecked: Boolean)

    fun onAddScheduleClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onDranoVoClicked(dranoVo: DranoVoItem, isChecked: Boolean)

    fun onSwitchToManualSchedulesClicked()

    companion object
}
