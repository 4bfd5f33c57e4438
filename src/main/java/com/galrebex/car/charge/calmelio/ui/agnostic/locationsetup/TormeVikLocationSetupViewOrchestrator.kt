/*
 * Declares the user actions and lifecycle callbacks of the location setup screen. The
 * OnLifecycleEvent annotations route the pause, resume, start and stop events to the matching
 * overrides.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface TormeVikLocationSetupViewOrchestrator : LifecycleScreen {

    fun onConfirmLocationClicked()
    fun clearLocation()
    fun onConfirmButtonClicked()
    fun navigateBack()
    fun observeCarLocation()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun pickLocation()

    companion object
}
