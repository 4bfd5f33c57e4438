package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsRequest

/**
 * Constructs a request to get the charge locations of a vehicle.
 *
 * Contains a VIN representing a unique vehicle
 */
fun interface GetChargeLocations {
    /**
     * The VIN is the only input; nothing else narrows the request.
     */
    fun getChargeLocations(
        vin: Vin,
    ): GetChargeLocationsRequest

    companion object
}
