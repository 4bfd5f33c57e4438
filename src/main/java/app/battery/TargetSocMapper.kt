package app.battery

import app.charge.ChargeLimitSetting
import mapping.Mapper
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.TargetSoc

/**
 * Mapper to map from an TargetSoc to a ChargeLimitSetting
 */
interface TargetSocMapper: Mapper<TargetSoc, ChargeLimitSetting> {
    /**
     * Empty companion lets createTargetSocMapper be called on the interface name.
     */
    companion object
}
