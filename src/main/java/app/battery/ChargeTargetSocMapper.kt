/*
 * Declares the mapper contract from GetTargetSocResponse to ChargeLimitStatus, with an empty
 * companion for factory extensions.
 */
package app.battery

import app.charge.ChargeLimitStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocResponse
import mapping.Mapper

internal interface ChargeTargetSocMapper : Mapper<GetTargetSocResponse, ChargeLimitStatus> {
    companion object
}
