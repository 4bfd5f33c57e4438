package app.battery

import app.charge.ChargeLocationsStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse
import mapping.Mapper2

internal interface ChargeLocationsResponseMapper : Mapper2<GetChargeLocationsResponse, ChargeLocationsStatus> {
    companion object
}
