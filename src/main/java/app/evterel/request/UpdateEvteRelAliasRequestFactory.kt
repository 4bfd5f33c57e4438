/*
 * Declares a factory that combines a Vin, a location id and a new alias into an
 * UpdateEvteRelAliasRequest.
 */
package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasRequest

internal fun interface UpdateEvteRelAliasRequestFactory {
    fun createUpdateEvteRelAliasRequest(
        vin: Vin,
        locationId: String,
        alias: String,
    ): UpdateEvteRelAliasRequest

    companion object
}
