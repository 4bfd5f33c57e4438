/*
 * Declares the about screen orchestrator: one back action plus lifecycle callbacks.
 * @OnLifecycleEvent binds each callback to its matching event when the orchestrator observes a
 * lifecycle.
 */
package com.galrebex.car.climate.ui.about

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ClimateAboutOrchestrator : LifecycleScreen {

    fun onBackClicked()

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
