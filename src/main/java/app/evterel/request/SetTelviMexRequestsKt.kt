/*
 * Builds v2 SetTelviMexRequest messages. The companion extension captures the
 * ChronosRequestFactory and the TelviMexMapper in a lambda that passes both inputs on to
 * buildSetTelviMexRequest, which fills the header from the VIN string and the payload from the
 * mapped timer.
 */
package app.evterel.request

import app.battery.TelviMexMapper
import app.charge.TelviMex as TelviMex2
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexRequestDsl

internal fun SetTelviMexRequestFactory.Companion.createSetTelviMexRequestFactory(
    chronosRequestBuilder: ChronosRequestFactory,
    timerMapper: TelviMexMapper,
) = SetTelviMexRequestFactory { vin, timer ->
    buildSetTelviMexRequest(chronosRequestBuilder, timerMapper, vin, timer)
}

/**
 * Keeps no state of its own, so it can be called directly as well as through the factory lambda.
 */
internal fun buildSetTelviMexRequest(
    chronosRequestBuilder: ChronosRequestFactory,
    timerMapper: TelviMexMapper,
    vin: Vin,
    timer: TelviMex2,
) = SetTelviMexRequestDsl._create(SetTelviMexRequest.newBuilder()).apply {
    requestHeader = chronosRequestBuilder.createRequest(vin.value)
    // reverse turns the domain TelviMex2 into the proto value this field holds, before
    // the request is built.
    telviMex = timerMapper.reverse(timer)
}.build()
