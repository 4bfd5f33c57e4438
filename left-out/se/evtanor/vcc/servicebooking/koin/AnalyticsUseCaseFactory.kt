/*
 * Supplies Koin with a recipe for AnalyticsUseCase, built around the AppointmentCreationCache that
 * the same container resolves when the lambda runs.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.usecase.AnalyticsUseCase
import se.evtanor.vcc.servicebooking.usecase.buildAnalyticsUseCase

internal val AnalyticsUseCaseFactory: Definition<AnalyticsUseCase> = {
    AnalyticsUseCase.buildAnalyticsUseCase(appointmentCreationCache = get<AppointmentCreationCache>())
}
