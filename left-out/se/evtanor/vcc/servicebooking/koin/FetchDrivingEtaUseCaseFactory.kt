/*
 * Supplies Koin with a recipe for FetchDrivingEtaUseCase, handing it the resolved
 * CoreModuleBusAdapter under the name appointmentBusAdapter, as the LoadBookingUseCase factory
 * also does.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.usecase.FetchDrivingEtaUseCase
import se.evtanor.vcc.servicebooking.usecase.buildFetchDrivingEtaUseCase

internal val FetchDrivingEtaUseCaseFactory: Definition<FetchDrivingEtaUseCase> = {
    FetchDrivingEtaUseCase.buildFetchDrivingEtaUseCase(appointmentBusAdapter = get<CoreModuleBusAdapter>())
}
