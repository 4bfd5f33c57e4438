/*
 * Supplies Koin with a recipe for AppointmentSharedPrefsUseCase that combines the
 * AppointmentCreationCache with ServiceBookingSharedPrefs, both resolved from the container.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.usecase.AppointmentSharedPrefsUseCase
import se.evtanor.vcc.servicebooking.usecase.buildAppointmentSharedPrefsUseCase

/**
 * If either type lacks a Koin definition, get throws and no use case is built.
 */
internal val AppointmentSharedPrefsUseCaseFactory: Definition<AppointmentSharedPrefsUseCase> = {
    AppointmentSharedPrefsUseCase.buildAppointmentSharedPrefsUseCase(
        appointmentCreationCache = get<AppointmentCreationCache>(),
        serviceBookingSharedPrefs = get<ServiceBookingSharedPrefs>()
    )
}
