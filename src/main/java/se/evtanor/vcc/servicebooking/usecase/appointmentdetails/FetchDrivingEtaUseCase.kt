/*
 * Asks the core module bus adapter for the driving time between two coordinate pairs and passes
 * back its Result.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentdetails

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import com.galrebex.servicebooking.domain.model.VOCLatLng

interface FetchDrivingEtaUseCase {
    suspend operator fun invoke(truckLatLng: VOCLatLng, dealerLatLng: VOCLatLng): Result<Int>

    companion object
}

fun FetchDrivingEtaUseCase.Companion.build(
    coreModuleBusAdapter: CoreModuleBusAdapter,
): FetchDrivingEtaUseCase =
    object : FetchDrivingEtaUseCase {
        override suspend operator fun invoke(
            truckLatLng: VOCLatLng,
            dealerLatLng: VOCLatLng,
        ): Result<Int> {
            // A failure from the adapter passes through untouched. On success, a null duration is
            // replaced with 0, so callers always get a number and a missing duration reads the
            // same as a zero one.
            return coreModuleBusAdapter
                .fetchDrivingEta(
                    pinLatitude = truckLatLng.latitude,
                    pinLongitude = truckLatLng.longitude,
                    vehicleLatitude = dealerLatLng.latitude,
                    vehicleLongitude = dealerLatLng.longitude,
                )
                .map { durationInSec ->
                    durationInSec ?: 0
                }
        }
    }
