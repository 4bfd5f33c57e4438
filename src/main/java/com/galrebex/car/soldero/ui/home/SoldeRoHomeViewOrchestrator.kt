/*
 * The user actions that the home screen forwards: security check, duration choice, start, stop,
 * restart with a duration, details, and countdown end. The lifecycle overrides carry
 * OnLifecycleEvent, so an observer calls them on matching events.
 */
package com.galrebex.car.soldero.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface SoldeRoHomeViewOrchestrator : LifecycleScreen {

    fun onSecurityCheckRequested()

    fun onDurationSelected(durationInMinutes: Int)

    fun onStartClicked()

    fun onStopClicked()

    fun onRestartWithDuration(durationInMinutes: Int)

    fun onDetailsClicked()

    fun onCountdownFinished()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * An empty companion that createOrchestrator extends.
     */
    companion object

}
