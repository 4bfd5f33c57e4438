package app.battery

import app.charge.ChargeResult
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationResponse
import mapping.Mapper2

/**
 * The empty companion gives factory extensions a home on the interface name.
 */
internal interface CreateAtTheCarLocationResponseMapper : Mapper2<CreateAtTheCarLocationResponse, ChargeResult> {
    companion object
}
