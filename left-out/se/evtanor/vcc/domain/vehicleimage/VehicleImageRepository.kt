package se.evtanor.vcc.domain.vehicleimage

import java.net.URI
import se.evtanor.vcc.common.model.models.CarModel

/**
 * Addresses of a car's pictures: the cropped banner and the side view come from the car's image
 * template (failures as ImageResourceError), the model picture from the app's own images
 * (VehicleImageRepositoryImpl).
 */
interface VehicleImageRepository {
    suspend fun retrieveCroppedBannerFor(vin: String, vehicleMarket: String): Result<URI>
    fun getCarImageUri(carModel: CarModel?): URI
    suspend fun retrieveSideViewFor(vin: String, heading: Heading, vehicleMarket: String): Result<URI>
}
