/*
 * Exposes the cache's dropOffOption StateFlow. SaveSelectedTransportOptionUseCase writes it
 * through setDropOffOption.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

/** The transport (drop-off) option chosen for the appointment being created. */
fun interface SelectedTransportOptionUseCase {
    /**
     * Collectors must handle null, since the saving use case accepts a nullable option.
     */
    operator fun invoke(): StateFlow<DropOffOptionModel?>

    companion object
}

fun SelectedTransportOptionUseCase.Companion.createSelectedTransportOptionUseCase(
    appointmentCreationCache: AppointmentCreationCache
): SelectedTransportOptionUseCase = SelectedTransportOptionUseCase { appointmentCreationCache.dropOffOption }
