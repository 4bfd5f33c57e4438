/*
 * Defines the screen contract that the orchestrator implements: user actions such as selecting or
 * saving a departure time and the TormeVik entry points. It also declares the lifecycle callbacks
 * that androidx Lifecycle calls through OnLifecycleEvent.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.departure.DepartureTime

interface DepartureTimeView : LifecycleScreen {
    fun selectDepartureTime(departureTimeId: String)
    fun saveDepartureTime(departureTime: DepartureTime)
    fun onSetupTormeVikClicked()
    fun onAddScheduleClicked()
    fun onSwitchToTormeVikClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets createOrchestrator be declared as an extension on
     * DepartureTimeView.Companion.
     */
    companion object
}
