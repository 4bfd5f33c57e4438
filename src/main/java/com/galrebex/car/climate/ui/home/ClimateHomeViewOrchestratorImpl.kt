/*
 * Drives the climate home screen. Info and settings taps are tracked and turned into navigation
 * for the screen's VIN. Tab choices go straight to the presenter as HomeTabState values. On start,
 * it subscribes through the base class's observe helper to the use-case flows for that VIN and
 * forwards each emitted value to the matching presenter method.
 */
package com.galrebex.car.climate.ui.home

import com.galrebex.car.climate.domain.usecase.GetClimateCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerSettingsCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerStatusUseCase
import com.galrebex.car.climate.domain.usecase.PresentClimateHomeViewSubtitleUseCase
import com.galrebex.car.climate.domain.usecase.PresentClimateHomeViewTitleUseCase
import com.galrebex.car.climate.domain.usecase.TimerActiveUseCase
import com.galrebex.car.climate.ui.home.ClimateHomeContract.ClimateHomePresenter
import com.galrebex.car.climate.ui.home.model.viewstate.HomeTabState
import com.galrebex.car.climate.ui.home.model.viewstate.TopBarTitleState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import climate.navigation.ClimateNavigator
import kotlinx.coroutines.flow.filterNotNull

/**
 * getCyviVexSettingsSaveStatusUseCase holds a GetTimerStatusUseCase, and its flow supplies the
 * climate settings save status.
 */
internal class ClimateHomeViewOrchestratorImpl(
    private val presentable: ClimateHomePresenter,
    private val navigation: ClimateNavigator,
    private val analytics: ClimateHomeAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val vin: Vin,
    private val getTimerSettingsCapabilitiesUseCase: GetTimerSettingsCapabilitiesUseCase,
    private val presentClimateHomeViewTitleUseCase: PresentClimateHomeViewTitleUseCase,
    private val presentClimateHomeViewSubtitleUseCase: PresentClimateHomeViewSubtitleUseCase,
    private val getClimateCapabilitiesUseCase: GetClimateCapabilitiesUseCase,
    private val getCyviVexSettingsSaveStatusUseCase: GetTimerStatusUseCase,
    private val getTimersInProgressUseCase: TimerActiveUseCase
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ClimateHomeViewOrchestrator {

    /**
     * The flag picks the destination: true opens the timer settings screen and false opens the
     * general settings screen. The tap is tracked in both cases.
     */
    override fun onSettingsTapped(isCompartmentTemperatureSettingsSupported: Boolean) {
        analytics.trackSettingsTapped()
        if (isCompartmentTemperatureSettingsSupported) {
            navigation.openTimerSettings(vin)
        } else {
            navigation.openSettings(vin)
        }
    }

    override fun onInfoTapped() {
        analytics.trackInfoTapped()
        navigation.openAbout(vin)
    }

    override fun onTimersTabSelected() {
        presentable.presentTab(HomeTabState.TIMERS)
    }

    override fun onNowTabSelected() {
        presentable.presentTab(HomeTabState.NOW)
    }

    override fun onStart() {
        // The base class's onStart runs before any subscription is made.
        super.onStart()

        observeClimateCapabilities()
        observeTimerSettingsCapabilities()
        observeClimateSettingsSaveStatus()
        observeTimersInProgress()
        observeTitle()
        observeSubTitle()
    }

    private fun observeTimersInProgress() {
        observe(getTimersInProgressUseCase.timerActive(vin)) { isTimersInProgress ->
            presentable.presentTimersInProgress(isTimersInProgress)
        }
    }

    private fun observeTimerSettingsCapabilities() {
        // Unlike the other observers, this one does not collect the flow here. It passes the flow
        // unchanged to the presenter, which decides how to collect it.
        val timerSettings = getTimerSettingsCapabilitiesUseCase.timerSettingsCapabilities(vin)
        presentable.presentTimerSettingsCapabilities(timerSettings)
    }

    private fun observeClimateCapabilities() {
        // Null capabilities are dropped, so the top bar keeps its last title until real
        // capabilities arrive. Cooling support selects CLIMATE; otherwise the title is HEATER.
        observe(getClimateCapabilitiesUseCase.observe(vin).filterNotNull()) { capabilities ->
            val topBarTitle =
                if (capabilities.isCoolingSupported) {
                    TopBarTitleState.CLIMATE
                } else {
                    TopBarTitleState.HEATER
                }

            presentable.presentTopBarTitle(topBarTitle)
        }
    }

    private fun observeClimateSettingsSaveStatus() {
        // Null save states are filtered out, so only concrete SaveState values reach the
        // presenter.
        observe(getCyviVexSettingsSaveStatusUseCase.invoke(vin).filterNotNull()) { saveStatus ->
            presentable.presentClimateSettingsSaveStatus(saveStatus)
        }
    }

    private fun observeTitle() {
        // The title and subtitle flows reach the presenter with no null filtering.
        observe(
            presentClimateHomeViewTitleUseCase.observe(vin)
        ) { titleState ->
            presentable.presentTitle(titleState)
        }
    }

    private fun observeSubTitle() {
        observe(
            presentClimateHomeViewSubtitleUseCase.observe(vin)
        ) { subtileState ->
            presentable.presentSubTitle(subtileState)
        }
    }
}
