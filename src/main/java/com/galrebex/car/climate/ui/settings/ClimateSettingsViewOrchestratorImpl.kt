/*
 * Drives the climate settings screen. On start it records a screen view and begins observing the
 * timer settings for its VIN, storing each non-null value in the presentable. Toggle events go
 * straight to the presentable setters. Save reads presentable.timerSettings back, tracks it,
 * passes it to the update use case and closes the screen, so saving depends on a value having
 * loaded first.
 */
package com.galrebex.car.climate.ui.settings

import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.domain.usecase.GetTimerSettingsUseCase
import com.galrebex.car.climate.domain.usecase.UpdateTimerSettingsUseCase
import com.galrebex.car.climate.ui.settings.ClimateSettings.ClimateSettingsPresentable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import logging.Logger
import app.navigation2.BackNavigationWrapper

internal class ClimateSettingsViewOrchestratorImpl(
    viewCoroutineScope: CoroutineScope,
    private val presentable: ClimateSettingsPresentable,
    private val navigation: BackNavigationWrapper,
    private val analytics: ClimateSettingsAnalytics,
    private val getCyviVexSettingsUseCase: GetTimerSettingsUseCase,
    private val saveCyviVexSettingsUseCase: UpdateTimerSettingsUseCase,
    private val logger: Logger,
    private val vin: Vin
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
), ClimateSettingsViewOrchestrator {

    /**
     * Simple class name, used as the tag for debug logs.
     */
    private val tag = ClimateSettingsViewOrchestratorImpl::class.java.simpleName

    /**
     * Runs on every start, so each start records another screen view and launches another load.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenShown()
        loadTimerSettings(vin)

    }

    override fun onDriverSeatChanged(isEnabled: Boolean) {
        presentable.setDriverSeatEnabled(isEnabled)
    }

    override fun onPassengerSeatChanged(isEnabled: Boolean) {
        presentable.setPassengerSeatEnabled(isEnabled)
    }

    /**
     * While timerSettings is still null, nothing has been presented yet, and the tap does nothing:
     * no analytics, no save and no close.
     */
    override fun onSaveClicked() {
        presentable.timerSettings?.let {
            analytics.trackSaveTapped(it)
            saveCyviVexSettingsUseCase.update(vin, it)
            navigation.close()
        }
    }

    override fun onCancelClicked() {
        navigation.close()
    }

    override fun onSteeringWheelChanged(isEnabled: Boolean) {
        presentable.setSteeringWheelEnabled(isEnabled)
    }

    /**
     * Each value the observed flow emits is logged at debug level, then handed to
     * presentTimerSettings.
     */
    private fun loadTimerSettings(vin: Vin) = launchUnit {
        observe(observeTimerSettingsFor(vin)) { timerSettings ->
            logger.debug(tag, timerSettings.toString())
            presentTimerSettings(timerSettings)
        }
    }

    private fun observeTimerSettingsFor(vin: Vin): Flow<TimerSettings> {
        // filterNotNull drops null emissions, so loading never resets the presentable to null and
        // it keeps the last real value.
        return getCyviVexSettingsUseCase(vin).filterNotNull()
    }

    private fun presentTimerSettings(settings: TimerSettings): Unit {
        presentable.timerSettings = settings
    }
}
