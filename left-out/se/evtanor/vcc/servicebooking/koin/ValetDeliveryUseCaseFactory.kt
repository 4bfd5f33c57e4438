/*
 * Supplies Koin with a recipe for ValetDeliveryUseCase from the resolved hw.AppointmentCache, the
 * type the valet appointment, booking and cancel factories request.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import hw.AppointmentCache
import se.evtanor.vcc.servicebooking.usecase.ValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.buildValetDeliveryUseCase

internal val ValetDeliveryUseCaseFactory: Definition<ValetDeliveryUseCase> = {
    ValetDeliveryUseCase.buildValetDeliveryUseCase(appointmentCache = get<AppointmentCache>())
}
