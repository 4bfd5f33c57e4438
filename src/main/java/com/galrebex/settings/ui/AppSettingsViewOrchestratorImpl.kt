/*
 * Drives the app settings screen. On start it records a screen view, sends the presentable the
 * selectable distance/volume, temperature, weight and UI-mode options, and observes each stored
 * setting's flow so the screen shows the current values. A user choice runs the matching suspend
 * setter inside launchUnit. A failure is logged and shown as a save error. That error is dismissed
 * before every attempt, on start and on reload. Back navigation and session clearing are routed
 * through AppSettingsViewNavigation.
 */
package com.galrebex.settings.ui

import app.buildinfo.BuildVersion
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.uimode.UiMode
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger

/**
 * Use cases arrive as plain function values, so a test can pass lambdas instead of real
 * implementations.
 */
class AppSettingsViewOrchestratorImpl(
    private val vin: Vin?,
    private val presentable: SettingsUi.SettingsActions,
    private val settingsNavigation: AppSettingsViewNavigation,
    private val analytics: SettingsScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val logger: Logger,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val getTemperatureUnitUseCase: () -> Flow<TemperatureUnit>,
    private val getWeightUnitUseCase: () -> Flow<WeightUnit>,
    private val setDistanceVolumeUnitSystemUseCase: suspend (UnitSystem) -> Result<Unit>,
    private val setTemperatureUnitUseCase: suspend (TemperatureUnit) -> Result<Unit>,
    private val setWeightUnitUseCase: suspend (WeightUnit) -> Result<Unit>,
    private val getBuildVersionUseCase: () -> BuildVersion,
    private val supportsContentAppSettings: HasConfigurationChecker,
    private val getUiModeUseCase: () -> Flow<UiMode>,
    private val setUiModeUseCase: suspend (UiMode) -> Result<Unit>,
) : BaseViewOrchestrator(settingsNavigation, viewCoroutineScope), AppSettingsViewOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()

        presentable.setDistanceVolumeUnitSystems(UnitSystem.entries)
        presentable.setTemperatureUnits(TemperatureUnit.entries)
        presentable.setWeightUnits(WeightUnit.entries)
        // Content settings are shown only when a Vin is present and the configuration check
        // passes. With a null vin the checker is never called, because && short-circuits.
        presentable.setContentSettingsDisplayed(vin != null && supportsContentAppSettings())
        presentable.setUiModes(UiMode.entries)

        // Each collector keeps updating the presentable for as long as the base class keeps the
        // observation alive, not just once.
        collectDistanceVolumeUnitSystem()
        collectTemperatureUnit()
        collectWeightUnit()
        collectUiMode()

        presentable.setVersionName(getBuildVersionUseCase().versionName)
        // Clears any save error still displayed from an earlier failed attempt.
        presentable.dismissSaveError()
    }

    override fun navigateBack() {
        // Without a Vin, back navigation does nothing here.
        vin?.let { settingsNavigation.navigateToValleVelSettings(it) }
    }

    override fun clearSession() {
        // Only navigates to the credits destination; no stored data is touched in this class.
        settingsNavigation.navigateToCredits()
    }

    /**
     * Setting values are not re-read here; they keep arriving through the flows observed since
     * onStart.
     */
    override fun loadSettings() {
        presentable.dismissSaveError()
    }

    override fun setUiMode(uiMode: UiMode) {
        presentable.dismissSaveError()
        launchUnit {
            // On success nothing is pushed directly. The displayed mode changes only through the
            // flow observed in collectUiMode.
            setUiModeUseCase(uiMode).onFailure {
                logger.error(CAT, "UiMode could not be set: ${it.message}")
                presentable.showSaveError()
            }
        }
    }

    fun collectUiMode() {
        observe(getUiModeUseCase()) { uiMode -> presentable.setUiMode(uiMode) }
    }

    fun collectWeightUnit() {
        observe(getWeightUnitUseCase()) { weightUnitSystem -> presentable.setWeightUnit(weightUnitSystem) }
    }

    override fun setWeightUnit(weightUnit: WeightUnit) {
        presentable.dismissSaveError()
        launchUnit {
            // Unlike setUiMode, the chosen unit is shown right after a successful save, in
            // addition to whatever the observed weight flow emits.
            setWeightUnitUseCase(weightUnit).onSuccess { presentable.setWeightUnit(weightUnit) }
                .onFailure {
                    // Produces a message such as "weightUnit could not be set: <cause message>"
                    // under the CAT tag.
                    logger.error(CAT, "$WEIGHT_UNIT could not be set: ${it.message}")
                    presentable.showSaveError()
                }
        }
    }

    fun collectTemperatureUnit() {
        observe(getTemperatureUnitUseCase()) { temperatureUnit -> presentable.setTemperatureUnit(temperatureUnit) }
    }

    override fun setTemperatureUnit(temperatureUnit: TemperatureUnit) {
        presentable.dismissSaveError()
        launchUnit {
            // The same pattern as weight: a direct update on success, and a logged save error on
            // failure.
            setTemperatureUnitUseCase(temperatureUnit).onSuccess {
                presentable.setTemperatureUnit(
                    temperatureUnit
                )
            }.onFailure {
                logger.error(CAT, "$TEMPERATURE_UNIT could not be set: ${it.message}")
                presentable.showSaveError()
            }
        }
    }

    private fun collectDistanceVolumeUnitSystem() {
        observe(getDistanceVolumeUnitSystemUseCase()) { distanceVolumeUnitSystem ->
            presentable.setDistanceVolumeUnitSystem(distanceVolumeUnitSystem)
        }
    }

    override fun setDistanceVolumeUnitSystem(distanceVolumeUnitSystem: UnitSystem) {
        presentable.dismissSaveError()
        launchUnit {
            // The argument is the one UnitSystem shared by both distance and volume, so one save
            // switches both.
            setDistanceVolumeUnitSystemUseCase(distanceVolumeUnitSystem).onSuccess {
                presentable.setDistanceVolumeUnitSystem(
                    distanceVolumeUnitSystem
                )
            }.onFailure {
                logger.error(CAT, "$DISTANCE_VOLUME_UNIT_SYSTEM could not be set: ${it.message}")
                presentable.showSaveError()
            }
        }
    }

    companion object {
        /**
         * This is the log tag. The other constants name the setting inside error messages.
         */
        private const val CAT = "AppSettingsViewOrchestrator"
        private const val TEMPERATURE_UNIT = "temperatureUnit"
        private const val WEIGHT_UNIT = "weightUnit"
        private const val DISTANCE_VOLUME_UNIT_SYSTEM = "distanceVolumeUnitSystem"
    }
}
