/*
 * Exposes the AppointmentCreationCache services StateFlow. It is the read side of
 * SaveSelectedServicesUseCase, which writes through the cache's setServices.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

/** The primary services chosen for the appointment being created. */
fun interface SelectedPrimaryServicesUseCase {
    /**
     * Collectors get the current list at once and then every later replacement.
     */
    operator fun invoke(): StateFlow<List<ServiceModel>>

    companion object
}

fun SelectedPrimaryServicesUseCase.Companion.createSelectedPrimaryServicesUseCase(
    appointmentCreationCache: AppointmentCreationCache
): SelectedPrimaryServicesUseCase = SelectedPrimaryServicesUseCase { appointmentCreationCache.services }
