/*
 * Builds a composed dependency module that registers one view-data mapper and one orchestrator,
 * each built by a factory call whose arguments are mostly resolved with get().
 */
package com.galrebex.composablecomponents.range.electric

import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun electricRangeModule() = composeModule<Analytics> {
    viewDataMapper {
        ChargingSummaryOrchestrator.createMapper(
            scope = get()
        )
    }
    orchestrator {
        AppointmentSummaryViewDataMapper.createOrchestrator(
            analytics = get<Analytics>().analytics,
            appointmentsSummaryRouteConfig = get(),
            getCarInformationUseCase = carInformationUseCase(),
            chargeStatusQuery = get(),
            getCarStateUseCase = get(),
            viewCoroutineScope = get()
        )
    }
}
