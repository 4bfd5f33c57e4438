/*
 * Passes the given list to AppointmentCreationCache.setAdditionalServices by method reference.
 * SelectedAdditionalServicesUseCase reads the cache's additionalServices flow.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel

/** Replaces the additional services chosen for the appointment being created. */
fun interface UpdateSelectedAdditionalServicesUseCase {
    /**
     * Callers pass the complete selection in one list, and an empty list is forwarded as it is.
     */
    operator fun invoke(additionalServices: List<AdditionalServiceModel>)

    companion object
}

fun UpdateSelectedAdditionalServicesUseCase.Companion.createUpdateSelectedAdditionalServicesUseCase(
    appointmentCreationCache: AppointmentCreationCache
): UpdateSelectedAdditionalServicesUseCase =
    UpdateSelectedAdditionalServicesUseCase(appointmentCreationCache::setAdditionalServices)
