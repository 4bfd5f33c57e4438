package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexRequest

/**
 * Constructs a request to get the global charge timer
 */
fun interface GetTelviMex {
    /**
     * Takes the wrapped Vin; the message comes from the telvimex v2 package.
     */
    fun getTelviMex(vin: Vin): GetTelviMexRequest

    companion object
}
