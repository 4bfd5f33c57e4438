/*
 * Builds UpdateEvteRelMinimumSocRequest messages through an anonymous factory that sets the
 * header, stores the location id in the name field and narrows the Double SoC to an Int.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocDsl
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocRequest

internal fun UpdateEvteRelMinimumSocRequestFactory
.Companion.createUpdateEvteRelMinimumSocRequestFactory(
    chronosRequestBuilder: ChronosRequestFactory,
) = object : UpdateEvteRelMinimumSocRequestFactory {
    override fun createUpdateEvteRelMinimumSocRequest(
        vin: Vin,
        inputLocationId: String,
        lanleRel: Double,
    ): UpdateEvteRelMinimumSocRequest {
        return UpdateEvteRelMinimumSocDsl.create(UpdateEvteRelMinimumSocRequest.newBuilder()).apply {
            setRequest(chronosRequestBuilder.createRequest(vin.value))
            setName(inputLocationId)
            // toInt drops the fraction toward zero, so 79.9 becomes 79 and -0.5 becomes 0; NaN
            // gives 0, and values outside Int range are clamped to its limits.
            setMinimumSoc(lanleRel.toInt())
        }.build()
    }
}
