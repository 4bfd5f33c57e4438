/*
 * Builds UpdateOptimizedSettingRequest messages through an anonymous factory that sets a header
 * from the VIN, the location id and the optimized flag on each call.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingDsl
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingRequest

internal fun UpdateOptimizedSettingRequestFactory
.Companion.createUpdateOptimizedSettingRequestFactory(
    chronosRequestBuilder: ChronosRequestFactory,
) = object : UpdateOptimizedSettingRequestFactory {
    // The override names its parameter inputLocationId, but callers using named arguments through
    // the interface type still write locationId.
    override fun createUpdateOptimizedSettingRequest(
        vin: Vin,
        inputLocationId: String,
        isEnabled: Boolean,
    ): UpdateOptimizedSettingRequest {
        return UpdateOptimizedSettingDsl.create(UpdateOptimizedSettingRequest.newBuilder()).apply {
            setRequest(chronosRequestBuilder.createRequest(vin.value))
            // The DSL's setSettingName fills the location id, unlike the name field in the alias
            // and minimum SoC requests.
            setSettingName(inputLocationId)
            setOptimized(isEnabled)
        }.build()
    }
}
