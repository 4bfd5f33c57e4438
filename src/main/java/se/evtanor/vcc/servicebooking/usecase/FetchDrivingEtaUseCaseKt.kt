/*
 * Builds a use case that passes the origin and destination coordinates to the core module bus
 * adapter and returns the driving ETA it reports.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import com.galrebex.servicebooking.domain.model.VOCLatLng

internal fun FetchDrivingEtaUseCase.Companion.build(
    coreModuleBusAdapter: CoreModuleBusAdapter
): FetchDrivingEtaUseCase =
    object : FetchDrivingEtaUseCase {
        override suspend operator fun invoke(
            origin: VOCLatLng,
            destination: VOCLatLng
        ): Result<Int> {
            return coreModuleBusAdapter.fetchDrivingEta(
                origin.latitude,
                origin.longitude,
                destination.latitude,
                destination.longitude
            ).map {
                // A successful but null ETA becomes 0, while a failure passes through map
                // unchanged.
                it ?: 0
            }
        }
    }
