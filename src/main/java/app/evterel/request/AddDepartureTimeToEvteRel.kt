package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Represents operations related to adding departure times to a charge location
 */
interface AddDepartureTimeToEvteRel {

    /**
     * Constructs a request to add a departure time to a charge location.
     */
    fun addDepartureTime(
        vin: Vin,
        locationId: String,
        time: LocalTime?,
        days: Set<DayOfWeek>,
        activated: Boolean?,
    ): AddDepartureTimeToEvteRelRequest

    /**
     * Empty companion that serves as the receiver for the addDepartureTime factory extension.
     */
    companion object
}
