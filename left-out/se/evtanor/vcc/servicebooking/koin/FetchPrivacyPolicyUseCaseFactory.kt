/*
 * Supplies Koin with a recipe for FetchPrivacyPolicyUseCase, pairing the resolved
 * LuxeAppointmentCache with the PrivacyPolicyRepository.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.repository.PrivacyPolicyRepository
import se.evtanor.vcc.servicebooking.usecase.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.buildFetchPrivacyPolicyUseCase

/**
 * The appointmentCache argument here is cache.LuxeAppointmentCache, not the hw.AppointmentCache
 * the valet factories pass under the same parameter name.
 */
internal val FetchPrivacyPolicyUseCaseFactory: Definition<FetchPrivacyPolicyUseCase> = {
    FetchPrivacyPolicyUseCase.buildFetchPrivacyPolicyUseCase(
        appointmentCache = get<LuxeAppointmentCache>(),
        privacyPolicyRepository = get<PrivacyPolicyRepository>()
    )
}
