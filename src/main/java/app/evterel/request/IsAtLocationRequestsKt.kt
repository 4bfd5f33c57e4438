/*
 * Builds IsAtLocationRequest messages. The companion extension wraps buildIsAtLocationRequest in a
 * lambda, and each call puts a header from the shared ChronosRequestFactory into the request.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationDsl
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationRequest

internal fun IsAtLocationRequestFactory.Companion.createIsAtLocationRequestFactory(
    chronosRequestBuilder: ChronosRequestFactory,
) = IsAtLocationRequestFactory {
    buildIsAtLocationRequest(chronosRequestBuilder, it)
}

internal fun buildIsAtLocationRequest(
    chronosRequestBuilder: ChronosRequestFactory,
    vin: Vin,
) = IsAtLocationDsl.create(IsAtLocationRequest.newBuilder()).apply {
    // The header is made from the raw string inside Vin, and createRequest is called again for
    // every request built.
    setRequest(chronosRequestBuilder.createRequest(vin.value))
}.build()
