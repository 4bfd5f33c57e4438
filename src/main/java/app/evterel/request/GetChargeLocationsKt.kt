package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.getChargeLocationsRequest

/**
 * Constructs a request to get the charge locations of a vehicle.
 *
 * Contains a VIN representing a unique vehicle
 */
fun GetChargeLocations.Companion.getChargeLocations(
    chronosRequestBuilder: ChronosRequestFactory,
): GetChargeLocations = GetChargeLocations { vin: Vin ->
    buildGetChargeLocationsRequest(chronosRequestBuilder, vin)
}

/**
 * Constructs a request to get the charge locations of a vehicle.
 *
 * Contains a VIN representing a unique vehicle
 */
fun buildGetChargeLocationsRequest(
    chronosRequestFactory: ChronosRequestFactory,
    vin: Vin,
): GetChargeLocationsRequest = getChargeLocationsRequest {
    // This message names its header field request, not chronosRequest as most others here, so the
    // assignment cannot be copied between builders unchanged.
    setRequest(chronosRequestFactory.createRequest(vin.value))
}
