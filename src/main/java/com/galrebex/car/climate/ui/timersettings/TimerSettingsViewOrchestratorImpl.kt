/*
 * Turns screen lifecycle and user events into calls on the presentable, analytics, use cases and
 * navigation. onStart tracks the view. It then starts a coroutine that feeds car information and
 * timer settings to the presentable. It also gives the presentable flows for temperature limits
 * and saved settings. Edits only update the presentable, which holds the state for the screen.
 * Save reads timerSettings back from the presentable, tracks it, stores it with the update use
 * case, and closes the screen. Cancel only tracks and closes.
 */
package com.galrebex.car.climate.ui.timersettings

import app.weather.temperature.TemperatureConverter
import climate.heating.CompartmentTemperature
import climate.ui.heating.HeatingPointsItem
import com.galrebex.car.climate.domain.usecase.GetClimateSettingsCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerSettingsUseCase
import com.galrebex.car.climate.domain.usecase.UpdateTimerSettingsUseCase
import com.galrebex.car.climate.ui.common.heatingpoint.Type
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filterNotNull

internal class TimerSettingsViewOrchestratorImpl(
    viewCoroutineScope: CoroutineScope,
    private val presentable: TimerSettingsContract.TimerSettingsPresentable,
    private val navigation: TimerSettingsNavigation,
    private val analytics: TimerSettingsAnalytics,
    private var carInformationUseCase: CarInformationFlowRepository,
    private val vin: Vin,
    private val saveClimateSettingsUseCase: UpdateTimerSettingsUseCase,
    private val getClimateSettingsUseCase: GetTimerSettingsUseCase,
    private val getClimateSettingsCapabilitiesUseCase: GetClimateSettingsCapabilitiesUseCase,
    private val getCelsiusTemperatureInCurrentUnit: TemperatureConverter
) : BaseViewOrchestrator(navigation, viewCoroutineScope), TimerSettingsViewOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // Only this call launches a coroutine here; the next two hand flows to the presentable
        // without collecting them.
        setupAvailableHeatingPoints()
        setUpTemperatureLimits()
        setUpTimerSettings()
    }

    override fun updateHeatingPoints(heatingPoints: Map<Type, HeatingPointsItem>) {
        presentable.setHeatingPoints(heatingPoints)
    }

    override fun onTemperatureValueChanged(value: Int) {
        presentable.setTemperature(value)
    }

    override fun onSaveClicked() {
        // Order is analytics, then update, then close. With no settings yet, nothing is tracked or
        // saved and the screen stays open.
        presentable.timerSettings?.let {
            analytics.trackSave(it)
            saveClimateSettingsUseCase.update(vin, it)
            navigation.close()
        }
    }

    override fun onCanceled() {
        analytics.trackCancel()
        navigation.close()
    }

    /**
     * Despite its name, this sets car information and then streams timer settings for the VIN into
     * the presentable.
     */
    fun setupAvailableHeatingPoints() {
        launch {
            // collectLatest cancels the inner settings collection whenever new car information
            // arrives. It then calls setCarInformation and starts the settings collection again.
            carInformationUseCase.observeCarInformation(vin).filterNotNull().collectLatest { carInformation ->
                if (carInformation != null) {
                    presentable.setCarInformation(carInformation)
                    // This second request to the settings use case runs beside the flow given in
                    // setUpTimerSettings. Every non-null emission is sent to setTimerSettings.
                    getClimateSettingsUseCase.invoke(vin).filterNotNull().collect {
                        presentable.setTimerSettings(it)
                    }
                }
            }
        }
    }

    fun setUpTimerSettings() {
        // The flow is not collected here; the presentable decides when to collect it.
        val timerSettings = getClimateSettingsUseCase.invoke(vin).filterNotNull()
        presentable.setSettingsFlow(timerSettings)
    }

    fun setUpTemperatureLimits() {
        presentable.setCapabilities(
            getClimateSettingsCapabilitiesUseCase.getClimateSettingsCapabilities(vin).flatMapLatest {
                combine(
                    getCelsiusTemperatureInCurrentUnit.convertTemperature(
                        temperatureInCelsius = it.minCompartmentTemperatureCelsius,
                        algorithm = TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE
                    ),
                    getCelsiusTemperatureInCurrentUnit.convertTemperature(
                        temperatureInCelsius = it.maxCompartmentTemperatureCelsius,
                        algorithm = TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE
                    )
                ) { minTemperature, maxTemperature ->
                    CompartmentTemperature(
                        minCompartmentTemperature = minTemperature,
                        maxCompartmentTemperature = maxTemperature
                    )
                }
            }
        )
    }
}
