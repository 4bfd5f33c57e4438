/*
 * Builds a LocationsUseCase whose invoke hands the query text and location type straight to the
 * core module bus adapter.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel

fun LocationsUseCase.Companion.build(coreModuleBusAdapter: CoreModuleBusAdapter): LocationsUseCase {
    return object : LocationsUseCase {
        override suspend fun invoke(
            query: String,
            mode: QueryLocationModel.LocationType
        ): Result<List<QueryLocationModel>> {
            // The adapter's Result is returned as is, with no mapping, filtering or caching.
            return coreModuleBusAdapter.fetchLocationsFromUserInputText(query, mode)
        }
    }
}
