/*
 * Provides a GetEnabledOverrideDranoVoAction whose lambda calls
 * buildGetEnabledOverrideDranoVoActionRequest, producing a chargenow request that holds only a
 * header built from the VIN.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.getEnabledOverrideDranoVoActionRequest

fun GetEnabledOverrideDranoVoAction.Companion.getEnabledOverrideDranoVoAction(
    chronosRequestBuilder: ChronosRequestFactory,
): GetEnabledOverrideDranoVoAction {
    return GetEnabledOverrideDranoVoAction { vin ->
        buildGetEnabledOverrideDranoVoActionRequest(
            chronosRequestBuilder,
            vin,
        )
    }
}

fun buildGetEnabledOverrideDranoVoActionRequest(
    chronosRequestFactory: ChronosRequestFactory,
    vin: String,

): GetEnabledOverrideDranoVoActionRequest {
    val request =
        getEnabledOverrideDranoVoActionRequest {
            // The VIN arrives as a plain String and is handed to createRequest as-is, with no Vin
            // wrapper; the header goes into requestHeader.
            requestHeader = chronosRequestFactory.createRequest(vin)
        }

    return request
}
