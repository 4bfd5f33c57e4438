/*
 * Orchestrator interface for the climate start/stop screen: callers can show or update
 * direct-start settings, show loading and toggle direct-start support. onPause, onResume, onStart
 * and onStop are bound to the matching Android lifecycle events through @OnLifecycleEvent.
 */
package com.galrebex.car.climate.ui.startstop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.climate.state.ClimateDirectStartSettings
import com.galrebex.parch.Orchestrator

interface ClimateStartStopView : Orchestrator {
    companion object

    fun showStartSettings(directStartSettings: ClimateDirectStartSettings)
    fun updateStartSettings(directStartSettings: ClimateDirectStartSettings)

    fun showLoading()

    fun setDirectStartSupported(supportsDirectStartSettings: Boolean)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START) override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) override fun onStop()
}
