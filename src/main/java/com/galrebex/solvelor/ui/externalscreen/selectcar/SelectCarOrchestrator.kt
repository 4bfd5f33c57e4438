/*
 * Contract for the select-car orchestrator: loading, error and car-display callbacks, plus
 * lifecycle overrides annotated to fire on pause, resume, start and stop.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface SelectCarOrchestrator : LifecycleScreen {

    fun showLoading()

    fun hideLoading()

    fun showError()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showCar(car: CarViewModel)

    /**
     * Empty companion that the factory extends with createSelectCarOrchestrator.
     */
    companion object
}
