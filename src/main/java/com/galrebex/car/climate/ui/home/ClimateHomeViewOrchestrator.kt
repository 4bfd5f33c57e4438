/*
 * Lists the user actions the climate home screen forwards and its lifecycle callbacks. The
 * callbacks carry OnLifecycleEvent annotations, so a lifecycle observer calls onStart, onResume,
 * onPause and onStop at the matching events.
 */
package com.galrebex.car.climate.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ClimateHomeViewOrchestrator : LifecycleScreen {
    fun onInfoTapped()

    fun onSettingsTapped(isCompartmentTemperatureSettingsSupported: Boolean)

    fun onTimersTabSelected()

    fun onNowTabSelected()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
