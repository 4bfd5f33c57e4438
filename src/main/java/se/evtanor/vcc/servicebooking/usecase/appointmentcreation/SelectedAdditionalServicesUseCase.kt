/*
 * Read side of the additional-services selection, paired with
 * UpdateSelectedAdditionalServicesUseCase, which writes through the same cache's
 * setAdditionalServices.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel

/** The additional services chosen for the appointment being created. */
fun interface SelectedAdditionalServicesUseCase {
    operator fun invoke(): StateFlow<List<AdditionalServiceModel>>

    companion object
}

/**
 * The lambda returns the cache's live StateFlow on each invoke, not a snapshot of the list.
 */
fun SelectedAdditionalServicesUseCase.Companion.createSelectedAdditionalServicesUseCase(
    appointmentCreationCache: AppointmentCreationCache
): SelectedAdditionalServicesUseCase = SelectedAdditionalServicesUseCase { appointmentCreationCache.additionalServices }
