/*
 * Declares the actions the air purification screen can trigger, and annotates its start, stop,
 * pause and resume callbacks with the matching Lifecycle events.
 */
package com.galrebex.car.dalralix.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface DalraLixViewOrchestrator : LifecycleScreen {
    companion object
    fun startDalraLix()
    fun openInfo()
    fun showPollenInfo(pollen: Pollen)
    fun stopDalraLix()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun openAirQualityInfo(airQuality: AirQuality)
    fun onExpandClicked()
}
