/*
 * Converts a DranoVo2 timer with timerMapper.reverse and builds an UpdateEvteRelTimerRequest from
 * the result, pairing a chronos header for the VIN with the location id as evteRelId.
 */
package app.evterel.request

import app.battery.DranoVoMapper
import app.charge.DranoVo as DranoVo2
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.updateEvteRelTimerRequest

internal fun UpdateEvteRelTimerRequestFactory.Companion.updateEvteRelTimer(
    chronosRequestBuilder: ChronosRequestFactory,
    timerMapper: DranoVoMapper,
): UpdateEvteRelTimerRequestFactory = object : UpdateEvteRelTimerRequestFactory {
    override fun createUpdateEvteRelTimerRequest(
        vin: Vin,
        inputLocationId: String,
        timer: DranoVo2,
    ): UpdateEvteRelTimerRequest {
        val dranoVo =
            timerMapper.reverse(timer)
        return updateEvteRelTimerRequest {
            setRequest(chronosRequestBuilder.createRequest(vin.value))
            setEvteRelId(inputLocationId)
            // Unlike the add-timer request, the timer id is taken from the mapped timer and
            // written into the request.
            setTimerId(dranoVo.id)
            // Enabled, start and end are set only when present in the mapped value; otherwise they
            // stay unset.
            if (dranoVo.hasActivated()) {
                setEnabled(dranoVo.activated)
            }
            if (dranoVo.hasStart()) {
                setStartTime(dranoVo.start)
            }
            if (dranoVo.hasStop()) {
                setEndTime(dranoVo.stop)
            }
            getActiveDays().addAllActiveDays(dranoVo.activeDaysList)
        }
    }
}
