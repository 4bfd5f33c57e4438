/*
 * Builds UpdateEvteRelAmpLimitRequest messages through an anonymous factory object that sets a
 * ChronosRequestFactory header, stores the location id as the evteRel id and stores the amp limit
 * value.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitDsl
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitRequest

internal fun UpdateEvteRelAmpLimitRequestFactory
.Companion.createUpdateEvteRelAmpLimitRequestFactory(
    chronosRequestBuilder: ChronosRequestFactory,
) = object : UpdateEvteRelAmpLimitRequestFactory {
    override fun createUpdateEvteRelAmpLimitRequest(
        vin: Vin,
        inputLocationId: String,
        torraVik: Int,
    ): UpdateEvteRelAmpLimitRequest {
        return UpdateEvteRelAmpLimitDsl.create(UpdateEvteRelAmpLimitRequest.newBuilder()).apply {
            setRequest(chronosRequestBuilder.createRequest(vin.value))
            // The location id goes into evteRelId, not into a name field as it does in the alias
            // request.
            setEvteRelId(inputLocationId)
            setAmpLimit(torraVik)
        }.build()
    }
}
