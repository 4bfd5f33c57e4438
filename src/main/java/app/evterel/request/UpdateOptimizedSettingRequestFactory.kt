/*
 * Declares a factory that turns a Vin, a location id and an on/off flag into an
 * UpdateOptimizedSettingRequest.
 */
package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingRequest

internal fun interface UpdateOptimizedSettingRequestFactory {
    fun createUpdateOptimizedSettingRequest(
        vin: Vin,
        locationId: String,
        isEnabled: Boolean,
    ): UpdateOptimizedSettingRequest

    companion object
}
