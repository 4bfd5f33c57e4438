/*
 * Registers the dependency module for TemperatureControlScope, binding the view-data mapper and
 * the orchestrator to dependencies resolved with get().
 */
package com.galrebex.car.climate.ui.timersettings.temperaturecontrol

import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.timersettings.TimerSettingsView
import com.galrebex.car.information.domain.carInformationUseCases
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun temperatureControlModule() = composeModule<TemperatureControlScope> {
    viewDataMapper {
        TemperatureControlView.createViewDataMapper(get())
    }
    orchestrator {
        TemperatureControlViewOrchestrator.create(
            viewDataPublisher = get(),
            coroutineScope = get(),
            vin = TimerSettingsView.getVin(get<Fragment>().requireArguments()),
            carInformationUseCases = carInformationUseCases(),
        )
    }
}
