package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest

/**
 * Builds requests that remove one departure time, identified by location id and departure time id.
 */
interface DeleteDepartureTime {
    /**
     * Constructs a Request to delete a departure time from a charge location
     */
    fun deleteDepartureTime(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
    ): DeleteDepartureTimeRequest

    companion object
}
