/*
 * Contract for turning a CreateAtTheCarLocationResponse into a ChargeResult; the empty companion
 * anchors factory extensions.
 */
package app.battery

import app.charge.ChargeResult
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationResponse
import mapping.Mapper

internal interface CreateAtTheCarLocationResponseMapper : Mapper<CreateAtTheCarLocationResponse, ChargeResult> {
    companion object
}
