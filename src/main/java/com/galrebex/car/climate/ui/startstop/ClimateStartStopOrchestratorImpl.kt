/*
 * Drives the climate start/stop screen for one vehicle, identified by vin. On start it records a
 * screen view and hands the sink the climate state, the climate transitions and the direct-start
 * settings, in that order. The ClimateStartStopView callbacks map to use cases: both settings
 * callbacks write settings for the vin, setDirectStartSupported starts climate and records a start
 * event, and showLoading records a stop event and stops climate.
 */
package com.galrebex.car.climate.ui.startstop

import app.climate.state.ClimateDirectStartSettings
import com.galrebex.car.climate.domain.usecase.ClimateTransitionUseCase
import com.galrebex.car.climate.domain.usecase.CurrentClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.GetClimateStateUseCase
import com.galrebex.car.climate.domain.usecase.GetDirectStartSettingsUseCase
import com.galrebex.car.climate.domain.usecase.SetClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.StartClimateUseCase
import com.galrebex.car.climate.domain.usecase.StopClimateUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClimateStartStopOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ClimateStartStopContract.ClimateStartStopStateSink,
    private val analytics: ClimateStartStopAnalytics,
    private val getClimateState: GetClimateStateUseCase,
    private val getClimateTransition: ClimateTransitionUseCase,
    private val updateClimateDirectStartSettingsUseCase: SetClimateSettingsUseCase,
    private val getClimateDirectStartSettingsUseCase: GetDirectStartSettingsUseCase,
    private val startClimate: StartClimateUseCase,
    private val stopClimate: StopClimateUseCase,
    private val getCurrentClimateSettingsUseCase: CurrentClimateSettingsUseCase,
    private val viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), ClimateStartStopView {

    override fun showStartSettings(directStartSettings: ClimateDirectStartSettings) {
        updateClimateDirectStartSettingsUseCase.setClimateSettings(vin, directStartSettings)
    }

    override fun updateStartSettings(directStartSettings: ClimateDirectStartSettings) {
        updateClimateDirectStartSettingsUseCase.setClimateSettings(vin, directStartSettings)
    }

    override fun setDirectStartSupported(supportsDirectStartSettings: Boolean) {
        // Climate is started before the start event is recorded; the flag only decides which
        // analytics variant is sent.
        startClimate.start(vin)
        trackStartClimateAnalytics(supportsDirectStartSettings)
    }

    override fun showLoading() {
        // Unlike the start path, the stop event is recorded before the stop call.
        analytics.trackStopClimate()
        stopClimate.stop(vin)
    }

    override fun onStart() {
        // The base class handling runs before the screen view is tracked and the sink is filled.
        super.onStart()
        analytics.trackScreenView()

        refreshClimateState()
        refreshClimateTransition()
        refreshDirectStartSettings()
    }

    fun refreshDirectStartSettings() {
        presentable.setSettings(getClimateDirectStartSettingsUseCase.observe(vin))
    }

    fun refreshClimateState() {
        presentable.setState(getClimateState(vin))
    }

    fun refreshClimateTransition() {
        presentable.setTransition(getClimateTransition.climateTransitions(vin))
    }


    fun trackStartClimateAnalytics(supportsDirectStartSettings: Boolean) {
        // With direct-start support, the current settings are read in a coroutine on
        // viewCoroutineScope, so the event is sent later and carries those settings; otherwise it
        // is sent at once without them.
        if (supportsDirectStartSettings) {
            viewCoroutineScope.launch {
                analytics.trackStartClimate(
                    getCurrentClimateSettingsUseCase(vin)
                )
            }
        } else analytics.trackStartClimate()
    }
}
