package app.battery

import app.charge.SetChargeLimitResult
import mapping.Mapper
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocResponse

/**
 * Mapper to map from an SetTargetSocResponse to a SetChargeLimitResult
 */
fun interface SetTargetSocResponseMapper: Mapper<SetTargetSocResponse, SetChargeLimitResult> {
    /**
     * Empty companion gives createSetTargetSocResponseMapper a receiver to extend.
     */
    companion object
}
