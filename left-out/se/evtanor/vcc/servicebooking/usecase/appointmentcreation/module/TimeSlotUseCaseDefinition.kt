/*
 * Koin definition that creates a TimeSlotUseCase, passing it the navigation helper resolved by
 * type from the scope; no construction parameters are read from ParametersHolder.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.TimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createTimeSlotUseCase

internal val timeSlotUseCaseDefinition: Scope.(ParametersHolder) -> TimeSlotUseCase =
    { TimeSlotUseCase.createTimeSlotUseCase(navigationHelper = get()) }
