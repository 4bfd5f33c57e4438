/*
 * Defines what the remove-car view can drive: the continue action and four lifecycle callbacks.
 * Each callback is annotated with OnLifecycleEvent so that a lifecycle observer invokes it on
 * pause, resume, start or stop.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface RemoveCarOrchestrator : LifecycleScreen {
    fun onContinueClick()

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
