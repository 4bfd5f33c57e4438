/*
 * Declares the mapper contract from GetChargeLocationsResponse to ChargeLocationsStatus; the empty
 * companion receives factory extensions.
 */
package app.battery

import app.charge.ChargeLocationsStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse
import mapping.Mapper

internal interface ChargeLocationsResponseMapper : Mapper<GetChargeLocationsResponse, ChargeLocationsStatus> {
    companion object
}
