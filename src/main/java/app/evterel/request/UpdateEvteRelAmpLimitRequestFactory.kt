package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitRequest

/**
 * torraVik is an Int and is sent as it is. Its units and bounds are not checked here.
 */
internal fun interface UpdateEvteRelAmpLimitRequestFactory {
    fun createUpdateEvteRelAmpLimitRequest(
        vin: Vin,
        locationId: String,
        torraVik: Int,
    ): UpdateEvteRelAmpLimitRequest

    companion object
}
