package app.battery

import app.charge.ChargeLimitStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocResponse
import mapping.Mapper2

internal interface ChargeTargetSocMapper : Mapper2<GetTargetSocResponse, ChargeLimitStatus> {
    /**
     * Empty companion serves as the receiver for the createChargeTargetSocMapper factory
     * extension.
     */
    companion object
}
