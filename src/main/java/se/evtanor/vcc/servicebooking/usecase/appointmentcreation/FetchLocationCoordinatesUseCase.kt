/*
 * Resolves a free-text address to a pair of coordinates by delegating to the core module bus
 * adapter.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter

interface FetchLocationCoordinatesUseCase {
    suspend operator fun invoke(address: String): Result<Pair<Double, Double>>

    companion object
}

internal fun FetchLocationCoordinatesUseCase.Companion.buildFetchLocationCoordinatesUseCase(
    coreModuleBusAdapter: CoreModuleBusAdapter
): FetchLocationCoordinatesUseCase = object : FetchLocationCoordinatesUseCase {
    // Returns the adapter's Result unchanged, including any failure it reports.
    override suspend fun invoke(address: String): Result<Pair<Double, Double>> =
        coreModuleBusAdapter.fetchAddressCoordinates(address)
}
