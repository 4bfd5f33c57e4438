package app.evterel.request

import app.evterel.Coordinate2
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.createEvteRelRequest

/**
 * Returns a lambda-backed factory that delegates to buildCreateEvteRelRequest with the
 * captured request builder.
 */
fun CreateEvteRel.Companion.createEvteRel(
    chronosRequestBuilder: ChronosRequestFactory,
): CreateEvteRel {
    return CreateEvteRel { vin: Vin, coordinate: Coordinate2 ->
        buildCreateEvteRelRequest(chronosRequestBuilder, vin, coordinate)
    }
}

/**
 * Constructs a request to create a charge location at the given coordinate.
 */
fun buildCreateEvteRelRequest(
    chronosRequestFactory: ChronosRequestFactory,
    vin: Vin,
    inputCoordinate: Coordinate2,
): CreateEvteRelRequest = createEvteRelRequest {
    chronosRequest = chronosRequestFactory.createRequest(vin.value)
    // Latitude and longitude are passed through unchanged, with no range check or rounding here.
    coordinate = Coordinate.newBuilder().apply {
        latitude = inputCoordinate.latitude
        longitude = inputCoordinate.longitude
    }.build()
}
