/*
 * Resolves an image address for a VIN by branching on the source kind in the options: a locked
 * source asks the repository for a side view with the requested heading, and an unlocked source
 * asks for a banner crop. Each path reports failure inside the returned Result rather than by
 * throwing.
 */
package se.evtanor.vcc.domain.vehicleimage

import java.net.URI

import kotlin.Result

import se.evtanor.vcc.common.model.models.toCarModelOrNull

internal class GetVehicleImageUseCaseImpl(
    private val vehicleImageRepository: VehicleImageRepository,
) : GetVehicleImageUseCase {

    override suspend operator fun invoke(vin: String, options: VehicleImageOptions): Result<URI> {
        return when (val source = options.source) {
            is VehicleImageSource.Locked -> retrieveSideView(
                vin = vin,
                heading = source.heading,
                vehicleMarket = options.market
            )
            is VehicleImageSource.Unlocked -> retrieveBannerCrop(vin = vin, options = options)
        }
    }

    private suspend fun retrieveBannerCrop(vin: String, options: VehicleImageOptions): Result<URI> =
        vehicleImageRepository.getBannerCrop(vin = vin, vehicleMarket = options.market)
            .recoverCatching {
                // Fall back to the banner for the car model when the vehicle's own banner can't be loaded
                val carModel = options.carModel?.toCarModelOrNull()
                // A model string that cannot be mapped gives null, which is still passed on, and
                // anything thrown here becomes the failure of the returned Result.
                vehicleImageRepository.getBannerCropByCarModel(carModel)
            }

    private suspend fun retrieveSideView(vin: String, heading: Heading, vehicleMarket: String?): Result<URI> =
        vehicleImageRepository.getSideView(vin = vin, heading = heading, vehicleMarket = vehicleMarket)
            .recoverCatching { throw ImageResourceError.RetrievalError() }
}
