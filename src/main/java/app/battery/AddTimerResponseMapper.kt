package app.battery

import app.charge.ChargeResult
import mapping.Mapper
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelResponse

/**
 * Mapper to map from an AddTimerToEvteRelResponse to a ChargeResult
 */
fun interface AddTimerResponseMapper: Mapper<AddTimerToEvteRelResponse, ChargeResult> {
    /**
     * Empty companion lets createAddTimerResponseMapper be called on the interface name.
     */
    companion object
}
