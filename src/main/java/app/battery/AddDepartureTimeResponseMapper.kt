package app.battery

import app.charge.ChargeResult
import mapping.Mapper
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelResponse

/**
 * Mapper to map from an AddDepartureTimeToEvteRelResponse, to a ChargeResult
 */
fun interface AddDepartureTimeResponseMapper: Mapper<AddDepartureTimeToEvteRelResponse, ChargeResult> {
    /**
     * Empty companion lets createAddDepartureTimeResponseMapper be called on the interface name as
     * a factory.
     */
    companion object
}
