/*
 * Returns an anonymous DeleteEvteRel that assembles a DeleteEvteRelRequest with the protobuf
 * builder, holding a chronos header for the VIN and the location id.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest

/**
 * Construct a request to delete a charge location.
 */
fun DeleteEvteRel.Companion.deleteEvteRel(
    chronosRequestBuilder: ChronosRequestFactory
): DeleteEvteRel = object : DeleteEvteRel {
    override fun deleteEvteRel(
        vin: Vin,
        inputLocationId: String,
    ): DeleteEvteRelRequest {
        return DeleteEvteRelRequest.newBuilder().apply {
            // Here the header field is named request and the id field is named locationId, not
            // evteRelId.
            request = chronosRequestBuilder.createRequest(vin = vin.value)
            locationId = inputLocationId
        }.build()
    }
}
