/*
 * Builds the concrete orchestrator behind the AppSettingsViewOrchestrator interface, so callers
 * depend only on the interface and its companion create function. Each unit setting and the UI
 * mode is handed over as a pair: a getter returning a Flow and a suspend setter returning
 * Result<Unit>. The build version is read through a plain synchronous function.
 */
package com.galrebex.settings.ui

import app.buildinfo.BuildVersion
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.settings.uimode.UiMode
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger

/**
 * This extension on the empty companion is called as AppSettingsViewOrchestrator.create. It adds
 * no logic of its own and only forwards every argument to the implementation.
 */
fun AppSettingsViewOrchestrator.Companion.create(
    vin: Vin?,
    presentable: SettingsUi.SettingsActions,
    navigation: AppSettingsViewNavigation,
    analytics: SettingsScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    logger: Logger,
    getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    getTemperatureUnitUseCase: () -> Flow<TemperatureUnit>,
    setDistanceVolumeUnitSystemUseCase: suspend (UnitSystem) -> Result<Unit>,
    setTemperatureUnitUseCase: suspend (TemperatureUnit) -> Result<Unit>,
    getBuildVersionUseCase: () -> BuildVersion,
    supportsContentAppSettings: HasConfigurationChecker,
    setWeightUnitUseCase: suspend (WeightUnit) -> Result<Unit>,
    getWeightUnitUseCase: () -> Flow<WeightUnit>,
    getUiModeUseCase: () -> Flow<UiMode>,
    setUiModeUseCase: suspend (UiMode) -> Result<Unit>,
): AppSettingsViewOrchestrator {
    // Because the arguments are named, their order here does not matter. The navigation parameter
    // is passed on as settingsNavigation, and vin is forwarded as given, including null.
    return AppSettingsViewOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        settingsNavigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        logger = logger,
        getDistanceVolumeUnitSystemUseCase = getDistanceVolumeUnitSystemUseCase,
        getTemperatureUnitUseCase = getTemperatureUnitUseCase,
        getWeightUnitUseCase = getWeightUnitUseCase,
        setDistanceVolumeUnitSystemUseCase = setDistanceVolumeUnitSystemUseCase,
        setTemperatureUnitUseCase = setTemperatureUnitUseCase,
        setWeightUnitUseCase = setWeightUnitUseCase,
        getBuildVersionUseCase = getBuildVersionUseCase,
        supportsContentAppSettings = supportsContentAppSettings,
        getUiModeUseCase = getUiModeUseCase,
        setUiModeUseCase = setUiModeUseCase,
    )
}
