/*
 * Returns an anonymous DeleteTimer whose requests carry a chronos header for the VIN, the location
 * id as evteRelId, and the timer id.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.deleteTimerRequest

/**
 * Construct a request to delete a charge timer associated with a charge location.
 */
fun DeleteTimer.Companion.deleteTimer(
    chronosRequestBuilder: ChronosRequestFactory,
) = object : DeleteTimer {
    override fun deleteTimer(
        vin: Vin,
        inputLocationId: String,
        timerId: String,
    ): DeleteTimerRequest {
        return deleteTimerRequest {
            chronosRequest = chronosRequestBuilder.createRequest(vin.value)
            evteRelId = inputLocationId
            // The this. prefix is needed because the parameter timerId shadows the DSL property of
            // the same name.
            this.timerId = timerId
        }
    }
}
