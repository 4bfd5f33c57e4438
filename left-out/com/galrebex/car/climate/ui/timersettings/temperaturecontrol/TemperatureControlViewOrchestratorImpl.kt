/*
 * Holds a temperature setting that each increase or decrease request moves by one step, but only
 * after fetching the car's limits for the vin; it pushes every change, and the value at start, to
 * the presentable.
 */
package com.galrebex.car.climate.ui.timersettings.temperaturecontrol

import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class TemperatureControlViewOrchestratorImpl(
    private val presentable: TemperaturePresentable,
    viewCoroutineScope: CoroutineScope,
    private var temperature: Int = 20,
    private val carInformationUseCase: suspend (vin: String) -> Result<CarInformation>,
    private val vin: String,
) : BaseOrchestrator(viewCoroutineScope),
    TemperatureControlViewOrchestrator {
    override fun onTemperatureIncreased() {
        guardedLaunch {
            // A failed Result is skipped, so the value and the display stay as they were.
            carInformationUseCase(vin)
                .onSuccess { carInformation ->
                    if (temperature < carInformation.maxTemperature()) {
                        temperature++
                        presentable.updateTemperature(temperature)
                    }
                }
        }
    }

    override fun onTemperatureDecreased() {
        guardedLaunch {
            // Limits are fetched again on every press, not cached.
            carInformationUseCase(vin)
                .onSuccess { carInformation ->
                    if (temperature > carInformation.minTemperature()) {
                        temperature--
                        presentable.updateTemperature(temperature)
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // The start value is shown without checking it against the limits.
        presentable.updateTemperature(temperature)
    }
}
