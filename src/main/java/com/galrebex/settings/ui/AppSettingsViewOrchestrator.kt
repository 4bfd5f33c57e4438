/*
 * Declares what the settings view can ask its orchestrator to do, such as loading settings,
 * changing each unit or the UI mode, navigating back and clearing the session, and which lifecycle
 * events it reacts to.
 */
package com.galrebex.settings.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.settings.uimode.UiMode
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit

interface AppSettingsViewOrchestrator : LifecycleScreen {
    fun loadSettings()

    fun navigateBack()

    fun setDistanceVolumeUnitSystem(distanceVolumeUnitSystem: UnitSystem)

    fun setTemperatureUnit(temperatureUnit: TemperatureUnit)

    fun setWeightUnit(weightUnit: WeightUnit)

    fun setUiMode(uiMode: UiMode)

    fun clearSession()

    /**
     * With these OnLifecycleEvent annotations, the Lifecycle invokes each method on the matching
     * event once the orchestrator is added as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion gives the create extension a receiver.
     */
    companion object
}
