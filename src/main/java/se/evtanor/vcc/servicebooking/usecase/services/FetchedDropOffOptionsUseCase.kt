/*
 * Exposes the drop-off options held in the appointment creation cache as a read-only StateFlow.
 * The companion invoke builds it on that cache, so collectors see the cache's later updates.
 */
package se.evtanor.vcc.servicebooking.usecase.services

import cache.AppointmentCreationCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

/** The drop-off (transport) options last fetched for the appointment being created. */
interface FetchedDropOffOptionsUseCase {
    operator fun invoke(): StateFlow<List<DropOffOptionModel>>

    companion object
}

/**
 * This lets callers write FetchedDropOffOptionsUseCase(cache) as if calling a constructor.
 */
operator fun FetchedDropOffOptionsUseCase.Companion.invoke(
    appointmentCreationCache: AppointmentCreationCache
): FetchedDropOffOptionsUseCase = object : FetchedDropOffOptionsUseCase {
    override fun invoke(): StateFlow<List<DropOffOptionModel>> = appointmentCreationCache.dropOffOptions
}
