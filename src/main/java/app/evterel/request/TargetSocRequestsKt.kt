/*
 * Builds GetTargetSocRequest messages for TargetSocRequestProvider, whose companion receives the
 * creation extension; the lambda's single argument is passed as the VIN string.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocRequestDsl

internal fun TargetSocRequestProvider.Companion.createTargetSocRequestFactory(
    chronosRequestBuilder: ChronosRequestFactory,
) = TargetSocRequestProvider {
    buildTargetSocRequest(chronosRequestBuilder, it)
}

internal fun buildTargetSocRequest(
    chronosRequestBuilder: ChronosRequestFactory,
    vin: String,
) = GetTargetSocRequestDsl.create(GetTargetSocRequest.newBuilder()).apply {
    // Only the header is set from the VIN; every other field stays at the builder defaults.
    setChronosRequest(chronosRequestBuilder.createRequest(vin))
}.build()
