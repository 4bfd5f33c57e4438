package app.battery

import app.charge.SetChargeLimitResult
import mapping.Mapper2
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocResponse

/**
 * Mapper to map from an SetTargetSocResponse to a SetChargeLimitResult
 */
fun interface SetTargetSocResponseMapper: Mapper2<SetTargetSocResponse, SetChargeLimitResult> {
    /**
     * Empty companion gives createSetTargetSocResponseMapper a receiver to extend.
     */
    companion object
}
