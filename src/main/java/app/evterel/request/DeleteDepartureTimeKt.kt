/*
 * Builds a DeleteDepartureTimeRequest from a VIN, a location id and a departure time id, with the
 * header coming from the captured chronosRequestBuilder.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.deleteDepartureTimeRequest

/**
 * Constructs a Request to delete a departure time from a charge location
 */
fun DeleteDepartureTime.Companion.deleteDepartureTime(
    chronosRequestBuilder: ChronosRequestFactory,
) = object : DeleteDepartureTime {
    override fun deleteDepartureTime(
        vin: Vin,
        inputLocationId: String,
        inputDepartureTimeId: String,
    ): DeleteDepartureTimeRequest {
        return deleteDepartureTimeRequest {
            chronosRequest = chronosRequestBuilder.createRequest(vin.value)
            // The location id goes into evteRelId; neither id is checked, so empty strings pass
            // through unchanged.
            evteRelId = inputLocationId
            departureTimeId = inputDepartureTimeId
        }
    }
}
