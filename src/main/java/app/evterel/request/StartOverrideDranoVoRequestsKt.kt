/*
 * Builds StartOverrideDranoVoRequest messages whose only field set here is the header that
 * ChronosRequestFactory makes from the VIN string; the companion extension supplies the lambda
 * factory.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoRequestDsl

/**
 * Lambda form of the fun interface. Every call delegates to buildStartOverrideDranoVoRequest.
 */
internal fun StartOverrideDranoVoRequestFactory
.Companion.createStartOverrideDranoVoRequestFactory(
    chronosRequestBuilder: ChronosRequestFactory,
) = StartOverrideDranoVoRequestFactory {
    buildStartOverrideDranoVoRequest(chronosRequestBuilder, it)
}

internal fun buildStartOverrideDranoVoRequest(
    chronosRequestBuilder: ChronosRequestFactory,
    vin: String,
) = StartOverrideDranoVoRequestDsl._create(StartOverrideDranoVoRequest.newBuilder()).apply {
    // No other field is set, so the rest of the request keeps the proto builder's defaults.
    requestHeader = chronosRequestBuilder.createRequest(vin)
}.build()
