/*
 * Adapts a ChronosRequestFactory into a GetTelviMex function that builds a TelviMex request for a
 * Vin, setting only its request header from the VIN string.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.getTelviMexRequest

fun GetTelviMex.Companion.telviMexRequestMapper(
    chronosRequestBuilder: ChronosRequestFactory,
): GetTelviMex = GetTelviMex { vin: Vin ->
    getTelviMexRequest {
        requestHeader =
            chronosRequestBuilder.createRequest(vin.value)
    }
}
