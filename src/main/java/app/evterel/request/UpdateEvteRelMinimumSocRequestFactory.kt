package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocRequest

/**
 * lanleRel is a Double here, but the request stores an integer.
 */
internal fun interface UpdateEvteRelMinimumSocRequestFactory {
    fun createUpdateEvteRelMinimumSocRequest(
        vin: Vin,
        locationId: String,
        lanleRel: Double,
    ): UpdateEvteRelMinimumSocRequest

    companion object
}
