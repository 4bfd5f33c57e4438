package com.galrebex.car.climate.ui.timersettings

import androidx.lifecycle.OnLifecycleEvent
import climate.ui.heating.HeatingPointsItem
import com.galrebex.car.climate.ui.common.heatingpoint.Type
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * The lifecycle annotations are repeated on these overrides so that lifecycle dispatch calls them
 * when an implementation is registered as a lifecycle observer.
 */
interface TimerSettingsViewOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Notify ui orchestration layer about new temperature value set by the user
     *
     * @param value
     */
    fun onTemperatureValueChanged(value: Int)

    /**
     * Notify ui orchestration layer about new heating points values set by the user
     *
     * @param heatingPoints
     */
    fun updateHeatingPoints(heatingPoints: Map<Type, HeatingPointsItem>)

    /**
     * Clicked on Save
     */
    fun onSaveClicked()

    /**
     * Clicked on Cancel
     */
    fun onCanceled()

    /**
     * This empty companion lets the createOrchestrator extension be called as
     * TimerSettingsViewOrchestrator.createOrchestrator(...).
     */
    companion object
}
