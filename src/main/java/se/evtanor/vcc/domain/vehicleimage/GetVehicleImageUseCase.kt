package se.evtanor.vcc.domain.vehicleimage

import java.net.URI

import kotlin.Result

fun createGetVehicleImageUseCase(vehicleImageRepository: VehicleImageRepository): GetVehicleImageUseCase =
    GetVehicleImageUseCaseImpl(vehicleImageRepository = vehicleImageRepository)

/**
 * Market and car model keep their VehicleImageOptions defaults; only the heading is chosen.
 */
suspend fun GetVehicleImageUseCase.retrieveLeftFacingSideViewFor(vin: String): Result<URI> {
    val options = VehicleImageOptions(
        source = VehicleImageSource.Locked(heading = Heading.LEFT)
    )
    return invoke(vin, options)
}
