/*
 * Suspending contract that searches locations by query text and location type and returns a Result
 * list.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel

interface LocationsUseCase {
    suspend operator fun invoke(
        query: String,
        mode: QueryLocationModel.LocationType
    ): Result<List<QueryLocationModel>>

    companion object
}
