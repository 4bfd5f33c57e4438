/*
 * Supplies Koin with a recipe for LoadBookingUseCase from the resolved CoreModuleBusAdapter.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.usecase.LoadBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.buildVehicleImageUseCase

/**
 * The builder used is buildVehicleImageUseCase, called on LoadBookingUseCase; its return type must
 * be LoadBookingUseCase for this Definition to compile.
 */
internal val LoadBookingUseCaseFactory: Definition<LoadBookingUseCase> = {
    LoadBookingUseCase.buildVehicleImageUseCase(appointmentBusAdapter = get<CoreModuleBusAdapter>())
}
