/*
 * Driving ETA between two VOCLatLng points, returned as an Int in a Result.
 */
package se.evtanor.vcc.servicebooking.usecase

import com.galrebex.servicebooking.domain.model.VOCLatLng

interface FetchDrivingEtaUseCase {
    suspend operator fun invoke(origin: VOCLatLng, destination: VOCLatLng): Result<Int>

    companion object
}
