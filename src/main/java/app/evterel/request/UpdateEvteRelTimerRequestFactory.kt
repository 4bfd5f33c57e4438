package app.evterel.request

import app.charge.DranoVo as DranoVo2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerRequest

/**
 * Takes a domain DranoVo2 for one location, and the implementation converts it to proto.
 */
internal fun interface UpdateEvteRelTimerRequestFactory {
    fun createUpdateEvteRelTimerRequest(
        vin: Vin,
        locationId: String,
        timer: DranoVo2,
    ): UpdateEvteRelTimerRequest

    companion object
}
