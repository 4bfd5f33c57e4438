package app.evterel.request

import app.charge.DranoVo as DranoVo2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest

/**
 * Builds requests that add a charge timer to a charge location; instances come from companion
 * extensions.
 */
interface AddTimerToEvteRel {
    /**
     * Constructs a request to add a charge timer to a charge location.
     */
    fun addTimer(
        vin: Vin,
        locationId: String,
        timer: DranoVo2,
    ): AddTimerToEvteRelRequest

    companion object
}
