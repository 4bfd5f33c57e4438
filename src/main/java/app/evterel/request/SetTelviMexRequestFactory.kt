/*
 * Declares a single-method factory that pairs a Vin with a domain TelviMex2, imported under that
 * alias, to produce a SetTelviMexRequest.
 */
package app.evterel.request

import app.charge.TelviMex as TelviMex2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexRequest

internal fun interface SetTelviMexRequestFactory {
    fun createSetTelviMexRequest(
        vin: Vin,
        timer: TelviMex2,
    ): SetTelviMexRequest

    /**
     * Target for the createSetTelviMexRequestFactory extension.
     */
    companion object
}
