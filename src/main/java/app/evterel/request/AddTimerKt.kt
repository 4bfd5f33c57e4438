/*
 * Turns a DranoVo2 timer into an AddTimerToEvteRelRequest. timerMapper.reverse converts it to its
 * proto form, and the fields that form reports present are copied into the request next to a
 * chronos header for the VIN and the location id.
 */
package app.evterel.request

import app.battery.DranoVoMapper
import app.charge.DranoVo as DranoVo2
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.addTimerToEvteRelRequest

/**
 * Constructs a request to add a charge timer to a charge location.
 */
internal fun AddTimerToEvteRel.Companion.addTimer(
    chronosRequestBuilder: ChronosRequestFactory,
    timerMapper: DranoVoMapper,
): AddTimerToEvteRel = object : AddTimerToEvteRel {
    override fun addTimer(
        vin: Vin,
        inputLocationId: String,
        timer: DranoVo2,
    ): AddTimerToEvteRelRequest {
        val dranoVo = timerMapper.reverse(
            timer,
        )

        return addTimerToEvteRelRequest {
            chronosRequest =
                chronosRequestBuilder.createRequest(vin = vin.value)
            evteRelId = inputLocationId
            // Activation, start and stop are copied only when present, so absent values leave the
            // request fields unset. Start maps to startTime and stop maps to endTime.
            if (dranoVo.hasActivated()) {
                active = dranoVo.activated
            }

            if (dranoVo.hasStart()) {
                startTime = dranoVo.start
            }

            if (dranoVo.hasStop()) {
                endTime = dranoVo.stop
            }

            activeDays += dranoVo.activeDaysList
        }
    }
}
