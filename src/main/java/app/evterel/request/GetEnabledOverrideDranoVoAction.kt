package app.evterel.request

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionRequest

/**
 * Unlike the other factories here, the VIN is a raw String rather than Vin.
 */
fun interface GetEnabledOverrideDranoVoAction {
    /**
     * Constructs a request to get the enabled override charge timer action
     */

    fun getEnabledOverrideDranoVoAction(
        vin: String,
    ): GetEnabledOverrideDranoVoActionRequest

    /**
     * Companion object for the GetEnabledOverrideDranoVoAction interface
     */
    companion object
}
