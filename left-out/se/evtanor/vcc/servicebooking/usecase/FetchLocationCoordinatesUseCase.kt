/*
 * Resolves an address string to a coordinate pair by handing it straight to the core module bus
 * adapter and returning that adapter's Result unchanged.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter

fun FetchLocationCoordinatesUseCase.Builder.build(
    coreModuleBusAdapter: CoreModuleBusAdapter
): FetchLocationCoordinatesUseCase =
    object : FetchLocationCoordinatesUseCase {
        override suspend operator fun invoke(address: String): Result<Pair<Double, Double>> =
            coreModuleBusAdapter.fetchAddressCoordinates(address)
    }
