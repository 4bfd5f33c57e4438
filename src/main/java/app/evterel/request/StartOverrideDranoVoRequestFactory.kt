/*
 * Declares a single-method factory that turns a VIN string into a StartOverrideDranoVoRequest.
 */
package app.evterel.request

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoRequest

internal fun interface StartOverrideDranoVoRequestFactory {
    fun createStartOverrideDranoVoRequest(vin: String): StartOverrideDranoVoRequest

    companion object
}
