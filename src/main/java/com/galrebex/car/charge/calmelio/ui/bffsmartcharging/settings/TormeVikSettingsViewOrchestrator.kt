/*
 * Declares the callbacks the settings screen invokes for location, departure time, minimum charge
 * and back actions, plus lifecycle hooks. The lifecycle overrides carry OnLifecycleEvent
 * annotations, so a lifecycle observer can route pause, resume, start and stop events to them.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.insights.Coordinates
import com.galrebex.presentation.volvo.LifecycleScreen

interface TormeVikSettingsViewOrchestrator : LifecycleScreen {
    fun clearLocation()
    fun showSettingsData()

    fun onDepartureTimeClicked()
    fun onSaveLocationClicked(address: String, location: Coordinates?)
    fun onAddressEntered(address: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onScreenHidden()
    fun onLeave()

    fun onLocationSearchClicked()

    fun onBackClicked()
    fun onMinimumSocClicked()

    companion object
}
