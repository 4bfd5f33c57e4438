/*
 * Builds a TimerSettingsViewOrchestrator through an extension on the interface's companion object.
 * Callers can ask the interface for an instance and get back the interface type rather than
 * TimerSettingsViewOrchestratorImpl.
 */
package com.galrebex.car.climate.ui.timersettings

import com.galrebex.car.climate.domain.usecase.GetClimateSettingsCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerSettingsUseCase
import com.galrebex.car.climate.domain.usecase.UpdateTimerSettingsUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import app.weather.temperature.TemperatureConverter
import kotlinx.coroutines.CoroutineScope

/**
 * Every argument is handed on unchanged. Some parameter names do not match their types, for
 * example saveClimateSettingsUseCase is an UpdateTimerSettingsUseCase, so match arguments by type
 * when editing.
 */
fun TimerSettingsViewOrchestrator.Companion.createOrchestrator(
    viewCoroutineScope: CoroutineScope,
    presentable: TimerSettingsContract.TimerSettingsPresentable,
    navigation: TimerSettingsNavigation,
    analytics: TimerSettingsAnalytics,
    carInformationUseCase: CarInformationFlowRepository,
    vin: Vin,
    saveClimateSettingsUseCase: UpdateTimerSettingsUseCase,
    getClimateSettingsUseCase: GetTimerSettingsUseCase,
    getClimateSettingsCapabilitiesUseCase: GetClimateSettingsCapabilitiesUseCase,
    getCelsiusTemperatureInCurrentUnit: TemperatureConverter
): TimerSettingsViewOrchestrator {
    // Arguments are passed by position, so this list must follow the constructor's parameter order
    // exactly.
    return TimerSettingsViewOrchestratorImpl(
        viewCoroutineScope,
        presentable,
        navigation,
        analytics,
        carInformationUseCase,
        vin,
        saveClimateSettingsUseCase,
        getClimateSettingsUseCase,
        getClimateSettingsCapabilitiesUseCase,
        getCelsiusTemperatureInCurrentUnit
    )
}
