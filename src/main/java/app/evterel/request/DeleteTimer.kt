package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest

/**
 * Builds requests that remove one timer, identified by both location id and timer id.
 */
interface DeleteTimer {
    /**
     * Construct a request to delete a charge timer associated with a charge location.
     */
    fun deleteTimer(
        vin: Vin,
        locationId: String,
        timerId: String,
    ): DeleteTimerRequest

    companion object
}
