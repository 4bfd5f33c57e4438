/*
 * Registers, in the FuelRangeComponent scope, a view-data mapper, a scoped range formatter and an
 * orchestrator. Each get() resolves an instance from the same container by parameter type.
 */
package com.galrebex.composablecomponents.range.fuel

import com.galrebex.car.fuel.domain.usecase.fuelStatusUseCase
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import formatting.RangeFormatter
import formatting.create

fun fuelRangeModule() = composeModule<FuelRangeComponent> {
    viewDataMapper {
        AppointmentSummaryNavigation.createViewDataMapper(get(), get())
    }
    scoped {
        RangeFormatter.create()
    }
    orchestrator {
        // The component is resolved first so that its componentKey can be passed to the
        // orchestrator.
        val component: FuelRangeComponent = get()
        FuelRangeOrchestrator.create(
            component.componentKey,
            get(),
            carInformationUseCase(),
            fuelStatusUseCase(),
            get(),
            get()
        )
    }
}
