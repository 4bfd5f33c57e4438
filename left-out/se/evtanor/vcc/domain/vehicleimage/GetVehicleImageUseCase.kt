package se.evtanor.vcc.domain.vehicleimage

import java.net.URI

import kotlin.Result

/**
 * The address of a picture of the car with the given VIN, as the options ask for it.
 */
interface GetVehicleImageUseCase {
    suspend operator fun invoke(vin: String, options: VehicleImageOptions): Result<URI>
}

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
