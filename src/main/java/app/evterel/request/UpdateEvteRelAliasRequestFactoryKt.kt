/*
 * Builds UpdateEvteRelAliasRequest messages through an anonymous object that captures the
 * ChronosRequestFactory and sets the header, location id and alias on each call.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasDsl
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasRequest

internal fun UpdateEvteRelAliasRequestFactory
.Companion.createUpdateEvteRelAliasRequestFactory(
    chronosRequestBuilder: ChronosRequestFactory,
) = object : UpdateEvteRelAliasRequestFactory {
    override fun createUpdateEvteRelAliasRequest(
        vin: Vin,
        inputLocationId: String,
        alias: String,
    ): UpdateEvteRelAliasRequest {
        return UpdateEvteRelAliasDsl.create(UpdateEvteRelAliasRequest.newBuilder()).apply {
            request = chronosRequestBuilder.createRequest(vin.value)
            // The location id is stored in the request's name field.
            name = inputLocationId
            // this. is needed because the alias parameter shadows the DSL property; a bare alias
            // would refer to the read-only parameter.
            this.alias = alias
        }.build()
    }
}
